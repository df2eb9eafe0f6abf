/*
 * Describes one job of the task framework as a bean that XStream writes under the element job,
 * with its tasks nested as TaskDto entries. It holds no logic: each field has a getter and setter,
 * and nothing checks or fills in any value.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("job")
public class JobDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String id;

   private String name;

   private String description;

   /**
    * Both time fields are primitive longs, so an unset time reads as 0 rather than null.
    */
   private long creationTimeMillis;

   private long nextExecutionTimeMillis;

   private String jobOwner;

   private String scope;

   /**
    * Null until set; no empty list is created, so a caller must check before iterating.
    */
   private List<TaskDto> taskList;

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

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public long getCreationTimeMillis() {
      return creationTimeMillis;
   }

   public void setCreationTimeMillis(long creationTimeMillis) {
      this.creationTimeMillis = creationTimeMillis;
   }

   public long getNextExecutionTimeMillis() {
      return nextExecutionTimeMillis;
   }

   public void setNextExecutionTimeMillis(long nextExecutionTimeMillis) {
      this.nextExecutionTimeMillis = nextExecutionTimeMillis;
   }

   public String getJobOwner() {
      return jobOwner;
   }

   public void setJobOwner(String jobOwner) {
      this.jobOwner = jobOwner;
   }

   public String getScope() {
      return scope;
   }

   public void setScope(String scope) {
      this.scope = scope;
   }

   public List<TaskDto> getTaskList() {
      return taskList;
   }

   public void setTaskList(List<TaskDto> taskList) {
      this.taskList = taskList;
   }
}
