/*
 * Extends InheritablePolicyImpl with a nullable Integer value; the inherited flag is set through
 * super(inherited) and read with isInherited. toString does not call the parent's version. It
 * writes its own vim.IntPolicy header and repeats the inherited field before adding value.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IntPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IntPolicyImpl extends InheritablePolicyImpl implements IntPolicy {
   private static final long serialVersionUID = 1L;

   /**
    * Integer allows null, unlike the primitive inherited flag, so a value can be absent while
    * inherited is still true or false.
    */
   private Integer value;

   public IntPolicyImpl() {
   }

   /**
    * inherited is a primitive boolean here, so callers can pass null only for value.
    */
   public IntPolicyImpl(boolean inherited, Integer value) {
      super(inherited);
      this.value = value;
   }

   public Integer getValue() {
      return this.value;
   }

   public void setValue(Integer value) {
      this.value = value;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.IntPolicy) {\n");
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
      objString.append("inherited = ");
      // Reads the parent's flag; the no-argument constructor leaves it false and value null.
      objString.append(isInherited());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      objString.append(getValue());
      objString.append("\n}");
      return objString.toString();
   }
}
