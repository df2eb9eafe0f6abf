/*
 * Holds a string value on top of the negate flag kept by NegatableExpressionImpl. The two-argument
 * constructor passes negate upward and stores the value here. toString prints both in the common
 * layout used across these data objects.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.StringExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * String-valued expression data object type.
 */
public class StringExpressionImpl extends NegatableExpressionImpl
   implements StringExpression
{
   private static final long serialVersionUID = 1L;

   /**
    * String value of the expression.
    */
   private String value;

   /**
    * value stays null, and negate keeps whatever NegatableExpressionImpl sets by default.
    */
   public StringExpressionImpl() {}

   public StringExpressionImpl(
      final Boolean negate,
      final String value)
   {
      // The value is kept as given. An empty string and null are therefore distinct states and
      // print differently: empty leaves nothing after "value = ", while null prints null.
      super(negate);
      this.value = value;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(final String value) {
      this.value = value;
   }

   /**
    * Prints dynamicType, the dynamic property array, negate read through isNegate(), then value,
    * each on its own line.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.StringExpression) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("negate = ");
      objString.append(isNegate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      objString.append(getValue());
      objString.append("\n}");
      return objString.toString();
   }
}
