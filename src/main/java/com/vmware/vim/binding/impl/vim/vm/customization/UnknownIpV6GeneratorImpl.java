/*
 * Adds no state to IpV6GeneratorImpl. It only overrides toString, which tags the output
 * vim.vm.customization.UnknownIpV6Generator and lists the dynamic type and dynamic properties it
 * inherits.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.UnknownIpV6Generator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UnknownIpV6GeneratorImpl extends IpV6GeneratorImpl implements UnknownIpV6Generator {
   private static final long serialVersionUID = 1L;

   /**
    * String representation
    */
    @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.UnknownIpV6Generator) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A null array prints "null" in the branch above; a non-null one prints each element
         // through StringUtil.indent, with commas between elements only.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma here because no further field follows dynamicProperty.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
