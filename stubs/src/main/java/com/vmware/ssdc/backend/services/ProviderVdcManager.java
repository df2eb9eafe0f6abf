/*
 * Stands in for the provider VDC manager of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.services;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Datastore;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import java.util.Set;

public interface ProviderVdcManager {

   boolean areAllRootResourcePoolsInYellowState(ProviderVdcModel providerVdcModel);

   boolean isPrimaryRootResourcePoolInYellowState(ProviderVdcModel providerVdcModel);

   EntityRef getProviderVdcRef(BaseObjectId providerVdcId);

   ProviderVdcModel getProviderVdcModel(EntityRef pvdcEntityRef);

   Set<Datastore> getStorageContainersSupportingStorageClass(ProviderVdcModel pvdcModel, EntityRef storageClassEntityRef);
}
