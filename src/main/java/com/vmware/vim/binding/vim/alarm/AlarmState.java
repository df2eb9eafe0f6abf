package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The data object type of the AlarmState object specifies the state of an alarm
 * on a particular object.
 */
@versionClass(version1.class)
@data
@wsdlName("AlarmState")
@propertyOrder({ "key", "entity", "alarm", "overallStatus", "time", "acknowledged", "acknowledgedByUser", "acknowledgedTime", "eventKey", "disabled" })
public interface AlarmState extends DynamicData {
   /**
    * A unique key for this alarm state.
    */
   @versionClass(version1.class)
   String getKey();

   // The key is required, while the entity and alarm fields below are typed only through
   // @managedObjectType.
   @versionClass(version1.class)
   void setKey(String key);

   /**
    * The object to which this alarm state applies.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   ManagedObjectReference getEntity();

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   void setEntity(ManagedObjectReference entity);

   /**
    * The alarm associated with this alarm state.
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   ManagedObjectReference getAlarm();

   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   void setAlarm(ManagedObjectReference alarm);

   /**
    * The overall alarm status.
    */
   @versionClass(version1.class)
   ManagedEntity.Status getOverallStatus();

   // This uses ManagedEntity.Status, the same enum that AlarmFilterSpec filters on.
   @versionClass(version1.class)
   void setOverallStatus(ManagedEntity.Status overallStatus);

   /**
    * The time at which alarm condition status changed.
    */
   @versionClass(version1.class)
   Calendar getTime();

   @versionClass(version1.class)
   void setTime(Calendar time);

   /**
    * Deprecated accessor for the acknowledged flag; see {@link #getAcknowledged()}.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isAcknowledged();

   // One property has two readers, the deprecated isAcknowledged and this one. Both return the
   // Boolean wrapper, so null is possible.
   @optional
   @versionClass(version5.class)
   Boolean getAcknowledged();

   // The field is a Boolean, not a boolean, so the flag can be unset, and that is distinct from
   // false.
   @optional
   @versionClass(version5.class)
   void setAcknowledged(Boolean acknowledged);

   /**
    * The username of the most recent user to acknowledge this alarm.
    */
   @optional
   @versionClass(version5.class)
   String getAcknowledgedByUser();

   @optional
   @versionClass(version5.class)
   void setAcknowledgedByUser(String acknowledgedByUser);

   /**
    * The time at which the alarm was most recently acknowledged.
    */
   @optional
   @versionClass(version5.class)
   Calendar getAcknowledgedTime();

   // acknowledgedByUser and acknowledgedTime are both version5 and optional, so either may be null
   // independently of the flag.
   @optional
   @versionClass(version5.class)
   void setAcknowledgedTime(Calendar acknowledgedTime);

   /**
    * The key of the event that caused the alarm to change to its current state.
    */
   @optional
   @versionClass(version10.class)
   Integer getEventKey();

   // eventKey is added in version10, later than the other fields, and as an Integer it is null
   // when absent.
   @optional
   @versionClass(version10.class)
   void setEventKey(Integer eventKey);

   /**
    * Whether the alarm is currently disabled; deprecated accessor, see
    * {@link #getDisabled()}.
    */
   @optional
   @versionClass(v6_9_1.class)
   @Deprecated
   Boolean isDisabled();

   // This follows the same pattern as acknowledged, with a deprecated isDisabled reader and a
   // Boolean that may be null. It is versioned by v6_9_1 rather than a versionN class.
   @optional
   @versionClass(v6_9_1.class)
   Boolean getDisabled();

   @optional
   @versionClass(v6_9_1.class)
   void setDisabled(Boolean disabled);

}
