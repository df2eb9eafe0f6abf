package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A single IP address.
 */
@versionClass(version9.class)
@wsdlName("SingleIp")
@data
@propertyOrder("address")
public interface SingleIp extends IpAddress {

   /**
    * The IP address.
    */
   @versionClass(version9.class)
   String getAddress();

   /**
    * The IP address.
    */
   @versionClass(version9.class)
   void setAddress(String _val);
}
