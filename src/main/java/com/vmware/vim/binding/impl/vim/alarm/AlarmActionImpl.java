/*
 * Gives the base alarm action data type a text form. It declares no fields of its own, so toString
 * prints only the inherited dynamicType and dynamicProperty values inside a block headed by the
 * action type label.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for alarm actions.
 */
public class AlarmActionImpl
   extends    DynamicDataImpl
   implements AlarmAction {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public AlarmActionImpl() {
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows by itself when the property list makes
      // the text longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(").append("vim.alarm.AlarmAction").append(") {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vmodl.DynamicProperty").append(") [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so two properties print as the first
            // with a trailing comma, then the second without one.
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
