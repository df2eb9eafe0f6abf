/*
 * Immutable holder that groups an activity with its execution state and the runner driving it, so
 * the three can be stored and passed around as one record. The constructor checks none of them for
 * null.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;

final class ActivityExecutorEntry<T> {
   private final Activity<T> activity;
   private final ActivityExecutionState<T> activityExecutionState;
   private final ActivityRunner<T> activityRunner;

   public ActivityExecutorEntry(Activity<T> activity, ActivityExecutionState<T> activityExecutionState,
         ActivityRunner<T> activityRunner) {
      this.activity = activity;
      this.activityExecutionState = activityExecutionState;
      this.activityRunner = activityRunner;
   }

   public final Activity<T> getActivity() {
      return activity;
   }

   public final ActivityExecutionState<T> getActivityExecutionState() {
      return activityExecutionState;
   }

   public final ActivityRunner<T> getActivityRunner() {
      return activityRunner;
   }
}
