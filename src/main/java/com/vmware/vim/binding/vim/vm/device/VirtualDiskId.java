package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code VirtualDiskId} data object type identifies a {@link VirtualDisk}
 * attached to a virtual machine.
 */
@versionClass(version7.class)
@wsdlName("VirtualDiskId")
@data
@propertyOrder({
    "vm",
    "diskId"
})
public interface VirtualDiskId extends DynamicData {
   /**
    * The virtual machine the virtual disk is attached to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public ManagedObjectReference getVm();

   // ManagedObjectReference accepts a reference to any managed object type. Only the
   // @managedObjectType annotation names VirtualMachine, and the compiler does not check it.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public void setVm(ManagedObjectReference vm);

   /**
    * The virtual disk identifier.
    */
   @versionClass(version7.class)
   public int getDiskId();

   // diskId is a primitive int with no @optional, so it always has a value and has no unset state.
   @versionClass(version7.class)
   public void setDiskId(int diskId);
}
