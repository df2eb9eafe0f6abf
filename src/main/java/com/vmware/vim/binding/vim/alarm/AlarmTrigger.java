package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Internal description of an alarm trigger.
 */
@internal
@versionClass(disabled.class)
@data
@wsdlName("AlarmTrigger")
@propertyOrder({ "triggerNum", "type", "alarmId", "object", "deviceName", "ruleName", "deviceType", "triggerTime", "fromStatus", "toStatus", "arguments" })
public interface AlarmTrigger extends DynamicData {
   /**
    * The sequence number of the trigger.
    */
   @versionClass(disabled.class)
   int getTriggerNum();

   // The whole type is @internal and versioned as disabled, and every member repeats the disabled
   // version class.
   @versionClass(disabled.class)
   void setTriggerNum(int triggerNum);

   /**
    * The type of the trigger.
    * @see Type
    */
   @versionClass(disabled.class)
   String getType();

   // The field is a String even though the Type enum lists the trigger kinds. Nothing here checks
   // the value against the enum.
   @versionClass(disabled.class)
   void setType(String type);

   /**
    * The identifier of the alarm.
    */
   @versionClass(disabled.class)
   String getAlarmId();

   @versionClass(disabled.class)
   void setAlarmId(String alarmId);

   /**
    * The managed entity that issued the trigger.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(disabled.class)
   ManagedObjectReference getObject();

   // The object is required and typed as a ManagedEntity reference only through
   // @managedObjectType.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(disabled.class)
   void setObject(ManagedObjectReference object);

   /**
    * The device used to generate a trigger.
    */
   @optional
   @versionClass(disabled.class)
   String getDeviceName();

   @optional
   @versionClass(disabled.class)
   void setDeviceName(String deviceName);

   /**
    * The rule used to generate a trigger.
    */
   @versionClass(disabled.class)
   String getRuleName();

   @versionClass(disabled.class)
   void setRuleName(String ruleName);

   /**
    * The device type used to generate a trigger.
    */
   @optional
   @versionClass(disabled.class)
   String getDeviceType();

   @optional
   @versionClass(disabled.class)
   void setDeviceType(String deviceType);

   /**
    * The trigger time stamp.
    */
   @versionClass(disabled.class)
   long getTriggerTime();

   // The field is a raw long, unlike the Calendar timestamps used in AlarmState and AlarmInfo.
   // This type fixes no epoch or unit for it.
   @versionClass(disabled.class)
   void setTriggerTime(long triggerTime);

   /**
    * The old status of the entity.
    */
   @versionClass(disabled.class)
   ManagedEntity.Status getFromStatus();

   @versionClass(disabled.class)
   void setFromStatus(ManagedEntity.Status fromStatus);

   /**
    * The new status of the entity.
    */
   @versionClass(disabled.class)
   ManagedEntity.Status getToStatus();

   // fromStatus and toStatus are both required ManagedEntity.Status values, so a trigger always
   // records both ends of the change.
   @versionClass(disabled.class)
   void setToStatus(ManagedEntity.Status toStatus);

   /**
    * Any extra information will be put in this field.
    */
   @map
   @optional
   @versionClass(disabled.class)
   KeyAnyValue[] getArguments();

   // The field is a @map of KeyAnyValue entries and is optional, so readers must handle null.
   @map
   @optional
   @versionClass(disabled.class)
   void setArguments(KeyAnyValue[] arguments);

   /**
    * The types of a trigger.
    */
   @internal
   @versionClass(disabled.class)
   @wsdlName("AlarmTriggerType")
   public enum Type{
      metric, state, event
   }

}
