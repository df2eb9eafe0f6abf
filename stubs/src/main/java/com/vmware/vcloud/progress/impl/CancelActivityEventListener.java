/*
 * Stands in for the cancel listener of the cell's progress library (outside code): cancels an
 * activity when the task that follows it is asked to cancel.
 */
package com.vmware.vcloud.progress.impl;

import com.vmware.vcloud.activity.ActivityFuture;

public class CancelActivityEventListener implements Runnable {

   private final ActivityFuture<?> future;

   public CancelActivityEventListener(ActivityFuture<?> future) {
      this.future = future;
   }

   @Override
   public void run() {
      future.cancel();
   }
}
