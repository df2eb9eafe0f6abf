package com.vmware.vcloud.common.activity.scheduled;

import java.io.Serializable;

/**
 * What a scheduler knows of a scheduled activity when it computes its next run: how many runs were
 * made and when the last one started and ended (ms since the epoch, 0 before the first run).
 */
public class ActivitySchedulerState implements Serializable {

   private static final long serialVersionUID = 1L;

   private final int runCount;

   private final long lastStartTime;

   private final long lastEndTime;

   public ActivitySchedulerState(int runCount, long lastStartTime, long lastEndTime) {
      this.runCount = runCount;
      this.lastStartTime = lastStartTime;
      this.lastEndTime = lastEndTime;
   }

   public int getRunCount() {
      return runCount;
   }

   public long getLastStartTime() {
      return lastStartTime;
   }

   public long getLastEndTime() {
      return lastEndTime;
   }
}
