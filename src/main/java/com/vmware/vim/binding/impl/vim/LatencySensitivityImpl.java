/*
 * Stores a latency sensitivity as a level value and a numeric sensitivity, both optional. It has
 * accessors for each and a labelled multi-line toString. The code sets each field on its own and
 * never relates one to the other, so any combination can be held, including both null or both set.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The latency sensitivity of a virtual machine, given either as a named
 * sensitivity level or as a numeric sensitivity value.
 */
public class LatencySensitivityImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.LatencySensitivity {
   private static final long serialVersionUID = 1L;

   private SensitivityLevel level;
   private Integer sensitivity;
   public LatencySensitivityImpl() {
   }
   public LatencySensitivityImpl(
         SensitivityLevel level,
         Integer sensitivity) {
      this.level = level;
      this.sensitivity = sensitivity;
   }

   public SensitivityLevel getLevel() {
      return this.level;
   }

   public void setLevel(SensitivityLevel level) {
      this.level = level;
   }

   public Integer getSensitivity() {
      return this.sensitivity;
   }

   public void setSensitivity(Integer sensitivity) {
      this.sensitivity = sensitivity;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.LatencySensitivity) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The array is null-checked before the loop because the loop reads its length. A null array
      // prints only the word null and no brackets.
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
      objString.append("   ").append("level = ").append(getLevel()).append(",\n");
      // Both fields are references rather than primitives, so an unset field prints as null
      // instead of a default number. A sensitivity of 0 prints as 0 and is kept distinct from
      // unset.
      objString.append("   ").append("sensitivity = ").append(getSensitivity());
      objString.append("\n}");
      return objString.toString();
   }
}
