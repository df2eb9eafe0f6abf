/*
 * Pairs an ArrayUpdateSpec operation and remove key, which are handed to the ArrayUpdateSpecImpl
 * superclass constructor, with one DasVmConfigInfo payload kept in this class. The object is a
 * plain mutable holder with no validation. toString prints the inherited dynamic data, then the
 * operation, the remove key and the info in that order, nesting the info's own multi-line text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base implementation of DasVmConfigSpec.
 * See {@link com.vmware.vim.binding.vim.cluster.DasVmConfigSpec}.
 */
@SuppressWarnings("all")
public class DasVmConfigSpecImpl extends ArrayUpdateSpecImpl implements DasVmConfigSpec {
   /**
    * The identifier is pinned so that serialized instances stay readable as long as it is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * See {@link #getInfo()}.
    */
   private DasVmConfigInfo info;

   /**
    * Default constructor.
    */
   public DasVmConfigSpecImpl() {
   }

   /**
    * Convenience constructor.
    */
   public DasVmConfigSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, DasVmConfigInfo info) {
      // The superclass constructor has to run before this class sets its own field. toString later
      // reads these two values through the inherited getOperation and getRemoveKey.
      super(operation, removeKey);
      this.info = info;
   }

   /**
    * The returned info is the stored reference itself, so changes made through it show up in this
    * spec.
    */
   public DasVmConfigInfo getInfo() {
      return this.info;
   }

   public void setInfo(DasVmConfigInfo info) {
      this.info = info;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.DasVmConfigSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int idx_dynamicProperty = 0; idx_dynamicProperty < this.getDynamicProperty().length; idx_dynamicProperty++)
          {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[idx_dynamicProperty], true));
            if (idx_dynamicProperty < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("operation");
      objString.append(" = ");
      // The operation is appended directly, so a null operation prints as null.
      objString.append(this.getOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("removeKey");
      objString.append(" = ");
      // removeKey is typed Object, so any value prints through its own toString. Null prints as a
      // bare null without going through StringUtil.indent.
      if (this.getRemoveKey() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("info");
      objString.append(" = ");
      // A set info object renders its own block, which is passed through StringUtil.indent with
      // false so it nests under the info entry.
      if (this.getInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getInfo(), false));
      }
      // info is the last entry, so only a newline follows it before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
