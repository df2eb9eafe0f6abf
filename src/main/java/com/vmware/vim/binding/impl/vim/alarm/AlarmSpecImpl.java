/*
 * Carries the full definition of an alarm as a mutable data object: its names, description, on/off
 * flag, expression and action objects, an optional action frequency, a setting object and a
 * metadata string. Values arrive through the all-argument constructor or the individual setters.
 * toString walks the inherited dynamic fields and then each of these fields in declaration order,
 * expanding nested objects through their own toString. No field depends on another, so setters can
 * be called in any order.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class AlarmSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.alarm.AlarmSpec {

   /**
    * With a fixed serialVersionUID, Java serialization identifies the class by this value rather
    * than by a hash computed from its members, so adding fields does not by itself change that id.
    */
   private static final long                    serialVersionUID = 1L;

   private String                               name;
   private String                               systemName;
   private String                               description;
   /**
    * enabled is a primitive boolean, so a spec built with the no-argument constructor reads as
    * disabled (false) until setEnabled is called.
    */
   private boolean                              enabled;
   private com.vmware.vim.binding.vim.alarm.AlarmExpression expression;
   private com.vmware.vim.binding.vim.alarm.AlarmAction action;
   /**
    * Unlike the primitive fields, this is a boxed Integer, so it can be null to mean no value; a
    * caller unboxing getActionFrequency to int gets a NullPointerException in that case.
    */
   private Integer                              actionFrequency;
   private com.vmware.vim.binding.vim.alarm.AlarmSetting setting;
   private String                               alarmMetadata;

   public AlarmSpecImpl() {
      // No-op constructor.
   }

   /**
    * Each argument is stored as the same reference passed in, with no null checks or copies, so
    * later changes to the passed expression, action or setting objects show up in this spec.
    */
   public AlarmSpecImpl(String name, String systemName, String description, boolean enabled,
                        com.vmware.vim.binding.vim.alarm.AlarmExpression expression,
                        com.vmware.vim.binding.vim.alarm.AlarmAction action, Integer actionFrequency,
                        com.vmware.vim.binding.vim.alarm.AlarmSetting setting,
                        String alarmMetadata) {
      this.name = name;
      this.systemName = systemName;
      this.description = description;
      this.enabled = enabled;
      this.expression = expression;
      this.action = action;
      this.actionFrequency = actionFrequency;
      this.setting = setting;
      this.alarmMetadata = alarmMetadata;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getSystemName() {
      return this.systemName;
   }

   public void setSystemName(String systemName) {
      this.systemName = systemName;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public com.vmware.vim.binding.vim.alarm.AlarmExpression getExpression() {
      return this.expression;
   }

   public void setExpression(com.vmware.vim.binding.vim.alarm.AlarmExpression expression) {
      this.expression = expression;
   }

   public com.vmware.vim.binding.vim.alarm.AlarmAction getAction() {
      return this.action;
   }

   public void setAction(com.vmware.vim.binding.vim.alarm.AlarmAction action) {
      this.action = action;
   }

   public Integer getActionFrequency() {
      return this.actionFrequency;
   }

   public void setActionFrequency(Integer actionFrequency) {
      this.actionFrequency = actionFrequency;
   }

   public com.vmware.vim.binding.vim.alarm.AlarmSetting getSetting() {
      return this.setting;
   }

   public void setSetting(com.vmware.vim.binding.vim.alarm.AlarmSetting setting) {
      this.setting = setting;
   }

   public String getAlarmMetadata() {
      return this.alarmMetadata;
   }

   public void setAlarmMetadata(String alarmMetadata) {
      this.alarmMetadata = alarmMetadata;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.alarm.AlarmSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the header and a closing
      // bracket with nothing between them, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas go only between elements: with two properties, the first line ends in a comma
            // and the second does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("systemName = ");
      objString.append(this.getSystemName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("enabled = ");
      objString.append(this.isEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("expression = ");
      // Nested objects are null-checked here; otherwise the string concatenation calls their own
      // toString, and StringUtil.indent receives that text.
      if (this.getExpression() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getExpression(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("action = ");
      if (this.getAction() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAction(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("actionFrequency = ");
      // Appending a null Integer through StringBuilder yields the text null, so this field needs
      // no check.
      objString.append(this.getActionFrequency());
      objString.append(",\n");

      objString.append("   ");
      objString.append("setting = ");
      if (this.getSetting() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSetting(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      // alarmMetadata is last, so it is followed by a plain newline and the closing brace instead
      // of a comma.
      objString.append("alarmMetadata = ");
      objString.append(this.getAlarmMetadata());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
