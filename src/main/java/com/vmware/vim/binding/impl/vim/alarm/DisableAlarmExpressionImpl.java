/*
 * Marks an alarm expression with no fields of its own; its only behaviour is a toString listing
 * the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.DisableAlarmExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DisableAlarmExpressionImpl
      extends AlarmExpressionImpl implements DisableAlarmExpression {

   /**
    * Pinned at 1 so the serialized class identifier does not depend on the computed class shape.
    */
   private static final long serialVersionUID = 1L;

   public DisableAlarmExpressionImpl() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.alarm.DisableAlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null, while an empty one prints an open bracket line and a
      // closing bracket, so the two cases stay distinguishable.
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
      objString.append("\n").append("}");
      return objString.toString();
   }

}
