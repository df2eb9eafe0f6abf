/*
 * Adds one Boolean value to the inherited flag handled by InheritablePolicyImpl. The value is set
 * through the two-argument constructor or setValue and can be read through either isValue or
 * getValue. toString prints the dynamic fields, then inherited, then value.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class BoolPolicyImpl
   extends    InheritablePolicyImpl
   implements BoolPolicy
{
   private static final long serialVersionUID = 1L;

   /**
    * Boxed as a Boolean, so it can be null as well as true or false. The no-argument constructor
    * leaves it null.
    */
   private Boolean value;

   public
   BoolPolicyImpl()
   {
   }

   public
   BoolPolicyImpl(
      boolean inherited,
      Boolean value)
   {
      // The inherited flag is handed to the superclass constructor, and only value is stored here.
      super(inherited);
      this.value = value;
   }

   /**
    * isValue and getValue return the same field, so either may return null, and unboxing that
    * result to a boolean would throw a NullPointerException.
    */
   @Override
   public Boolean isValue()
   {
      return value;
   }

   @Override
   public Boolean getValue()
   {
      return value;
   }

   @Override
   public void setValue(Boolean value)
   {
      this.value = value;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.BoolPolicy) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // inherited is read through the superclass accessor isInherited.
      objString.append("   ").append("inherited = ").append(isInherited()).append(",\n");
      // A null value prints as "null".
      objString.append("   ").append("value = ").append(isValue()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
