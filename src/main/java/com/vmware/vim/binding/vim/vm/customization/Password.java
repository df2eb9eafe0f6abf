/*
 * Declares a data interface for a customization password: a string value, marked @secret on both
 * its getter and setter, paired with a flag saying whether that string is given in clear text. The
 * propertyOrder annotation lists value before plainText.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("CustomizationPassword") @data @propertyOrder({
   "value",
   "plainText"
})
public interface Password extends DynamicData {

   /**
    * User-supplied password used for customization.
    */
   @secret
   @versionClass(version1.class)
   String getValue();

   // The setter carries the same @secret mark as the getter, so the value is flagged alike when
   // read and when written.
   @secret
   @versionClass(version1.class)
   void setValue(String value);

   /**
    * True to indicate that the password is supplied in clear text.
    */
   @versionClass(version1.class)
   boolean isPlainText();

   @versionClass(version1.class)
   void setPlainText(boolean plainText);

}
