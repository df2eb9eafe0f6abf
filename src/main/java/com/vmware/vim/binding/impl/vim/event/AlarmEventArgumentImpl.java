/*
 * Holds an alarm reference next to the name kept by its EntityEventArgumentImpl parent, exposes it
 * through a getter and setter, and prints both, plus the inherited dynamic type and dynamic
 * properties, as an indented text block in braces in toString.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Use this data object type to reference alarms in events.
 */
public class AlarmEventArgumentImpl extends EntityEventArgumentImpl implements AlarmEventArgument {

   private static final long serialVersionUID = 1L;
   
   
   // ********************* vim.event.AlarmEventArgument ********************* //

   private ManagedObjectReference alarm;


   // No-arg Constructor
   public AlarmEventArgumentImpl() {
   }

   // Constructor with all properties of vim.event.AlarmEventArgument
   public AlarmEventArgumentImpl(String name, ManagedObjectReference alarm) {
      // The name goes to the parent constructor, because Java requires that call to come first,
      // before this constructor assigns its own field.
      super(name);

      this.alarm = alarm;
   }

   @Override
   public ManagedObjectReference getAlarm() {
      return this.alarm;
   }
   
   @Override
   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows when the text is longer, so the number
      // affects only reallocation.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.AlarmEventArgument) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go between elements only: with three properties, items 0 and 1 get one and
            // item 2 does not; an empty array prints just the brackets.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ")
            .append(getName()).append(",\n");
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlarm(), false));
      }
      // The last field ends with a newline and closing brace instead of the comma that follows
      // every earlier field.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
