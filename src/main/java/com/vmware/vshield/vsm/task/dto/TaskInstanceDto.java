/*
 * Carries one task instance as a plain bean: its id and name, start and end times in milliseconds,
 * a status string with a message, counts of retries after failure and after timeout, and two
 * string maps of task data and output. Each accessor reads or writes its field directly, with no
 * checks or copies.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Map;

/**
 * XStream reads and writes this class under the element name taskInstance once its annotations are
 * processed.
 */
@XStreamAlias("taskInstance")
public class TaskInstanceDto implements Serializable {

   /**
    * Java serialization reads earlier streams only while this stays 1, so changing it breaks
    * reading them.
    */
   private static final long serialVersionUID = 1L;

   private String id;

   private String name;

   /**
    * Stays 0 until set, and so does endTimeMillis, so an unset time reads the same as an explicit
    * zero.
    */
   private long startTimeMillis;

   private long endTimeMillis;

   private String taskStatus;

   private String statusMessage;

   /**
    * The failure retry count and the timeout retry count are separate primitive counters that
    * start at 0; nothing here caps or increments them.
    */
   private int failureRetryCount;

   private int timeoutRetryCount;

   /**
    * Null until set; the setter keeps the caller's map itself, so later changes to that map show
    * through here.
    */
   private Map<String, String> taskData;

   private Map<String, String> taskOutput;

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

   public String getTaskStatus() {
      return taskStatus;
   }

   public void setTaskStatus(String taskStatus) {
      this.taskStatus = taskStatus;
   }

   public String getStatusMessage() {
      return statusMessage;
   }

   public void setStatusMessage(String statusMessage) {
      this.statusMessage = statusMessage;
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

   public Map<String, String> getTaskData() {
      return taskData;
   }

   public void setTaskData(Map<String, String> taskData) {
      this.taskData = taskData;
   }

   public Map<String, String> getTaskOutput() {
      return taskOutput;
   }

   public void setTaskOutput(Map<String, String> taskOutput) {
      this.taskOutput = taskOutput;
   }
}
