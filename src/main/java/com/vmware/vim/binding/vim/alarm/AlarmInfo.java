package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Runtime information of an Alarm, including a snapshot of the spec.
 * @see com.vmware.vim.binding.vim.alarm.AlarmSpec
 */
@versionClass(version1.class)
@data
@wsdlName("AlarmInfo")
@propertyOrder({ "key", "alarm", "entity", "lastModifiedTime", "lastModifiedUser", "creationEventId" })
public interface AlarmInfo extends AlarmSpec {
   /**
    * The alarm identifier.
    */
   @versionClass(version1.class)
   String getKey();

   // AlarmInfo extends AlarmSpec, so these runtime fields come on top of the spec fields.
   // propertyOrder lists only the fields declared here.
   @versionClass(version1.class)
   void setKey(String key);

   /**
    * The Alarm managed object that this information snapshot is based on.
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   ManagedObjectReference getAlarm();

   // The Java type is a plain ManagedObjectReference, and only @managedObjectType narrows it to an
   // Alarm reference.
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   void setAlarm(ManagedObjectReference alarm);

   /**
    * The object to which this alarm is applied.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   ManagedObjectReference getEntity();

   // Any ManagedEntity reference fits here, not just a specific entity kind.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   void setEntity(ManagedObjectReference entity);

   /**
    * The time when the alarm was last modified.
    */
   @versionClass(version1.class)
   Calendar getLastModifiedTime();

   @versionClass(version1.class)
   void setLastModifiedTime(Calendar lastModifiedTime);

   /**
    * The last user who modified the alarm.
    */
   @versionClass(version1.class)
   String getLastModifiedUser();

   @versionClass(version1.class)
   void setLastModifiedUser(String lastModifiedUser);

   /**
    * The identifier of the event that created the alarm.
    */
   @versionClass(version1.class)
   int getCreationEventId();

   // The field is a primitive int, so it is always present and cannot be null even when no event
   // applies.
   @versionClass(version1.class)
   void setCreationEventId(int creationEventId);

}
