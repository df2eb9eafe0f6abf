package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Fault tolerance configuration of a VM that acts as a secondary,
 * including a reference to its primary vm.
 */
@wsdlName("FaultToleranceSecondaryConfigInfo")
@versionClass(version5.class)
@data
@propertyOrder("primaryVM")
public interface FaultToleranceSecondaryConfigInfo
    extends
        FaultToleranceConfigInfo {

    /**
     * A managed object reference identifying the currently running primary.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    ManagedObjectReference getPrimaryVM();

    /**
     * A managed object reference identifying the currently running primary.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    void setPrimaryVM(ManagedObjectReference primaryVM);
}
