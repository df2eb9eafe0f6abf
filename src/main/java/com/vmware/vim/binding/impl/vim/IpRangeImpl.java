/*
 * Holds an address prefix and a prefix length, plus the negate flag that the constructor passes to
 * the superclass. It has plain getters and setters and a toString that prints every field as a
 * labelled, multi-line block. No constructor or setter checks its input, so either field may be
 * null or hold any value, and toString prints a null field as the word null.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The netmask specification using IP range.
 */
public class IpRangeImpl extends com.vmware.vim.binding.impl.vim.IpAddressImpl implements com.vmware.vim.binding.vim.IpRange {
   private static final long serialVersionUID = 1L;

   private String addressPrefix;
   private Integer prefixLength;
   public IpRangeImpl() {
   }
   public IpRangeImpl(
         Boolean negate,
         String addressPrefix,
         Integer prefixLength) {
      // The negate flag lives in the superclass, so it is set through super here and read back in
      // toString through isNegate.
      super(negate);
      this.addressPrefix = addressPrefix;
      this.prefixLength = prefixLength;
   }

   public String getAddressPrefix() {
      return this.addressPrefix;
   }

   public void setAddressPrefix(String addressPrefix) {
      this.addressPrefix = addressPrefix;
   }

   public Integer getPrefixLength() {
      return this.prefixLength;
   }

   public void setPrefixLength(Integer prefixLength) {
      this.prefixLength = prefixLength;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.IpRange) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("negate = ").append(isNegate()).append(",\n");
      objString.append("   ").append("addressPrefix = ").append(getAddressPrefix()).append(",\n");
      // The last field has no trailing comma, and the closing brace goes on its own line, so a
      // prefix length of 24 ends the text with "prefixLength = 24" followed by a newline and "}".
      objString.append("   ").append("prefixLength = ").append(getPrefixLength());
      objString.append("\n}");
      return objString.toString();
   }
}
