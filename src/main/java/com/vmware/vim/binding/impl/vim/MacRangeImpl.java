/*
 * Represents a MAC address range made of an address string and a mask string, together with the
 * negate flag inherited through MacAddressImpl. Both strings are stored exactly as given, with no
 * format or length checks. toString prints negate, then address, then mask.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MacRange;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MacRangeImpl
extends
   MacAddressImpl
implements
   MacRange
{

   private static final long serialVersionUID = 1L;
   /**
    * Kept as raw text; nothing here parses it or checks it against the mask.
    */
   private String address;
   private String mask;

   public MacRangeImpl() {
   }

   public MacRangeImpl(Boolean negate,
                       String address,
                       String mask) {
      // Passes negate up through MacAddressImpl to NegatableExpressionImpl, which owns the field.
      super(negate);
      this.address = address;
      this.mask = mask;
   }


   @Override
   public String getAddress() {
      return address;
   }

   @Override
   public void setAddress(String address) {
      this.address = address;
   }

   @Override
   public String getMask() {
      return mask;
   }

   @Override
   public void setMask(String mask) {
      this.mask = mask;
   }

   @Override
   public String toString() {
      // Capacity of 200 allows for three fields plus the header and grows if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.MacRange) {\n");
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
      objString.append("   ").append("negate = ").append(isNegate()).append(",\n");
      objString.append("   ").append("address = ").append(getAddress()).append(",\n");
      // Last field, so it is followed by a newline instead of a comma.
      objString.append("   ").append("mask = ").append(getMask()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
