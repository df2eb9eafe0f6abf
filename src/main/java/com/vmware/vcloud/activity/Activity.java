package com.vmware.vcloud.activity;

import com.vmware.vcloud.activity.executors.FrameworkActivityExecutionState;

/**
 * Implemented to describe a series of units of work that make up an activity. The work itself is supplied as
 * {@link ActivityPhase} implementations, starting with the phase returned by
 * {@link #createInitialActivityPhase(FrameworkActivityExecutionState, ActivitySupervisor, ActivitySupervisorCompletionHandler)}.
 * 
 * <p>
 * An {@link ActivityPhase} can return another {@link ActivityPhase} to transition to it, or a terminal
 * {@link ActivityPhase} to mark the completion of the {@link Activity}.
 * 
 */
public interface Activity<V> {

    /**
     * Called to get the first phase. Each invoke then returns the next phase, until a phase whose
     * isTerminal is true is returned.
     */
    ActivityPhase createInitialActivityPhase(FrameworkActivityExecutionState<V> activityExecutionState,
                                             ActivitySupervisor activitySupervisor,
                                             ActivitySupervisorCompletionHandler completionHandler);

    boolean isCancelable();
}
