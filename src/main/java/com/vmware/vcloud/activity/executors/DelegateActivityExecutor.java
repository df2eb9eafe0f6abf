package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityExecutor;
import com.vmware.vcloud.activity.ActivityFuture;

/**
 * Executor that takes an already built ActivityExecutionState instead of an InitialActivityState.
 * Implementations may reject the variant with a completion Runnable, as CallerRunsActivityExecutor
 * does.
 */
public interface DelegateActivityExecutor extends ActivityExecutor {

    /**
     * Submits an activity with prepared state.
     * @param activity the activity to submit
     * @param activityExecutionState configuration state
     * @param <T> type with the same contract as {@link Activity}
     * @return the future
     */
    public <T> ActivityFuture<T> submit(Activity<T> activity,
                                        ActivityExecutionState<T> activityExecutionState);

    /**
     * Submits an activity with prepared state.
     * @param activity the activity to submit
     * @param activityExecutionState configuration state
     * @param onActivityCompleteRunnable  a Runnable that should get executed immediately before the Activity completes.
     * @param <T> type with the same contract as {@link Activity}
     * @return the future
     */
    public <T> ActivityFuture<T> submit(Activity<T> activity,
                                        ActivityExecutionState<T> activityExecutionState,
                                        Runnable onActivityCompleteRunnable);
}
