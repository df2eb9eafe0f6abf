/*
 * Stands in for the organization DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backendbase.dao;

import com.vmware.vcloud.common.model.Organization;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface LegacyOrganizationModelDao {

   Organization get(BaseObjectId orgId);
}
