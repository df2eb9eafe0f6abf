package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The SriovInfo data object type describes a SR-IOV device.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VirtualMachineSriovInfo")
@data
@propertyOrder({"virtualFunction",
           "pnic",
           "devicePool"
})
public interface SriovInfo extends PciPassthroughInfo {

   /**
    * Flag to indicate whether info about a SR-IOV virtual function device is
    * being requested (true) or a physical function device (false). A virtual
    * function is an independent interface of a SR-IOV enabled physical device.
    * Each device that has one or more virtual functions sharing common physical
    * resources, this also lists its virtual functions. A virtual function may
    * appear as a virtual device to a virtual machine.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   boolean isVirtualFunction();

   // Primitive and required, so there is no unset state. True selects a virtual function and false
   // a physical function.
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   void setVirtualFunction(boolean virtualFunction);

   /**
    * The key to the HostPhysicalNic device that is being requested for
    * information.
    */
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   java.lang.String getPnic();

   // Optional; null when no HostPhysicalNic key is given.
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   void setPnic(java.lang.String pnic);

   /**
    * Object containing information about a SR-IOV device pool.
    */
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   com.vmware.vim.binding.vim.vm.SriovDevicePoolInfo getDevicePool();

   // Added in version11, two versions after this type, so version9 or version10 peers never carry
   // it. The value may be a subtype such as SriovNetworkDevicePoolInfo.
   @optional()
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setDevicePool(com.vmware.vim.binding.vim.vm.SriovDevicePoolInfo devicePool);

}
