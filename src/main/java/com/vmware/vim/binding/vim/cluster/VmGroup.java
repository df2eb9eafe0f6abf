package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ClusterVmGroup data object is used to create a virtual machine
 * group, which can be used as a parameter to various cluster configuration options,
 * such as the virtual machine to host rule configuration.
 */
@versionClass(version6.class) @wsdlName("ClusterVmGroup")
@data @propertyOrder({ "vm" })
public interface VmGroup extends GroupInfo {
   /**
    * The vm property.
    * @return The virtual machines that compose the group.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map @optional @versionClass(version6.class) ManagedObjectReference[] getVm();
   /**
    * The vm property.
    * @param vm the new value for this property
    * The virtual machines that compose the group.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map @optional @versionClass(version6.class) void setVm(ManagedObjectReference[] vm);

}
