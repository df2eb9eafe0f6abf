/*
 * Gives a spec type that adds no fields of its own a readable multi-line toString, listing only
 * the inherited dynamicType and dynamicProperty values inside a block headed by the type name.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.EmptyIndependentFilterSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EmptyIndependentFilterSpecImpl extends BaseIndependentFilterSpecImpl
                                    implements EmptyIndependentFilterSpec {

   private static final long serialVersionUID = 1L;

   public EmptyIndependentFilterSpecImpl() {
   }

   @Override
   public String toString() {
      // Eighty is only the starting capacity; the builder grows if the dynamic properties make the
      // text longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.EmptyIndependentFilterSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (this.getDynamicProperty()[i]), true));
            // The comma goes after every element but the last: with two properties, index 0 gets
            // one and index 1 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
