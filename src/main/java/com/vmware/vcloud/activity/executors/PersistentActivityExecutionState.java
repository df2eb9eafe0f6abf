package com.vmware.vcloud.activity.executors;

/**
 * Activity execution state that can also populate an activity future task.
 *
 */
public interface PersistentActivityExecutionState<V> extends
        ActivityExecutionState<V>,
        ActivityFutureTaskPopulator {

    /**
     * Returns whether the activity execution state is in a completed state.
     */
    boolean isComplete();

}
