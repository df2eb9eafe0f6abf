package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Set the name to a fixed value.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationFixedName")
@data
@propertyOrder({
   "name",
})
public interface FixedName extends NameGenerator {
   /**
    * The name, as it should be set in the guest operating system.
    */
   @versionClass(version1.class)
   public String getName();

   /**
    * The name, as it should be set in the guest operating system.
    */
   @versionClass(version1.class)
   public void setName(String name);
}
