/*
 * Subtype of IpV6GeneratorImpl with no fields of its own. Its toString duplicates the parent's
 * output under a different type label instead of calling super.toString, so any change to the
 * shared layout must be made in both classes.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.StatelessIpV6Generator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class StatelessIpV6GeneratorImpl extends IpV6GeneratorImpl
                                 implements     StatelessIpV6Generator {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.customization.StatelessIpV6Generator) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property entry is indented onto its own line, with a comma after every
         // entry except the last.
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
