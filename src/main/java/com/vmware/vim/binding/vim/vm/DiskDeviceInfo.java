package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A data object type describing backings of virtual disks attached to a virtual
 * machine. This is a subclass of VirtualMachineTargetInfo to provide the
 * backing information needed to configure a virtual disk in the virtual
 * hardware of a virtual machine.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VirtualMachineDiskDeviceInfo")
@data
@propertyOrder({
    "capacity",
    "vm",
})
public interface DiskDeviceInfo extends com.vmware.vim.binding.vim.vm.TargetInfo {

   /**
    * Capacity of the disk.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   Long getCapacity();

   /**
    * Capacity of the disk.
    * 
    * @param capacity Capacity of the disk.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setCapacity(
         Long capacity);

   /**
    * Array of virtual machine managed objects that are attached to these
    * backings.
    * 
    * @see com.vmware.vim.binding.vim.VirtualMachine
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   ManagedObjectReference[] getVm();

   /**
    * Array of virtual machine managed objects that are attached to these
    * backings.
    * 
    * @param vm Array of virtual machine managed objects that are attached to these
    * backings.
    * @see com.vmware.vim.binding.vim.VirtualMachine
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   void setVm(
         ManagedObjectReference[] vm);
}
