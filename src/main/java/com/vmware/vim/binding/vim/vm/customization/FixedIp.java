package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This value represents one fixed IPv4 address.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationFixedIp")
@data
@propertyOrder({
   "ipAddress",
})
public interface FixedIp extends IpGenerator {
   /**
    * The static IP address to use.
    */
   @versionClass(version1.class)
   public String getIpAddress();

   /**
    * The static IP address to use.
    */
   @versionClass(version1.class)
   public void setIpAddress(String ipAddress);
}
