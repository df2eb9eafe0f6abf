package com.vmware.vcloud.activity.hooks;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

import java.util.concurrent.ExecutionException;

/**
 * For each phase, beforeActivityPhase runs first, followed by exactly one of afterActivityPhase or
 * onUncaughtException. Hooks that record phase exits, such as PhaseStackActivityHook, therefore
 * see no exit frame for a phase that threw. NdcActivityHook relies on beforeActivityPhase to reset
 * the NDC at every phase start.
 */
public interface ActivityPhaseHook {
    /**
     * This hook is called before a phase in an activity is executed.  The 
     * hook may be used to log entry into a particular phase, for example.
     */
    <T> void beforeActivityPhase(Activity<T> activity, ActivityPhase activityPhase, 
            ActivityExecutionState<T> activityExecutionState);
    
    /**
     * This hook is called after a phase is executed (on exit), regardless 
     * of success or failure of the phase.  The hook may be used to log that 
     * the activity is finishing a phase, for example.
     * 
     * If an uncaught exception is thrown (and onUncaughtException is executed)
     * afterActivityPhase will NOT be called.
     */
    <T> void afterActivityPhase(Activity<T> activity, ActivityPhase activityPhase, 
            ActivityExecutionState<T> activityExecutionState);
    
    /**
     * This hook is called when an uncaught exception is thrown in one of the 
     * phases of an Activity's execution. Uncaught exceptions can occur in 
     * either the beforeActivityApply, applyActivity, or afterActivityApply 
     * phases. If exceptions are thrown in the onActivity(Failure|Success) 
     * phases, onUncaughtException will be called first followed by 
     * afterActivityComplete; the onActivity(Failure|Success) phases are not 
     * executed after onUncaughtException.
     * 
     * In failure cases, the executionException is enriched with vCloud error
     * keys (implemented by ActivityHookErrorKeyEnrichmentImpl)
     * 
     * This callback may be be implemented as a plugin in Activity Framework
     * core.
     */
    <T> void onUncaughtException(Activity<T> activity, ActivityPhase activityPhase,
            ActivityExecutionState<T> activityExecutionState, ExecutionException executionException);

    
}
