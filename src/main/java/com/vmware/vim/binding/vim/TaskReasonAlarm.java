package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Task Reason was an alarm.
 */
@data
@wsdlName("TaskReasonAlarm")
@versionClass(version1.class)
@propertyOrder({"alarmName",
   "alarm",
   "entityName",
   "entity",
})
public interface TaskReasonAlarm extends TaskReason {
   /**
    * Name of the Alarm
    */
   @versionClass(version1.class)
   public String getAlarmName();
   /**
    * Name of the Alarm
    */
   @versionClass(version1.class)
   public void setAlarmName(String alarmName);
   /**
    * Alarm that triggered the operation
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public ManagedObjectReference getAlarm();
   /**
    * Alarm that triggered the operation
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public void setAlarm(ManagedObjectReference alarm);
   /**
    * Name of the entity on which the alarm was triggered.
    */
   @versionClass(version1.class)
   public String getEntityName();
   /**
    * Name of the entity on which the alarm was triggered.
    */
   @versionClass(version1.class)
   public void setEntityName(String entityName);
   /**
    * Entity on which the alarm was triggered.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public ManagedObjectReference getEntity();
   /**
    * Entity on which the alarm was triggered.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public void setEntity(ManagedObjectReference entity);

}
