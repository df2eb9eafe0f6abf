/*
 * Stands in for the VM manager of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.services;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppVmModel;

import java.util.Map;

public interface VmManager {

   /**
    * The storage (MB) a snapshot of the VM takes, by storage class of the VDC.
    */
   Map<EntityRef, Long> getSnapshotStorageRequirement(BaseObjectId vdcId, VAppVmModel vm);
}
