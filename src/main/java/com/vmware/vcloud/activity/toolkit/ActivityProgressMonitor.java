/*
 * Converts reported work units into a whole-number percentage and pushes it to the shared
 * execution state of the running activity. beginTask sets the total, worked adds increments, and
 * done jumps to the full total.
 */
package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.executors.FrameworkActivityExecutionState;

class ActivityProgressMonitor implements
         ProgressMonitor {

   private final FrameworkActivityExecutionState<?> activityState;
   private int totalWork;
   private int totalWorkCompleted;
   private int percentageCompleted;

   public ActivityProgressMonitor( FrameworkActivityExecutionState<?> activityState ) {
      this.activityState = activityState;
      // Starting below zero makes the first update publish even a 0% result.
      this.percentageCompleted = -1;
   }

   @Override
   public void beginTask( int totalWork ) {
      this.totalWork = totalWork;
   }

   @Override
   public void done() {
      this.totalWorkCompleted = totalWork;
      updateProgress();
   }

   @Override
   public void worked( int work ) {
      totalWorkCompleted += work;
      updateProgress();
   }

   private void updateProgress() {
      // Rounds to the nearest percent: with totalWork 3, one unit gives 33.3, which becomes 33,
      // and two units give 66.7, which becomes 67.
      int newPercentageCompleted = (int) Math.round( 100 * (double) totalWorkCompleted / totalWork );
      // Only increases are published, so reported progress never moves backwards and an equal
      // value is not sent again.
      if ( newPercentageCompleted > percentageCompleted ) {
         percentageCompleted = newPercentageCompleted;
         activityState.setProgress( percentageCompleted );
      }
   }
}
