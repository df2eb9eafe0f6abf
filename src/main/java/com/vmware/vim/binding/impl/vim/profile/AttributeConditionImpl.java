/*
 * Pairs an operator string with a compare value of any type. The constructor and setters store
 * both as given, with no check that the operator is known or that the value's type fits it.
 * toString prints the operator inline and the value through its own toString, indented.
 */
package com.vmware.vim.binding.impl.vim.profile;

/**
 * Class containing the value and operator for attribute conditions.
 */
public class AttributeConditionImpl extends
   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.profile.AttributeCondition {
   private static final long serialVersionUID = 1L;

   /**
    * A free-form string; nothing here limits which operators are allowed.
    */
   private String operator;
   
   /**
    * Typed as Object, so any value can be stored; its only use here is through its toString.
    */
   private Object compareValue;
   
   /**
    * Default constructor for AttributeConditionImpl. Sets all fields to default values.
    */
   public AttributeConditionImpl() {
   }

   /**
    * Fully-initializing constructor for AttributeConditionImpl.
    */
   public AttributeConditionImpl(
         String operator,
         Object compareValue) {
      // Both fields are assigned directly with no null or type check.
      this.operator = operator;
      this.compareValue = compareValue;
   }
   
   @Override
   public String getOperator() {
      return operator;
   }
   
   @Override
   public void setOperator(final String operator) {
      this.operator = operator;
   }

   @Override
   public Object getCompareValue() {
      return compareValue;
   }
   
   @Override
   public void setCompareValue(final Object compareValue) {
      this.compareValue = compareValue;
   }


   /**
    * Build an easily-readable representation of this object.
    *
    * @return String in an easily-readable format
    */
   @Override
   public String toString() {
      // 160 is an initial capacity hint only; a long compareValue makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.AttributeCondition) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operator = ").append(getOperator()).append(",\n");
      objString.append("   ").append("compareValue = ");
      // A null value prints the word null instead of going through indent.
      if (getCompareValue() == null) {
         objString.append("null");
      } else {
         // The false flag differs from the true used for array entries, because here the single
         // value follows "compareValue = " on the same line instead of starting a new indented
         // one.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
            .indent("" + getCompareValue(), false));
      }
      objString.append("\n").append("}");
      return objString.toString();
   }

}
