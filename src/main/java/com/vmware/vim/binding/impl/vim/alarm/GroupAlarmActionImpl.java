/*
 * Holds an array of alarm actions as one action in a mutable bean and prints it as an indented
 * block listing the dynamic type, the dynamic properties and each contained action.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.GroupAlarmAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GroupAlarmActionImpl
      extends AlarmActionImpl implements GroupAlarmAction {

   private static final long serialVersionUID = 1L;

   /**
    * Null until set; the array is stored and returned by reference, not copied, and null elements
    * are allowed.
    */
   private AlarmAction[] action;

   public GroupAlarmActionImpl() {
   }

   public GroupAlarmActionImpl(AlarmAction[] action) {
      this.action = action;
   }

   public AlarmAction[] getAction() {
      return action;
   }

   public void setAction(AlarmAction[] action) {
      this.action = action;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.alarm.GroupAlarmAction) {\n");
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
      objString.append("   ").append("action = ");
      if (getAction() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.alarm.AlarmAction) [\n");
         // Each action is printed through its own toString and passed to StringUtil.indent with
         // the flag true, after a six-space prefix.
         for (int i = 0; i < getAction().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getAction()[i], true));
            // The comma goes after every action except the last, so a group with a single action
            // prints no comma inside the list.
            if (i <  getAction().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Action is the only field of its own, so the block closes right after it.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
