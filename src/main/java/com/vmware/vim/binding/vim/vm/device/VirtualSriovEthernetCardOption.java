/*
 * Declares the option type for the SR-IOV virtual NIC, inheriting all option properties from
 * VirtualEthernetCardOption and adding only a nested backing option.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes the option for SR-IOV virtual NIC.
 */
@versionClass(version9.class)
@wsdlName("VirtualSriovEthernetCardOption")
@data
public interface VirtualSriovEthernetCardOption extends VirtualEthernetCardOption {
   /**
    * Extends the generic BackingOption, matching SriovBackingInfo's generic BackingInfo base.
    */
   @versionClass(version9.class)
   @wsdlName("VirtualSriovEthernetCardSriovBackingOption")
   @data
   public interface SriovBackingOption extends VirtualDeviceOption.BackingOption {
   }
}
