/*
 * Pairs one key string with one value string, with a getter and a setter for each. Its toString
 * prints the inherited dynamic type and dynamic properties first, then both strings, as a labelled
 * multi-line block. Neither field is checked, so null values are kept and printed as null.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type specifies arbitrary key and value string pairs.
 */
public class KeyValueImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.KeyValue {
   private static final long serialVersionUID = 1L;

   private String key;
   private String value;
   public KeyValueImpl() {
   }
   public KeyValueImpl(
         String key,
         String value) {
      this.key = key;
      this.value = value;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.KeyValue) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is rendered by its own toString. A comma follows every entry
         // except the last, so two entries give "a," and "b" on separate lines. An empty array
         // gives the opening bracket line followed directly by the closing bracket.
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
      objString.append("   ").append("value = ").append(getValue());
      objString.append("\n}");
      return objString.toString();
   }
}
