/*
 * Extends EntityEventArgument with one property, vm, a ManagedObjectReference that the
 * managedObjectType annotation ties to com.vmware.vim.binding.vim.VirtualMachine.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes a virtual machine argument 
 * for an event.
 */
@data
@wsdlName("VmEventArgument")
@versionClass(version1.class)
@propertyOrder({
    "vm"
})
public interface VmEventArgument extends EntityEventArgument {
    /**
     * The virtual machine.
     */
    @versionClass(version1.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public ManagedObjectReference getVm();

    // Repeats the managedObjectType annotation of getVm, so both accessors declare the same
    // referenced type while the parameter stays a plain ManagedObjectReference.
    @versionClass(version1.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public void setVm(ManagedObjectReference _val);
}
