/*
 * Looks up an organization by its URI id through the shared RepositoryTemplate, in a transaction
 * of its own, and throws ObjectNotFoundException rather than returning null when none exists.
 */
package com.vmware.vcloud.cloudproxy.dao.impl;

import com.vmware.vcloud.cloudproxy.dao.OrgAndUserQueriesDao;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.net.URI;

import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("hibernateOrganizationDao")
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class HibernateOrgAndUserQueriesDao implements OrgAndUserQueriesDao {

	@Autowired
	private RepositoryTemplate repositoryTemplate;

	@Override
	public Organization getOrganization( final URI organizationId ) {
        // The URI is turned into a BaseObjectId before the lookup, and the exception names the
        // original URI.
        Organization organization =
                (Organization) this.repositoryTemplate.findById(BaseObjectId.from(organizationId),
                                                                Organization.class);
		if (organization == null) {
			throw new ObjectNotFoundException(organizationId, Organization.class.toString());
		}
		return organization;
	}
}
