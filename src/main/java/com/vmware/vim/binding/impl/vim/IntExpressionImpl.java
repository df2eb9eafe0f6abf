/*
 * Extends NegatableExpressionImpl with one Integer value. The negate flag is passed up through
 * super(negate) and read back through the inherited isNegate. toString prints dynamicType,
 * dynamicProperty, negate and value in that order, each on its own indented line.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.IntExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IntExpressionImpl extends NegatableExpressionImpl implements IntExpression {
   private static final long serialVersionUID = 1L;

   /**
    * Integer, not int, so an unset value stays null and prints as null.
    */
   private Integer value;

   /**
    * Implicitly runs NegatableExpressionImpl's no-argument constructor; value stays null.
    */
   public IntExpressionImpl() {
   }

   public IntExpressionImpl(Boolean negate, Integer value) {
      // Java requires the parent constructor to run first, so negate is handed to
      // NegatableExpressionImpl before value is stored here.
      super(negate);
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
      objString.append("(vim.IntExpression) {\n");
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
