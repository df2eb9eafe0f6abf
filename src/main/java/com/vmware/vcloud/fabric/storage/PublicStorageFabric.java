package com.vmware.vcloud.fabric.storage;

import com.vmware.vcloud.fabric.storage.model.publicview.VirtualMachineView;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * The public view of the storage fabric's VMs.
 */
public interface PublicStorageFabric {

   VirtualMachineView getPublicVm(BaseObjectId storedVmId);
}
