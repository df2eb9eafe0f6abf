/*
 * Holds timing figures for one job, named by its id and name, as a bean that XStream writes under
 * the element jobStat.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("jobStat")
public class JobStatDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String jobId;

   private String jobName;

   /**
    * Both figures are primitive longs with no unit fixed by this class; unset values read as 0.
    */
   private long scheduleDelay;

   private long executionTime;

   public String getJobId() {
      return jobId;
   }

   public void setJobId(String jobId) {
      this.jobId = jobId;
   }

   public String getJobName() {
      return jobName;
   }

   public void setJobName(String jobName) {
      this.jobName = jobName;
   }

   public long getScheduleDelay() {
      return scheduleDelay;
   }

   public void setScheduleDelay(long scheduleDelay) {
      this.scheduleDelay = scheduleDelay;
   }

   public long getExecutionTime() {
      return executionTime;
   }

   public void setExecutionTime(long executionTime) {
      this.executionTime = executionTime;
   }
}
