/*
 * Stands in for the provider VDC resource type DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.dao;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;

public interface ProviderVdcRtDao {

   EntityRef getProviderVdcStorageClass(BaseObjectId providerVdcId, String storageClassName);
}
