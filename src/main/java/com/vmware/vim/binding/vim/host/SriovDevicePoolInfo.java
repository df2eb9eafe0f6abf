package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The HostSriovDevicePoolInfo is used to get the SR-IOV PF (Physical Function)
 * device capabilities.
 * 
 */
@versionClass(version11.class)
@wsdlName("HostSriovDevicePoolInfo")
@data
@propertyOrder({"key"})
public interface SriovDevicePoolInfo extends DynamicData {
   /**
    * A key associated with the PF device.
    */
   @versionClass(version11.class)
   public String getKey();

   // Required. This key is the object's only property and identifies the PF device.
   @versionClass(version11.class)
   public void setKey(String key);
}
