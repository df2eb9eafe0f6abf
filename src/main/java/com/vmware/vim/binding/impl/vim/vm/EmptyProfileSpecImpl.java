/*
 * Renders an empty profile spec as text: the class stores no data of its own, and toString prints
 * just the inherited dynamicType and the dynamicProperty array under the spec's type name.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.EmptyProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EmptyProfileSpecImpl extends ProfileSpecImpl
                                    implements EmptyProfileSpec {

   private static final long serialVersionUID = 1L;

   public EmptyProfileSpecImpl() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.EmptyProfileSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, while an empty array prints an opening line and
      // a closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final newline and brace close the block with no comma, since dynamicProperty is the
      // last field.
      objString.append("\n}");
      return objString.toString();
   }

}
