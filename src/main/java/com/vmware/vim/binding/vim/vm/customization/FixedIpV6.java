package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This value represents one fixed IPv6 address.
 *
 */
@versionClass(version5.class)
@wsdlName("CustomizationFixedIpV6")
@data
@propertyOrder({
   "ipAddress",
   "subnetMask",
})
public interface FixedIpV6 extends IpV6Generator {
   /**
    * The static IP address to use.
    */
   @versionClass(version5.class)
   public String getIpAddress();

   /**
    * The static IP address to use.
    */
   @versionClass(version5.class)
   public void setIpAddress(String ipAddress);

   /**
    * The number of leading bits in the prefix.
    */
   @versionClass(version5.class)
   public int getSubnetMask();

   /**
    * The number of leading bits in the prefix.
    */
   @versionClass(version5.class)
   public void setSubnetMask(int subnetMask);
}
