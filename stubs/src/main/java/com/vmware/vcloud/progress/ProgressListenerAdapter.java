/*
 * Stands in for the progress adapter of the cell's progress library (outside code): passes the
 * percentages a library operation reports on to an activity's progress tracker, and reports the
 * activity's cancelation request back.
 */
package com.vmware.vcloud.progress;

import com.vmware.ssdc.library.ProgressListener;
import com.vmware.vcloud.activity.ActivityState;
import com.vmware.vcloud.activity.toolkit.ProgressTracker;

public class ProgressListenerAdapter implements ProgressListener {

   private final ProgressTracker progressTracker;

   private final ActivityState activityState;

   private int percentComplete;

   public ProgressListenerAdapter(ProgressTracker progressTracker) {
      this(progressTracker, null);
   }

   public ProgressListenerAdapter(ProgressTracker progressTracker, ActivityState activityState) {
      this.progressTracker = progressTracker;
      this.activityState = activityState;
      this.progressTracker.setTotalRemainingWork(100);
   }

   /**
    * The tracker is given only the increase over the last percentage reported.
    */
   @Override
   public synchronized void onProgressUpdate(int percentComplete) {
      int delta = Math.min(percentComplete, 100) - this.percentComplete;
      if (delta > 0) {
         this.percentComplete += delta;
         progressTracker.worked(delta);
      }
   }

   @Override
   public boolean isCancelRequested() {
      return activityState != null && activityState.isCancelRequested();
   }
}
