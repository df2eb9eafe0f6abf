package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Generate IPv6 address using a script.
 *
 */
@versionClass(version5.class)
@wsdlName("CustomizationCustomIpV6Generator")
@data
@propertyOrder({
   "argument",
})
public interface CustomIpV6Generator extends IpV6Generator {
   /**
    * Optional arguments to the script, specifying additional data
    * for the script to use when generating the IP address for this device.
    */
   @optional
   @versionClass(version5.class)
   public String getArgument();

   /**
    * Optional arguments to the script, specifying additional data
    * for the script to use when generating the IP address for this device.
    */
   @optional
   @versionClass(version5.class)
   public void setArgument(String argument);
}
