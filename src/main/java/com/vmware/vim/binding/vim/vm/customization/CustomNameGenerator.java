package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Generate a name using a script.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationCustomName")
@data
@propertyOrder({
   "argument",
})
public interface CustomNameGenerator extends NameGenerator {
   /**
    * Optional arguments to the script, specifying additional data about
    * the VM.
    */
   @optional
   @versionClass(version1.class)
   public String getArgument();

   /**
    * Optional arguments to the script, specifying additional data about
    * the VM.
    */
   @optional
   @versionClass(version1.class)
   public void setArgument(String argument);
}
