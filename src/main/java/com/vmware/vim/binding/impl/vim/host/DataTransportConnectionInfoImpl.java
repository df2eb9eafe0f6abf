/*
 * Holds one long value, staticMemoryConsumed, as a data object built on DynamicDataImpl, and
 * toString renders that value as a multi-line text block together with the inherited dynamicType
 * and dynamicProperty values.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DataTransportConnectionInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** @hidden */
@SuppressWarnings("all")
public class DataTransportConnectionInfoImpl extends DynamicDataImpl implements DataTransportConnectionInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Defaults to 0 when the no-argument constructor is used; neither the constructor nor the
       * setter checks the range, so negative values are stored as given.
       */
      private long staticMemoryConsumed;

      public DataTransportConnectionInfoImpl() {
      }

      public DataTransportConnectionInfoImpl(
         long staticMemoryConsumed) {
         this.staticMemoryConsumed = staticMemoryConsumed;
      }

      public long getStaticMemoryConsumed() {
         return this.staticMemoryConsumed;
      }
      public void setStaticMemoryConsumed(long staticMemoryConsumed) {
         this.staticMemoryConsumed = staticMemoryConsumed;
      }

      /**
       * Dynamic properties print as null when the array is null; otherwise each element goes on
       * its own line, with a comma after all but the last, so a two-element array yields one
       * comma.
       */
      public String toString() {
        StringBuilder objString = new StringBuilder(120);
        // Prepare string
        objString.append("(vim.host.DataTransportConnectionInfo) {\n");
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
        objString.append("   ").append("staticMemoryConsumed = ").append(getStaticMemoryConsumed()).append("\n");
        objString.append("}");
        return objString.toString();
      }
}
