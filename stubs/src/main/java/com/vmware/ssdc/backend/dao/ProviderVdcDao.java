/*
 * Stands in for the provider VDC DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.dao;

import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface ProviderVdcDao {

   ProviderVdcModel get(BaseObjectId id);
}
