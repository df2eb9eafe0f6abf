package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A single MAC address.
 */
@versionClass(version9.class)
@wsdlName("SingleMac")
@data
@propertyOrder("address")
public interface SingleMac extends MacAddress {

   /**
    * Single Mac address.
    */
   @versionClass(version9.class)
   String getAddress();

   /**
    * Single Mac address.
    */
   @versionClass(version9.class)
   void setAddress(String _val);
}
