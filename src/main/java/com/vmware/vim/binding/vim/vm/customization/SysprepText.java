/*
 * An IdentitySettings subtype that carries a whole sysprep text file as one string; it stands
 * beside the structured Sysprep type, and Specification.getIdentity can return either.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("CustomizationSysprepText") @data @propertyOrder({
   "value"
})
public interface SysprepText extends IdentitySettings {

   /**
    * The contents of the sysprep text file.
    */
   @versionClass(version1.class)
   String getValue();

   @versionClass(version1.class)
   void setValue(String value);

}
