/*
 * Holds a list of alarm expressions as a mutable bean and renders it as indented multi-line text,
 * after the dynamic type and properties inherited from AlarmExpressionImpl. Callers fill it
 * through the array constructor, or through the no-argument constructor followed by setExpression.
 * toString reads state only through the getters, so a subclass that overrides them changes the
 * output.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.OrAlarmExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OrAlarmExpressionImpl extends AlarmExpressionImpl implements OrAlarmExpression {

   private static final long serialVersionUID = 1L;

   /**
    * Null until set. The array is kept by reference and is neither copied nor checked, so elements
    * may be null and later changes to the caller's array show here.
    */
   private AlarmExpression[] expression;

   public OrAlarmExpressionImpl() {
   }

   public OrAlarmExpressionImpl(AlarmExpression[] expression) {
      this.expression = expression;
   }

   /**
   * @return the expression
   */
   public AlarmExpression[] getExpression() {
      return expression;
   }

   /**
   * @param expression the expression to set
   */
   public void setExpression(AlarmExpression[] expression) {
      this.expression = expression;
   }



   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.alarm.OrAlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as the word null, which differs from an empty array; an empty
      // array still prints the header and the closing bracket on consecutive lines.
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
      objString.append("   ").append("expression = ");
      if (getExpression() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.alarm.AlarmExpression) [\n");
         // Puts a comma after every element but the last: with three elements, indexes 0 and 1 get
         // one and index 2 does not. A null element becomes the text null through string
         // concatenation.
         for (int i = 0; i < getExpression().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getExpression()[i], true));
            if (i < getExpression().length - 1) {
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
