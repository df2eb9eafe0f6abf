/*
 * Extends NegatableExpressionImpl without adding a field; its only own state is the negate flag
 * passed up through super(negate). toString prints the inherited dynamicType, dynamicProperty and
 * negate values under a vim.IpAddress header.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpAddressImpl extends NegatableExpressionImpl implements IpAddress {
   private static final long serialVersionUID = 1L;

   /**
    * Relies on NegatableExpressionImpl's no-argument constructor for the flag's starting value.
    */
   public IpAddressImpl() {
   }

   public IpAddressImpl(Boolean negate) {
      super(negate);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.IpAddress) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("negate = ");
      objString.append(isNegate());
      // negate is the last field, so the closing brace follows it directly with no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
