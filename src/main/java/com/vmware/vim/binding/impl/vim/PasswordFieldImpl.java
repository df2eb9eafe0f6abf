/*
 * Holds a single string value in a DynamicDataImpl subclass. Its toString reports only whether
 * that value is set, never the text itself.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.PasswordField;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see com.vmware.vim.binding.vim.PasswordField
 */
public class PasswordFieldImpl extends DynamicDataImpl implements PasswordField {
   private static final long serialVersionUID = 1L;
   
   private String value;
   
   public PasswordFieldImpl() {
   }
   
   public PasswordFieldImpl(String value) {
      this.value = value;
   }
   
   public String getValue() {
      return value;
   }
   
   public void setValue(String value) {
      this.value = value;
   }
   
   
   /**
    * Follows the same block layout as the other data objects, but the value line is masked.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.PasswordField) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("value");
      objString.append(" = ");
      // A null value prints as null, and any non-null value, even an empty string, prints as (not
      // shown). A dump therefore reveals only whether the field is set.
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
