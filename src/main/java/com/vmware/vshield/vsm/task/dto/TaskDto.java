/*
 * Describes one task of a job as a bean that XStream writes under the element task. It points back
 * to its job only through jobId, not a JobDto reference, so a task nested in a JobDto does not
 * write the job again. It also carries scheduling figures, separate fault policies for failures
 * and timeouts, and the target node. No value is checked or defaulted.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("task")
public class TaskDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String id;

   private String jobId;

   private String name;

   private String title;

   private String description;

   /**
    * Held as a plain string; nothing here checks that it names a loadable class.
    */
   private String taskClass;

   private long creationTimeMillis;

   private long nextExecutionTime;

   private int priority;

   /**
    * Zero when unset; what zero means is left to the code that reads it.
    */
   private long timeoutMillis;

   /**
    * Both flags are primitives and read false when unset.
    */
   private boolean systemTask;

   private boolean visible;

   /**
    * Two fields of one type, so failures and timeouts can each have their own policy, or none when
    * null.
    */
   private FaultPolicyDto failurePolicy;

   private FaultPolicyDto timeoutPolicy;

   private TaskTargetDto target;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getJobId() {
      return jobId;
   }

   public void setJobId(String jobId) {
      this.jobId = jobId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getTaskClass() {
      return taskClass;
   }

   public void setTaskClass(String taskClass) {
      this.taskClass = taskClass;
   }

   public long getCreationTimeMillis() {
      return creationTimeMillis;
   }

   public void setCreationTimeMillis(long creationTimeMillis) {
      this.creationTimeMillis = creationTimeMillis;
   }

   public long getNextExecutionTime() {
      return nextExecutionTime;
   }

   public void setNextExecutionTime(long nextExecutionTime) {
      this.nextExecutionTime = nextExecutionTime;
   }

   public int getPriority() {
      return priority;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   public long getTimeoutMillis() {
      return timeoutMillis;
   }

   public void setTimeoutMillis(long timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
   }

   public boolean isSystemTask() {
      return systemTask;
   }

   public void setSystemTask(boolean systemTask) {
      this.systemTask = systemTask;
   }

   public boolean isVisible() {
      return visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public FaultPolicyDto getFailurePolicy() {
      return failurePolicy;
   }

   public void setFailurePolicy(FaultPolicyDto failurePolicy) {
      this.failurePolicy = failurePolicy;
   }

   public FaultPolicyDto getTimeoutPolicy() {
      return timeoutPolicy;
   }

   public void setTimeoutPolicy(FaultPolicyDto timeoutPolicy) {
      this.timeoutPolicy = timeoutPolicy;
   }

   public TaskTargetDto getTarget() {
      return target;
   }

   public void setTarget(TaskTargetDto target) {
      this.target = target;
   }
}
