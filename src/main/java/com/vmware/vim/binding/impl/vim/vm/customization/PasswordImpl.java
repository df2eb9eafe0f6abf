/*
 * Carries a password value and a plain-text flag behind getters and setters, and prints them in
 * toString. The value itself never appears in that output: a non-null value is replaced by a fixed
 * placeholder, so a printed object shows only whether a value is set.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.Password;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PasswordImpl extends DynamicDataImpl
                   implements     Password {
   private static final long serialVersionUID = 1L;

   private String value;
   /**
    * A primitive, so it cannot be unset; the no-argument constructor leaves it false.
    */
   private boolean plainText;

   public PasswordImpl() {
   }

   /**
    * Stores the value string exactly as given; no trimming or encoding happens here.
    */
   public PasswordImpl(String value, boolean plainText) {
      this.value = value;
      this.plainText = plainText;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public boolean isPlainText() {
      return this.plainText;
   }

   @Override
   public void setPlainText(boolean plainText) {
      this.plainText = plainText;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.Password) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Only the null check touches the value. Keep the value out of the printed text when adding
      // fields or changing this line.
      objString.append("   ").append("value = ").append(getValue() == null ? "null" : "(not shown)").append(",\n");
      objString.append("   ").append("plainText = ").append(isPlainText()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
