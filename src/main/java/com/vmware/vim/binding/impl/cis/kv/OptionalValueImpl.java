/*
 * Wraps a single Value, which may be null, as a DynamicDataImpl data object; it is set through the
 * one-argument constructor or setValue and printed after the inherited dynamicType and
 * dynamicProperty. ConflictImpl holds an array of these.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.OptionalValue;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OptionalValueImpl extends DynamicDataImpl implements OptionalValue {
   private static final long serialVersionUID = 1L;

   /**
    * Null is a legal state here and is printed as null rather than omitted.
    */
   private Value value;

   public OptionalValueImpl() {
   }

   public OptionalValueImpl(
         Value value) {
      this.value = value;
   }

   public Value getValue() {
      return this.value;
   }

   public void setValue(Value value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.OptionalValue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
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
      objString.append("   ").append("value = ");
      if (getValue() == null) {
         objString.append("null");
      } else {
         // The Value's own text goes through StringUtil.indent with false, matching how
         // ConflictImpl and EntryImpl print their single Value fields.
         objString.append(StringUtil.indent("" + getValue(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
