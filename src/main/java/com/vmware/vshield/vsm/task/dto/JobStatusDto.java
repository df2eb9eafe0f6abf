package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

/**
 * XStream writes this class as jobStatistics, not under the class name.
 */
@XStreamAlias("jobStatistics")
public class JobStatusDto implements Serializable {

   private static final long serialVersionUID = 1L;
   private long runningJobs;
   private long queuedJobs;

   /**
    * Each entry is written as its own readyQueue element directly under jobStatistics; the set
    * stays null until set and is then omitted.
    */
   @XStreamImplicit(itemFieldName="readyQueue")
   private Set<ModuleQueueDto> readyQueue;
   /**
    * An int, unlike the long job counters; it defaults to 0.
    */
   private int scheduleQueueSize;
   
   /**
    * @return the runningJobs
    */
   public long getRunningJobs() {
      return runningJobs;
   }
   /**
    * @param runningJobs the runningJobs to set
    */
   public void setRunningJobs(long runningJobs) {
      this.runningJobs = runningJobs;
   }
   /**
    * @return the queuedJobs
    */
   public long getQueuedJobs() {
      return queuedJobs;
   }
   /**
    * @param queuedJobs the queuedJobs to set
    */
   public void setQueuedJobs(long queuedJobs) {
      this.queuedJobs = queuedJobs;
   }
   /**
    * @return the scheduleQueueSize
    */
   public int getScheduleQueueSize() {
      return scheduleQueueSize;
   }
   /**
    * @param scheduleQueueSize the scheduleQueueSize to set
    */
   public void setScheduleQueueSize(int scheduleQueueSize) {
      this.scheduleQueueSize = scheduleQueueSize;
   }
   /**
    * @return the readyQueue
    */
   public Set<ModuleQueueDto> getReadyQueue() {
      return readyQueue;
   }
   /**
    * @param readyQueue the readyQueue to set
    */
   public void setReadyQueue(Set<ModuleQueueDto> readyQueue) {
      this.readyQueue = readyQueue;
   }
}
