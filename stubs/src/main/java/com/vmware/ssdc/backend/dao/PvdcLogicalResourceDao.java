/*
 * Stands in for the provider VDC logical resource DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.StorageClassProviderVdcLogicalResourceModel;

public interface PvdcLogicalResourceDao {

   /**
    * The provider VDC's one logical resource of the type, or null.
    */
   LogicalResourceModel getUniqueLogicalResource(LogicalResourceType type, BaseObjectId providerVdcId);

   StorageClassProviderVdcLogicalResourceModel getStorageClassProvVdcLogicalResourceById(BaseObjectId id);
}
