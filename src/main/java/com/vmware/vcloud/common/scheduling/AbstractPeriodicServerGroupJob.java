package com.vmware.vcloud.common.scheduling;

import com.vmware.vcloud.activity.ActivityFuture;

import java.util.UUID;

/**
 * A job that runs periodically on one cell of the server group. Its id names its schedule, so the
 * runs of the job started on any cell are recognized as the same job; {@link #start()} schedules
 * the runs and gives the future of the schedule, which is canceled to stop it.
 */
public abstract class AbstractPeriodicServerGroupJob {

   private UUID id = UUID.randomUUID();

   public UUID getId() {
      return id;
   }

   public void setId(UUID id) {
      this.id = id;
   }

   public abstract ActivityFuture<Void> start();
}
