/*
 * Stands in for the vApp VM DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface VAppVmDao {

   int getVmCountForOrgVdc(BaseObjectId orgVdcId);
}
