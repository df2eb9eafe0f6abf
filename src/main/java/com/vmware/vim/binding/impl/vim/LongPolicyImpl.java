/*
 * Represents an inheritable policy whose setting is a nullable Long value. The inherited flag is
 * stored by InheritablePolicyImpl through the super constructor, and this class adds only the
 * value field and its accessors. toString prints the dynamic fields, then inherited and value.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.LongPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LongPolicyImpl
extends
   InheritablePolicyImpl
implements
   LongPolicy
{

   private static final long serialVersionUID = 1L;
   /**
    * Boxed so the value can be absent: null prints as null in toString, and callers that unbox it
    * to long get a NullPointerException.
    */
   private Long value;

   public LongPolicyImpl() {
   }

   public LongPolicyImpl(boolean inherited,
                         Long value) {
      // Passes the inherited flag to the superclass, which isInherited later reads back in
      // toString.
      super(inherited);
      this.value = value;
   }


   @Override
   public Long getValue() {
      return value;
   }

   @Override
   public void setValue(Long value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.LongPolicy) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length - 1)
            objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Reads the flag through the superclass accessor, since this class keeps no copy of it.
      objString.append("   ").append("inherited = ").append(isInherited()).append(",\n");
      objString.append("   ").append("value = ").append(getValue()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
