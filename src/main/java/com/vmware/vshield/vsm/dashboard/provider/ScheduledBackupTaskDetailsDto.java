/*
 * Carries three timestamps of a scheduled backup task: the next execution, the last execution and
 * the last completion. Every constructor argument, setter value and getter result passes through
 * DateUtil.safeDate. equals, hashCode and toString read the stored fields directly.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * XStream uses scheduledBackupTaskDetails as the element name when it writes or reads this class.
 */
@XStreamAlias("scheduledBackupTaskDetails")
public final class ScheduledBackupTaskDetailsDto implements Serializable {

   /**
    * A fixed id means Java serialization does not compute one from the class's structure.
    */
   private static final long serialVersionUID = 8383622561309105197L;

   private Date nextExecutionTime;

   private Date lastExecutionTime;

   private Date lastCompletionTime;

   /**
    * Leaves all three dates null.
    */
   public ScheduledBackupTaskDetailsDto() {
   }

   public ScheduledBackupTaskDetailsDto(Date nextExecutionTime,
         Date lastExecutionTime, Date lastCompletionTime) {
      super();
      // Each date passes through DateUtil.safeDate on the way in, the same as in the setters.
      this.nextExecutionTime = DateUtil.safeDate(nextExecutionTime);
      this.lastExecutionTime = DateUtil.safeDate(lastExecutionTime);
      this.lastCompletionTime = DateUtil.safeDate(lastCompletionTime);
   }

   public Date getNextExecutionTime() {
      return DateUtil.safeDate(nextExecutionTime);
   }

   public void setNextExecutionTime(Date nextExecutionTime) {
      this.nextExecutionTime = DateUtil.safeDate(nextExecutionTime);
   }

   public Date getLastExecutionTime() {
      return DateUtil.safeDate(lastExecutionTime);
   }

   public void setLastExecutionTime(Date lastExecutionTime) {
      this.lastExecutionTime = DateUtil.safeDate(lastExecutionTime);
   }

   public Date getLastCompletionTime() {
      return DateUtil.safeDate(lastCompletionTime);
   }

   public void setLastCompletionTime(Date lastCompletionTime) {
      this.lastCompletionTime = DateUtil.safeDate(lastCompletionTime);
   }

   /**
    * Combines the three dates with the usual multiplier of 31, with null counted as 0. With all
    * three null the result is 29791 (1, then 31, 961, 29791).
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result
            + ((lastCompletionTime == null) ? 0 : lastCompletionTime.hashCode());
      result = prime * result
            + ((lastExecutionTime == null) ? 0 : lastExecutionTime.hashCode());
      result = prime * result
            + ((nextExecutionTime == null) ? 0 : nextExecutionTime.hashCode());
      return result;
   }

   /**
    * Two objects are equal only if they have the same class and each date is either null in both
    * or equal. It compares the same fields hashCode uses, so equal objects hash alike.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      ScheduledBackupTaskDetailsDto other = (ScheduledBackupTaskDetailsDto) obj;
      if (lastCompletionTime == null) {
         if (other.lastCompletionTime != null)
            return false;
      } else if (!lastCompletionTime.equals(other.lastCompletionTime))
         return false;
      if (lastExecutionTime == null) {
         if (other.lastExecutionTime != null)
            return false;
      } else if (!lastExecutionTime.equals(other.lastExecutionTime))
         return false;
      if (nextExecutionTime == null) {
         if (other.nextExecutionTime != null)
            return false;
      } else if (!nextExecutionTime.equals(other.nextExecutionTime))
         return false;
      return true;
   }
   
   /**
    * Prints the raw fields; a null date prints as null.
    */
   @Override
   public String toString() {
      return new StringBuilder("ScheduledBackupTaskDetailsDto [nextExecutionTime=")
      .append(nextExecutionTime)
      .append(", lastExecutionTime=").append(lastExecutionTime)
      .append(", lastCompletionTime=")
      .append(lastCompletionTime).append("]").toString();
   }
}
