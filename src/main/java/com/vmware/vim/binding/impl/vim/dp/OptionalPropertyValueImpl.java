/*
 * Wraps a single value of any type, passed in through the constructor or setter and read back by
 * getValue. toString prints the inherited dynamic members, then the value through its own
 * toString.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dp.OptionalPropertyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OptionalPropertyValueImpl extends DynamicDataImpl implements OptionalPropertyValue {
   private static final long serialVersionUID = 1L;

   /**
    * Declared as Object, so any type is accepted; nothing here checks it.
    */
   private Object value;

   /**
    * value starts as null.
    */
   public OptionalPropertyValueImpl() {
   }

   public OptionalPropertyValueImpl(Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      return value;
   }

   @Override
   public void setValue(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dp.OptionalPropertyValue) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)  {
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
      // A null value is printed directly as null, skipping indent.
      if (this.getValue() == null) {
         objString.append("null");
      } else {
         // A non-null value is rendered by its own toString and indented with the flag false, as
         // single fields are elsewhere.
         objString.append(StringUtil.indent("" + this.getValue(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
