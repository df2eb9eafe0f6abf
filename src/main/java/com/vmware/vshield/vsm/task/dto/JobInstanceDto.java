/*
 * Records one run of a job as a bean that XStream writes under the element jobInstance, with its
 * timing, status, retry counts, the job it came from and the task instances it produced. The job
 * is nested as a JobDto, so writing an instance also writes that job's tasks. No value is checked
 * or defaulted.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@XStreamAlias("jobInstance")
public class JobInstanceDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String id;

   private String name;

   private long startTimeMillis;

   private long endTimeMillis;

   /**
    * Free text here; nothing limits it to a fixed set of values.
    */
   private String status;

   /**
    * Both retry counts are primitive ints and read 0 when unset.
    */
   private int failureRetryCount;

   private int timeoutRetryCount;

   private JobDto job;

   private List<TaskInstanceDto> taskInstances;

   /**
    * String keys to string values; null until set, so an empty output and a missing one stay
    * distinct.
    */
   private Map<String, String> jobOutput;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public long getStartTimeMillis() {
      return startTimeMillis;
   }

   public void setStartTimeMillis(long startTimeMillis) {
      this.startTimeMillis = startTimeMillis;
   }

   public long getEndTimeMillis() {
      return endTimeMillis;
   }

   public void setEndTimeMillis(long endTimeMillis) {
      this.endTimeMillis = endTimeMillis;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public int getFailureRetryCount() {
      return failureRetryCount;
   }

   public void setFailureRetryCount(int failureRetryCount) {
      this.failureRetryCount = failureRetryCount;
   }

   public int getTimeoutRetryCount() {
      return timeoutRetryCount;
   }

   public void setTimeoutRetryCount(int timeoutRetryCount) {
      this.timeoutRetryCount = timeoutRetryCount;
   }

   public JobDto getJob() {
      return job;
   }

   public void setJob(JobDto job) {
      this.job = job;
   }

   public List<TaskInstanceDto> getTaskInstances() {
      return taskInstances;
   }

   public void setTaskInstances(List<TaskInstanceDto> taskInstances) {
      this.taskInstances = taskInstances;
   }

   public Map<String, String> getJobOutput() {
      return jobOutput;
   }

   public void setJobOutput(Map<String, String> jobOutput) {
      this.jobOutput = jobOutput;
   }
}
