/*
 * Stands in for the organization DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backendbase.dao;

import com.vmware.ssdc.backendbase.interfaces.IOrganization;
import com.vmware.vcloud.common.model.Organization;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.List;

public interface LegacyOrganizationModelDao {

   Organization get(BaseObjectId orgId);

   IOrganization findOrgById(BaseObjectId orgId);

   List<IOrganization> getAllOrgs();
}
