/*
 * A NameGenerator subtype holding one string, base, through a getter and setter pair, so it can be
 * supplied wherever UserData expects a NameGenerator for the computer name.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("CustomizationPrefixName") @data @propertyOrder({
   "base"
})
public interface PrefixNameGenerator extends NameGenerator {

   /**
    * Prefix name
    */
   @versionClass(version1.class)
   String getBase();

   @versionClass(version1.class)
   void setBase(String base);

}
