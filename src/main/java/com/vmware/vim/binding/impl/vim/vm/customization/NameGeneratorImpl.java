/*
 * Base data object for name generators such as PrefixNameGeneratorImpl. It adds no fields to
 * DynamicDataImpl, so its state is only the inherited dynamic type and properties, which toString
 * prints under the NameGenerator label.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class NameGeneratorImpl extends DynamicDataImpl
                        implements     NameGenerator {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.NameGenerator) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Element text is built by string concatenation, so a null element reaches
         // StringUtil.indent as the text null instead of failing. Each element sits on its own
         // line, with a trailing comma on all but the last.
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
