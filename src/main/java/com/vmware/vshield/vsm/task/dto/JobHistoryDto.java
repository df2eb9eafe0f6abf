/*
 * Holds job statistics for a time period as a serializable bean that XStream writes under the
 * jobHistory element. It combines a list of per-task stat entries with job creation and scheduling
 * counts.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("jobHistory")
public class JobHistoryDto implements Serializable {

   private static final long serialVersionUID = 1L;
   /**
    * Unlike the counters, this list starts as null rather than empty until setTasks is called.
    */
   private List<JobStatDto> tasks;
   /**
    * No unit or range is enforced here; the value is stored exactly as given.
    */
   private long timePeriod;
   private long jobCreationCount;
   private long jobSchedulingCount;
   
   public List<JobStatDto> getTasks() {
      return tasks;
   }
   public void setTasks(List<JobStatDto> tasks) {
      this.tasks = tasks;
   }
   public long getTimePeriod() {
      return timePeriod;
   }
   public void setTimePeriod(long timePeriod) {
      this.timePeriod = timePeriod;
   }
   public long getJobCreationCount() {
      return jobCreationCount;
   }
   public void setJobCreationCount(long jobCreationCount) {
      this.jobCreationCount = jobCreationCount;
   }
   public long getJobSchedulingCount() {
      return jobSchedulingCount;
   }
   public void setJobSchedulingCount(long jobSchedulingCount) {
      this.jobSchedulingCount = jobSchedulingCount;
   }

}
