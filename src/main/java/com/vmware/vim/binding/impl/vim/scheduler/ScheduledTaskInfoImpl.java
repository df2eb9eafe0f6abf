/*
 * Extends the scheduled task spec with data kept while the task runs. This covers references to
 * the scheduled task, the entity, the active task and the task object, plus the last modification
 * time and user, the next and previous run times, the state, an error, a result and the progress.
 * The full constructor passes the six spec fields to ScheduledTaskSpecImpl and stores the twelve
 * others here. Every accessor reads or writes a single field without checks. toString first lists
 * the inherited spec fields through the parent getters and then this class's fields, all in one
 * flat block under its own type header.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A ScheduledTaskInfo is a ScheduledTaskSpec extended with fields
 * maintained by the system during execution.
*/
public class ScheduledTaskInfoImpl extends ScheduledTaskSpecImpl implements ScheduledTaskInfo {
   /**
    * After this constructor the inherited spec fields hold their defaults, meaning null references
    * and enabled set to false, and all twelve fields of this class are null.
    */
   public ScheduledTaskInfoImpl() {
   }

   /**
    * The first six parameters must stay in the order the ScheduledTaskSpecImpl constructor
    * expects, because they are handed to it unchanged.
    */
   public ScheduledTaskInfoImpl(String name, String description, boolean enabled, TaskScheduler scheduler, Action action, String notification, ManagedObjectReference scheduledTask, ManagedObjectReference entity, Calendar lastModifiedTime, String lastModifiedUser, Calendar nextRunTime, Calendar prevRunTime, TaskInfo.State state, Exception error, Object result, Integer progress, ManagedObjectReference activeTask, ManagedObjectReference taskObject) {
      super(name,description,enabled,scheduler,action,notification);
      this.scheduledTask = scheduledTask;
      this.entity = entity;
      this.lastModifiedTime = lastModifiedTime;
      this.lastModifiedUser = lastModifiedUser;
      this.nextRunTime = nextRunTime;
      this.prevRunTime = prevRunTime;
      this.state = state;
      this.error = error;
      this.result = result;
      this.progress = progress;
      this.activeTask = activeTask;
      this.taskObject = taskObject;
   }

   /**
    * This is the serialization version for this subclass, kept apart from the one in the parent
    * class.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public ManagedObjectReference getScheduledTask() {
      return scheduledTask;
   }

   @Override
   public void setScheduledTask(ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   @Override
   public ManagedObjectReference getEntity() {
      return entity;
   }

   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   @Override
   public Calendar getLastModifiedTime() {
      return lastModifiedTime;
   }

   /**
    * The Calendar is stored by reference, so changing the caller's Calendar afterwards also
    * changes the time held here.
    */
   @Override
   public void setLastModifiedTime(Calendar lastModifiedTime) {
      this.lastModifiedTime = lastModifiedTime;
   }

   @Override
   public String getLastModifiedUser() {
      return lastModifiedUser;
   }

   @Override
   public void setLastModifiedUser(String lastModifiedUser) {
      this.lastModifiedUser = lastModifiedUser;
   }

   @Override
   public Calendar getNextRunTime() {
      return nextRunTime;
   }

   @Override
   public void setNextRunTime(Calendar nextRunTime) {
      this.nextRunTime = nextRunTime;
   }

   @Override
   public Calendar getPrevRunTime() {
      return prevRunTime;
   }

   @Override
   public void setPrevRunTime(Calendar prevRunTime) {
      this.prevRunTime = prevRunTime;
   }

   @Override
   public TaskInfo.State getState() {
      return state;
   }

   @Override
   public void setState(TaskInfo.State state) {
      this.state = state;
   }

   /**
    * The exception is kept here as data describing a failure and is never thrown by this class.
    */
   @Override
   public Exception getError() {
      return error;
   }

   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   @Override
   public Object getResult() {
      return result;
   }

   @Override
   public void setResult(Object result) {
      this.result = result;
   }

   @Override
   public Integer getProgress() {
      return progress;
   }

   /**
    * Progress is a boxed Integer, so null means no value was set, which is separate from a
    * progress of 0.
    */
   @Override
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   @Override
   public ManagedObjectReference getActiveTask() {
      return activeTask;
   }

   @Override
   public void setActiveTask(ManagedObjectReference activeTask) {
      this.activeTask = activeTask;
   }

   @Override
   public ManagedObjectReference getTaskObject() {
      return taskObject;
   }

   @Override
   public void setTaskObject(ManagedObjectReference taskObject) {
      this.taskObject = taskObject;
   }

   @Override
   public String toString() {
      // A starting capacity of 800 reflects the eighteen fields printed in this method, and the
      // builder still grows if nested values are long.
      StringBuilder objString = new StringBuilder(800);
      // This method builds its output itself instead of calling super.toString. A field added to
      // ScheduledTaskSpecImpl therefore has to be added here as well to appear in this output.
      objString.append("(vim.scheduler.ScheduledTaskInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      // Enabled is a primitive boolean, so it always prints as true or false and never as null.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("scheduler = ");
      // The nested objects are checked for null and then passed through StringUtil.indent with the
      // flag false. Plain values, by contrast, are appended directly.
      if (getScheduler() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getScheduler(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      if (getAction() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAction(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("notification = ").append(getNotification()).append(",\n");
      objString.append("   ").append("scheduledTask = ");
      if (getScheduledTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getScheduledTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      // Calendars are appended as their own toString output, and a null value prints as null
      // because StringBuilder.append writes that text for a null object.
      objString.append("   ").append("lastModifiedTime = ").append(getLastModifiedTime()).append(",\n");
      objString.append("   ").append("lastModifiedUser = ").append(getLastModifiedUser()).append(",\n");
      objString.append("   ").append("nextRunTime = ").append(getNextRunTime()).append(",\n");
      objString.append("   ").append("prevRunTime = ").append(getPrevRunTime()).append(",\n");
      // State prints as the string form of the TaskInfo.State value, or as null when it is unset.
      objString.append("   ").append("state = ").append(getState()).append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("result = ");
      if (getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResult(), false));
      }
      objString.append(",\n");
      // Progress prints as a number, or as null when no value was set.
      objString.append("   ").append("progress = ").append(getProgress()).append(",\n");
      objString.append("   ").append("activeTask = ");
      if (getActiveTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getActiveTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("taskObject = ");
      if (getTaskObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTaskObject(), false));
      }
      // taskObject is the last field, so the output closes with a newline and a brace and no
      // trailing comma.
      objString.append("\n}");
      return objString.toString();
   }


   /**
    * Every field starts out null, and this class only writes them through the constructor and the
    * setters.
    */
   private ManagedObjectReference scheduledTask;
   private ManagedObjectReference entity;
   private Calendar lastModifiedTime;
   private String lastModifiedUser;
   private Calendar nextRunTime;
   private Calendar prevRunTime;
   private TaskInfo.State state;
   private Exception error;
   private Object result;
   private Integer progress;
   private ManagedObjectReference activeTask;
   private ManagedObjectReference taskObject;
}
