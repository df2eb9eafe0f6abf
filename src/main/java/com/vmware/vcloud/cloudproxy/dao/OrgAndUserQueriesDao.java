package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.Organization;

import java.net.URI;

public interface OrgAndUserQueriesDao {

    /**
     * Retrieve the Organization corresponding to the specified org id.
     *
     * @param organizationId
     *            the URI that uniquely identifies the desired Organization.
     * @return the Organization object with the specified id, or {@code null}
     *         if no Organization exists with that id.
     */
    Organization getOrganization(URI organizationId);
}
