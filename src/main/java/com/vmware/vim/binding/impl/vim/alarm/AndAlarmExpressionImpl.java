/*
 * Holds an array of alarm expressions as a mutable bean and renders it, together with the
 * inherited dynamic type and properties, as an indented text block; nothing here combines or
 * evaluates the expressions.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AndAlarmExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AndAlarmExpressionImpl
      extends AlarmExpressionImpl implements AndAlarmExpression {

   private static final long serialVersionUID = 1L;

   /**
    * Null by default; the constructor and setter store the caller's array reference without
    * copying or checking it.
    */
   private AlarmExpression[] expression;

   public AndAlarmExpressionImpl() {
   }

   public AndAlarmExpressionImpl(AlarmExpression[] expression) {
      this.expression = expression;
   }

   public AlarmExpression[] getExpression() {
      return expression;
   }

   public void setExpression(AlarmExpression[] expression) {
      this.expression = expression;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.alarm.AndAlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            if (i <  getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("expression = ");
      if (getExpression() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.alarm.AlarmExpression) [\n");
         // Each sub-expression is printed via its own toString, so an expression that contains
         // expressions of this same type prints their blocks inside its own list.
         for (int i = 0; i < getExpression().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getExpression()[i], true));
            // A comma follows every element but the last; for three expressions, lines one and two
            // end with commas.
            if (i <  getExpression().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Expression is the final field, so the block closes without a trailing comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
