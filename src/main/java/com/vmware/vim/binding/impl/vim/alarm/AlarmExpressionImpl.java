/*
 * Gives the base alarm expression data type a text form. With no fields of its own, toString shows
 * only the inherited dynamicType and dynamicProperty inside a block labelled with the expression
 * type.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for alarm expressions.
 */
public class AlarmExpressionImpl
   extends    DynamicDataImpl
   implements AlarmExpression {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public AlarmExpressionImpl() {
   }

   @Override
   public String toString() {
      // 80 is just the builder's starting size; a longer property list simply makes it grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(").append("vim.alarm.AlarmExpression").append(") {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints the word null, while an empty one prints a bracket pair with
      // no elements, so the two cases stay distinguishable.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vmodl.DynamicProperty").append(") [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
 
      objString.append("\n}");

      return objString.toString();
   }
}
