package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The data object type of the AlarmSpec object specifies the information to be
 * used to create an alarm.
 */
@versionClass(version1.class)
@data
@wsdlName("AlarmSpec")
@propertyOrder({ "name", "systemName", "description", "enabled", "expression", "action", "actionFrequency", "setting", "alarmMetadata" })
public interface AlarmSpec extends DynamicData {
   /**
    * The alarm name for display.
    */
   @versionClass(version1.class)
   String getName();

   @versionClass(version1.class)
   void setName(String name);

   /**
    * The system name of the alarm.
    */
   @optional
   @versionClass(version7.class)
   String getSystemName();

   // systemName arrives in version7 and is optional, so specs from earlier versions leave it null.
   @optional
   @versionClass(version7.class)
   void setSystemName(String systemName);

   /**
    * A description for the alarm.
    */
   @versionClass(version1.class)
   String getDescription();

   @versionClass(version1.class)
   void setDescription(String description);

   /**
    * Whether this alarm is currently enabled.
    */
   @versionClass(version1.class)
   boolean isEnabled();

   @versionClass(version1.class)
   void setEnabled(boolean enabled);

   /**
    * An expression describing when this alarm is triggered.
    */
   @versionClass(version1.class)
   AlarmExpression getExpression();

   // The expression is required, unlike the optional action and setting fields.
   @versionClass(version1.class)
   void setExpression(AlarmExpression expression);

   /**
    * The action taken when the alarm is triggered.
    */
   @optional
   @versionClass(version1.class)
   AlarmAction getAction();

   // A spec holds at most one AlarmAction. The field is optional, so it may be null.
   @optional
   @versionClass(version1.class)
   void setAction(AlarmAction action);

   /**
    * The minimal time interval after which the action can be repeated.
    */
   @optional
   @versionClass(version5.class)
   Integer getActionFrequency();

   // The field is an Integer rather than an int, so it can be absent, and null is distinct from
   // zero.
   @optional
   @versionClass(version5.class)
   void setActionFrequency(Integer actionFrequency);

   /**
    * Special settings for the alarm.
    */
   @optional
   @versionClass(version1.class)
   AlarmSetting getSetting();

   @optional
   @versionClass(version1.class)
   void setSetting(AlarmSetting setting);

   /**
    * An opaque string containing the metadata for the alarm.
    */
   @optional
   @versionClass(disabled.class)
   String getAlarmMetadata();

   // The version class is disabled, like the internal AlarmTrigger type. It still keeps the last
   // place in propertyOrder.
   @optional
   @versionClass(disabled.class)
   void setAlarmMetadata(String alarmMetadata);

}
