/*
 * Represents a MAC address match expression that carries only the inherited negate flag. It adds
 * no state to NegatableExpressionImpl and overrides toString only, so the dump shows its own type
 * label.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MacAddress;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MacAddressImpl
extends
   NegatableExpressionImpl
implements
   MacAddress
{

   private static final long serialVersionUID = 1L;

   public MacAddressImpl() {
   }

   public MacAddressImpl(Boolean negate) {
      // The flag, which may be null, is stored by the superclass.
      super(negate);
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.MacAddress) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length - 1)
            objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Reads negate through the superclass; a null flag prints as null.
      objString.append("   ").append("negate = ").append(isNegate()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
