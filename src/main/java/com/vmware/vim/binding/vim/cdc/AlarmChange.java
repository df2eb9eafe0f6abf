/*
 * Describes one alarm state change as a data object: which alarm, on which entity, the resulting
 * status and event key, and who acknowledged it and when. Each property is a getter/setter pair
 * that callers fill and read directly, and no method computes anything. The kind travels as a
 * plain String, and the nested Kind enum lists four change names. kind, entity and alarm are the
 * only properties not declared optional.
 */
package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

@internal
@versionClass(version11.class)
@wsdlName("CDCAlarmChange")
@data
@propertyOrder({
    "kind",
    "entity",
    "alarm",
    "overallStatus",
    "time",
    "eventKey",
    "acknowledgedByUser",
    "acknowledgedTime",
    "alarmName",
    "entityName",
    "flags"
})
public interface AlarmChange extends DynamicData {
   // Held as a String rather than Kind, so converting is up to callers: Kind.valueOf("cleared")
   // yields Kind.cleared, while a name outside the enum, such as "Cleared", makes valueOf throw
   // IllegalArgumentException.
   @versionClass(version11.class)
   public String getKind();

   @versionClass(version11.class)
   public void setKind(String kind);

   // Entity and alarm are plain ManagedObjectReference values tagged with their managed type by
   // @managedObjectType; the Java type alone does not stop a reference to some other kind of
   // object from being set.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version11.class)
   public ManagedObjectReference getEntity();

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version11.class)
   public void setEntity(ManagedObjectReference entity);

   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version11.class)
   public ManagedObjectReference getAlarm();

   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version11.class)
   public void setAlarm(ManagedObjectReference alarm);

   @optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.vim.ManagedEntity.Status getOverallStatus();

   @optional
   @versionClass(version11.class)
   public void setOverallStatus(ManagedEntity.Status overallStatus);

   @optional
   @versionClass(version11.class)
   public Calendar getTime();

   @optional
   @versionClass(version11.class)
   public void setTime(Calendar time);

   // This is a boxed Integer on an optional property, so it may be null, and assigning a null
   // result to an int unboxes it and throws NullPointerException.
   @optional
   @versionClass(version11.class)
   public Integer getEventKey();

   @optional
   @versionClass(version11.class)
   public void setEventKey(Integer eventKey);

   @optional
   @versionClass(version11.class)
   public String getAcknowledgedByUser();

   @optional
   @versionClass(version11.class)
   public void setAcknowledgedByUser(String acknowledgedByUser);

   @optional
   @versionClass(version11.class)
   public Calendar getAcknowledgedTime();

   @optional
   @versionClass(version11.class)
   public void setAcknowledgedTime(Calendar acknowledgedTime);

   // alarmName, entityName and flags carry the v7_0 version class, while every earlier property
   // carries version11.
   @optional
   @versionClass(v7_0.class)
   public String getAlarmName();

   @optional
   @versionClass(v7_0.class)
   public void setAlarmName(String alarmName);

   @optional
   @versionClass(v7_0.class)
   public String getEntityName();

   @optional
   @versionClass(v7_0.class)
   public void setEntityName(String entityName);

   @optional
   @versionClass(v7_0.class)
   public Integer getFlags();

   @optional
   @versionClass(v7_0.class)
   public void setFlags(Integer flags);

   /**
    * It includes the possible alarm state combinations.
    */
   @internal
   @versionClass(version11.class)
   @wsdlName("CDCAlarmChangeKind")
   public enum Kind {
      triggered,
      retriggered,
      acknowledged,
      cleared,
   }
}
