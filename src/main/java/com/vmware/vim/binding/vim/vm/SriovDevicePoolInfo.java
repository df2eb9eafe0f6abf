package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object containing SR-IOV device pool information.
 */
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("VirtualMachineSriovDevicePoolInfo")
@data
@propertyOrder({"key"})
public interface SriovDevicePoolInfo extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * key of the SriovEthernetCard device backed by the passthrough in the device
    * pool.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   java.lang.String getKey();

   // Required since version11. SriovNetworkDevicePoolInfo extends this type, so a pool instance
   // may also carry switch details.
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setKey(java.lang.String key);

}
