/*
 * Holds no fields beyond the inherited dynamicType and dynamicProperty, so its text form contains
 * only those two entries.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.HbaCreateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code HbaCreateSpec} data object.
 * It has no properties of its own.
 */
public class HbaCreateSpecImpl extends DynamicDataImpl
                               implements HbaCreateSpec {

   private static final long serialVersionUID = 1L;

   public HbaCreateSpecImpl() {
   }

   /**
    * With no own fields, the closing brace follows straight after the dynamicProperty entry; a
    * null array prints "null" and an empty one an empty bracket pair.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.HbaCreateSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every property except the last, so a single property prints with no
         // comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
