/*
 * A key/value data object that adds a string key and an untyped value to the inherited dynamic
 * fields, and renders all four as an indented multi-line block.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class KeyAnyValueImpl extends DynamicDataImpl implements KeyAnyValue {
   private static final long serialVersionUID = 1L;

   private String key;
   private Object value;

   public KeyAnyValueImpl() {
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // Builds a brace-delimited block with one field per line at three-space indent; 120 is only
      // the builder's starting capacity, which grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vmodl.KeyAnyValue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property gets its own line at six spaces, with a comma after every element
         // but the last; with two elements the first line ends in a comma and the second does not.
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
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      // Concatenating with an empty string turns a null value into the text null instead of
      // throwing, so StringUtil.indent always receives a string.
      objString.append("   ").append("value = ").append(StringUtil.indent("" + getValue(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
