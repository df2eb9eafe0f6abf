/*
 * Bundles a string key, one current Value and an array of OptionalValue objects as a
 * DynamicDataImpl data object, and prints them in a fixed field order. The fields start null with
 * the no-arg constructor and are filled by the setters or the three-argument constructor, which
 * assigns them without checks. toString reads every field through its getter, so a subclass that
 * overrides a getter changes the printed text too.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Conflict;
import com.vmware.vim.binding.cis.kv.OptionalValue;
import com.vmware.vim.binding.cis.kv.Value;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConflictImpl extends DynamicDataImpl implements Conflict {
   private static final long serialVersionUID = 1L;

   private String key;

   /**
    * A single value, printed inline after "currentValue = " rather than as a bracketed list.
    */
   private Value currentValue;

   /**
    * Stored by reference, so the caller's array is shared, not copied.
    */
   private OptionalValue[] conflictValues;

   public ConflictImpl() {
   }

   public ConflictImpl(
         String key,
         Value currentValue,
         OptionalValue[] conflictValues) {
      this.key = key;
      this.currentValue = currentValue;
      this.conflictValues = conflictValues;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public Value getCurrentValue() {
      return this.currentValue;
   }

   public void setCurrentValue(Value currentValue) {
      this.currentValue = currentValue;
   }

   public OptionalValue[] getConflictValues() {
      return this.conflictValues;
   }

   public void setConflictValues(OptionalValue[] conflictValues) {
      this.conflictValues = conflictValues;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.Conflict) {\n");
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
      // StringBuilder.append of a null String writes the text null, so a missing key needs no
      // branch here.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("currentValue = ");
      if (getCurrentValue() == null) {
         objString.append("null");
      } else {
         // The lone value gets no six-space prefix and is passed to StringUtil.indent with false,
         // while the array elements below use the prefix and true.
         objString.append(StringUtil.indent("" + getCurrentValue(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("conflictValues = ");
      if (getConflictValues() == null) {
         objString.append("null");
      } else {
         objString.append("(OptionalValue) [\n");
         // For three conflict values the loop writes a comma after indexes 0 and 1 but not after
         // 2, and each element ends with a newline before the closing bracket.
         for (int i = 0; i < getConflictValues().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getConflictValues()[i], true));
            if (i < getConflictValues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
