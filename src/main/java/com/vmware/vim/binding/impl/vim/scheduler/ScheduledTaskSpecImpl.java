/*
 * Holds the definition of a scheduled task: a name, a description, an enabled flag, a
 * TaskScheduler for timing, an Action to run and a notification string. Fields are set by the
 * six-argument constructor or by the setters and are returned exactly as stored.
 * ScheduledTaskInfoImpl extends this class and passes its first six constructor arguments here.
 * toString prints every field under a type header and renders the scheduler and the action through
 * their own string forms.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An ScheduledTaskSpec represents a work item which is to be executed at
 * specific time. The time value is represented by a TaskScheduler.
*/
public class ScheduledTaskSpecImpl extends DynamicDataImpl implements ScheduledTaskSpec {
   /**
    * With this constructor, name, description, scheduler, action and notification start as null,
    * and enabled starts as false.
    */
   public ScheduledTaskSpecImpl() {
   }

   public ScheduledTaskSpecImpl(String name, String description, boolean enabled, TaskScheduler scheduler, Action action, String notification) {
      this.name = name;
      this.description = description;
      this.enabled = enabled;
      this.scheduler = scheduler;
      this.action = action;
      this.notification = notification;
   }

   /**
    * This is the serialization version; changing it breaks the deserialization of instances
    * written earlier.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getDescription() {
      return description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Being a primitive, enabled cannot be null, and it reports false until it is set.
    */
   @Override
   public boolean isEnabled() {
      return enabled;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public TaskScheduler getScheduler() {
      return scheduler;
   }

   @Override
   public void setScheduler(TaskScheduler scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public Action getAction() {
      return action;
   }

   @Override
   public void setAction(Action action) {
      this.action = action;
   }

   @Override
   public String getNotification() {
      return notification;
   }

   @Override
   public void setNotification(String notification) {
      this.notification = notification;
   }

   @Override
   public String toString() {
      // The value 320 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.scheduler.ScheduledTaskSpec) {\n");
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
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("scheduler = ");
      // Scheduler and action are checked for null before their string form is passed to
      // StringUtil.indent with the flag false.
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
      // Notification is printed last, with no trailing comma, just before the closing brace.
      objString.append("   ").append("notification = ").append(getNotification()).append("\n}");
      return objString.toString();
   }


   /**
    * These six fields are read again by ScheduledTaskInfoImpl.toString through the getters.
    */
   private String name;
   private String description;
   private boolean enabled;
   private TaskScheduler scheduler;
   private Action action;
   private String notification;
}
