package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Fault tolerance configuration of a VM that acts as a primary vm,
 * including references to the secondaries associated with the primary.
 */
@wsdlName("FaultTolerancePrimaryConfigInfo")
@versionClass(version5.class)
@data
@propertyOrder("secondaries")
public interface FaultTolerancePrimaryConfigInfo
    extends
        FaultToleranceConfigInfo {

    /**
     * A managed object reference identifying the currently running secondaries.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @versionClass(version5.class)
    ManagedObjectReference[] getSecondaries();

    /**
     * A managed object reference identifying the currently running secondaries.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @versionClass(version5.class)
    void setSecondaries(ManagedObjectReference[] secondaries);
}
