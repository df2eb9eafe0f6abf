/*
 * Holds the time window for a scheduled work item as two Calendar values, activeTime and
 * expireTime. Both are set through the constructor or the setters and returned as stored. toString
 * prints them after the dynamic type and the dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * TaskScheduler represents scheduling information and the time range
 * (activeTime, expireTime) for the execution of a work item.
*/
public class TaskSchedulerImpl extends DynamicDataImpl implements TaskScheduler {
   public TaskSchedulerImpl() {
   }

   /**
    * Neither the constructor nor the setters compare the two times, and both Calendars are stored
    * by reference.
    */
   public TaskSchedulerImpl(Calendar activeTime, Calendar expireTime) {
      this.activeTime = activeTime;
      this.expireTime = expireTime;
   }

   /**
    * This is the serialization version for this class.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public Calendar getActiveTime() {
      return activeTime;
   }

   @Override
   public void setActiveTime(Calendar activeTime) {
      this.activeTime = activeTime;
   }

   @Override
   public Calendar getExpireTime() {
      return expireTime;
   }

   @Override
   public void setExpireTime(Calendar expireTime) {
      this.expireTime = expireTime;
   }

   @Override
   public String toString() {
      // The value 160 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.scheduler.TaskScheduler) {\n");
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
      // Each time prints as the output of Calendar.toString, or as null when it is unset, because
      // StringBuilder.append writes null for a null object.
      objString.append("   ").append("activeTime = ").append(getActiveTime()).append(",\n");
      objString.append("   ").append("expireTime = ").append(getExpireTime()).append("\n}");
      return objString.toString();
   }


   /**
    * Both times stay null after the no-argument constructor until a setter assigns them.
    */
   private Calendar activeTime;
   private Calendar expireTime;
}
