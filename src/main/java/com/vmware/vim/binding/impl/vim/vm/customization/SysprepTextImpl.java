/*
 * Wraps one string, value, as an identity setting on top of IdentitySettingsImpl. It renders that
 * string, with the inherited dynamic type and dynamic properties, as a labelled text block.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.SysprepText;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SysprepTextImpl extends IdentitySettingsImpl implements SysprepText {
   private static final long serialVersionUID = 1L;

   private String value;

   public SysprepTextImpl() {
   }

   /**
    * Keeps the string as given; null is accepted and later prints as "null".
    */
   public SysprepTextImpl(String value) {
     this.value = value;
   }

   @Override
  public String getValue() {
     return this.value;
   }
   @Override
  public void setValue(String value) {
     this.value = value;
   }

   /**
    * String representation
    */
    @Override
   public String toString()
   {
      // 120 is a starting capacity only; a long value makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.customization.SysprepText) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Same layout as the other types: one indented line per property, and a comma after every
         // entry but the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // The value is appended raw, neither quoted nor indented, so a value that holds newlines
      // breaks across lines exactly as stored.
      objString.append(this.getValue());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
