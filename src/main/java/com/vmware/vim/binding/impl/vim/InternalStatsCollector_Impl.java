/*
 * Holds one data object, StatsValueImpl, as a static nested class pairing a String key with a
 * primitive long value. Both are set through the constructor or setters and read back unchanged.
 * toString prints the inherited dynamicType and dynamicProperty, then key and value.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.InternalStatsCollector;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class InternalStatsCollector_Impl {

   public static class StatsValueImpl extends DynamicDataImpl implements InternalStatsCollector.StatsValue {
      private static final long serialVersionUID = 1L;

      private String key;

      /**
       * Primitive long, so it is 0 after the no-argument constructor and can never be null, unlike
       * key.
       */
      private long value;

      public StatsValueImpl() {
      }

      /**
       * Stores the pair as given; the key is not checked for null or duplicates.
       */
      public StatsValueImpl(String key, long value) {
         this.key = key;
         this.value = value;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public long getValue() {
         return this.value;
      }

      public void setValue(long value) {
         this.value = value;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.StatsValue) {\n");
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
         objString.append("key = ");
         // A null key appends as null.
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("value = ");
         // append(long) writes decimal digits, so 1500 shows as value = 1500 and a negative value
         // keeps its minus sign.
         objString.append(getValue());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
