package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Generate IP address using a script.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationCustomIpGenerator")
@data
@propertyOrder({
   "argument",
})
public interface CustomIpGenerator extends IpGenerator {
   /**
    * Optional arguments to the script, specifying additional data
    * for the script to use when generating the IP address for this device.
    */
   @optional
   @versionClass(version1.class)
   public String getArgument();

   /**
    * Optional arguments to the script, specifying additional data
    * for the script to use when generating the IP address for this device.
    */
   @optional
   @versionClass(version1.class)
   public void setArgument(String argument);
}
