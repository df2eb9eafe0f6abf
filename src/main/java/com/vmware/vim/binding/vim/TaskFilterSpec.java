package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Defines how to filter query results for tasks.
 */
@data
@wsdlName("TaskFilterSpec")
@versionClass(version1.class)
@propertyOrder({"entity",
   "time",
   "userName",
   "activationId",
   "state",
   "alarm",
   "scheduledTask",
   "eventChainId",
   "tag",
   "parentTaskKey",
   "rootTaskKey",
})
public interface TaskFilterSpec extends DynamicData {
   /**
    * Filter on entities involved in task. 
    */
   @optional 
   @versionClass(version1.class)
   public ByEntity getEntity();
   /**
    * Filter on entities involved in task. 
    */
   @optional 
   @versionClass(version1.class)
   public void setEntity(ByEntity entity);
   /**
    * Filter on time. 
    */
   @optional 
   @versionClass(version1.class)
   public ByTime getTime();
   /**
    * Filter on time. 
    */
   @optional 
   @versionClass(version1.class)
   public void setTime(ByTime time);
   /**
    * Filter on user. 
    */
   @optional 
   @versionClass(version1.class)
   public ByUsername getUserName();
   /**
    * Filter on user. 
    */
   @optional 
   @versionClass(version1.class)
   public void setUserName(ByUsername userName);
   /**
    * Filter on activation ID List 
    */
   @map 
   @optional 
   @versionClass(version10.class)
   public String[] getActivationId();
   /**
    * Filter on activation ID List 
    */
   @map 
   @optional 
   @versionClass(version10.class)
   public void setActivationId(String[] activationId);
   /**
    * Filter on task state. 
    */
   @list 
   @optional 
   @versionClass(version1.class)
   public TaskInfo.State[] getState();
   /**
    * Filter on task state. 
    */
   @list 
   @optional 
   @versionClass(version1.class)
   public void setState(TaskInfo.State[] state);
   /**
    * Filter on Task(s) associated with a specific Alarm. 
    */
   @optional 
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public ManagedObjectReference getAlarm();
   /**
    * Filter on Task(s) associated with a specific Alarm. 
    */
   @optional 
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public void setAlarm(ManagedObjectReference alarm);
   /**
    * Filter on Task(s) associated with a specific ScheduledTask. 
    */
   @optional 
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   public ManagedObjectReference getScheduledTask();
   /**
    * Filter on Task(s) associated with a specific ScheduledTask. 
    */
   @optional 
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   public void setScheduledTask(ManagedObjectReference scheduledTask);
   /**
    * Filter on task created as part of an Event chain. 
    */
   @map 
   @optional 
   @versionClass(version5.class)
   public int[] getEventChainId();
   /**
    * Filter on task created as part of an Event chain. 
    */
   @map 
   @optional 
   @versionClass(version5.class)
   public void setEventChainId(int[] eventChainId);
   /**
    * Filter on the tags of the entities on which the task is on. 
    */
   @map 
   @optional 
   @versionClass(version5.class)
   public String[] getTag();
   /**
    * Filter on the tags of the entities on which the task is on. 
    */
   @map 
   @optional 
   @versionClass(version5.class)
   public void setTag(String[] tag);
   /**
    * Filter on the key of the parent task. 
    */
   @map 
   @optional 
   @versionClass(version5.class)
   public String[] getParentTaskKey();
   /**
    * Filter on the key of the parent task. 
    */
   @map 
   @optional 
   @versionClass(version5.class)
   public void setParentTaskKey(String[] parentTaskKey);
   /**
    * Filter on the key of the root task. 
    */
   @map 
   @optional 
   @versionClass(version5.class)
   public String[] getRootTaskKey();
   /**
    * Filter on the key of the root task. 
    */
   @map 
   @optional 
   @versionClass(version5.class)
   public void setRootTaskKey(String[] rootTaskKey);

   // Choices for how far an entity filter reaches, read from ByEntity.recursion. That property has
   // no @optional marker, so every ByEntity must set one of these values, even when only the
   // listed entity itself should match. The values widen in order: self matches only the listed
   // entity, children adds its children, and all adds every related entity. The type is declared
   // at version1, the same version as TaskFilterSpec and ByEntity, so all three values exist
   // wherever an entity filter can be sent.
   @wsdlName("TaskFilterSpecRecursionOption")
   @versionClass(version1.class)
   public enum RecursionOption {
      /*
       * Match entity on the list exactly, but not related entities.
       */
      self,
      /*
       * Match entity and children.
       */
      children,
      /*
       * Match entity and all related entities.
       */
      all,
   }
   // Selects which TaskInfo timestamp ByTime compares against its beginTime and endTime bounds,
   // read from ByTime.timeType. That property has no @optional marker, so a time filter must
   // always name one of these values, even when both bounds are left unset. queuedTime pairs with
   // TaskInfo.queueTime, which is not optional there. startedTime pairs with TaskInfo.startTime,
   // which is optional and not set while a task is still queued. completedTime pairs with
   // TaskInfo.completeTime, which is optional and not set while a task is queued or running.
   @wsdlName("TaskFilterSpecTimeOption")
   @versionClass(version1.class)
   public enum TimeOption {
      /*
       * Match on task queued time.
       */
      queuedTime,
      /*
       * Match on task start time.
       */
      startedTime,
      /*
       * Match on task completion time.
       */
      completedTime,
   }
   /**
    * Entity filter specification.
    */
   @data
   @wsdlName("TaskFilterSpecByEntity")
   @versionClass(version1.class)
   @propertyOrder({"entity",
      "recursion",
   })
   public interface ByEntity extends DynamicData {
      /**
       * The entity in the spec.
       */
      @privilege("System.View")
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      public ManagedObjectReference getEntity();
      /**
       * The entity in the spec.
       */
      @privilege("System.View")
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      public void setEntity(ManagedObjectReference entity);
      /**
       * Specify whether to match related entities too.
       */
      @versionClass(version1.class)
      public RecursionOption getRecursion();
      /**
       * Specify whether to match related entities too.
       */
      @versionClass(version1.class)
      public void setRecursion(RecursionOption recursion);

   }
   /**
    * Time filter specification.
    */
   @data
   @wsdlName("TaskFilterSpecByTime")
   @versionClass(version1.class)
   @propertyOrder({"timeType",
      "beginTime",
      "endTime",
   })
   public interface ByTime extends DynamicData {
      /**
       * Whether to match on task's queued time, started time, or completion time.
       */
      @versionClass(version1.class)
      public TimeOption getTimeType();
      /**
       * Whether to match on task's queued time, started time, or completion time.
       */
      @versionClass(version1.class)
      public void setTimeType(TimeOption timeType);
      /**
       * Begin time.
       * <p>If specified, then only match tasks after this time.
       */
      @optional 
      @versionClass(version1.class)
      public Calendar getBeginTime();
      /**
       * Begin time.
       * <p>If specified, then only match tasks after this time.
       */
      @optional 
      @versionClass(version1.class)
      public void setBeginTime(Calendar beginTime);
      /**
       * End time.
       * <p>If specified, then only match tasks before this time.
       */
      @optional 
      @versionClass(version1.class)
      public Calendar getEndTime();
      /**
       * End time.
       * <p>If specified, then only match tasks before this time.
       */
      @optional 
      @versionClass(version1.class)
      public void setEndTime(Calendar endTime);

   }
   /**
    * Username filter specification.
    */
   @data
   @wsdlName("TaskFilterSpecByUsername")
   @versionClass(version1.class)
   @propertyOrder({"systemUser",
      "userList",
   })
   public interface ByUsername extends DynamicData {
      /**
       * Whether to match on system user names.
       */
      @versionClass(version1.class)
      public boolean isSystemUser();
      /**
       * Whether to match on system user names.
       */
      @versionClass(version1.class)
      public void setSystemUser(boolean systemUser);
      /**
       * List of usernames to match.
       * <p>If specified, then only match tasks by users in this list.
       */
      @map 
      @optional 
      @versionClass(version1.class)
      public String[] getUserList();
      /**
       * List of usernames to match.
       * <p>If specified, then only match tasks by users in this list.
       */
      @map 
      @optional 
      @versionClass(version1.class)
      public void setUserList(String[] userList);

   }
}
