package com.vmware.vcloud.activity.hooks;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

import java.util.concurrent.ExecutionException;

/**
 * In order, onActivitySubmit runs once per submission. Then either onActivityDelegateSubmit runs
 * for same-node execution, or, when the activity runs on another node, afterActivityComplete
 * follows directly. onActivityFailure runs before the activity's own failure callback, and
 * afterActivityComplete comes last. AbstractActivityHook supplies no-op bodies for implementations
 * that need only some of these.
 */
public interface ActivityHook {
    /**
     * This hook is called:
     * 
     * - when an activity exits normally or 
     * - when beforeActivityApply, applyActivity, or afterApply phases throw and 
     *   an exception which is not caught by onActivityFailure or 
     *   onActivitySuccess.
     * 
     * <i> Note that the activity is NOT guaranteed to be suspended on the 
     * activity framework. Only the caller of the activity framework can 
     * indicate this. </i>
     * 
     * <i> This callback may by implemented as a plugin in Activity 
     * Framework core.</i>
     */
    <T> void afterActivityComplete(Activity<T> activity, ActivityExecutionState<T> activityExecutionState);
    
    /**
     * This hook is called when an Activity is submitted to the Activity 
     * Framework, but before execution has started; it will only be called 
     * once per Activity submission. 
     * 
     * <i>All identifying information for an activity should be captured in 
     * this hook.</i>
     */
    <T> void onActivitySubmit(Activity<T> activity, InitialActivityState initialActivityState);
    
    /**
     * This hook is called when an Activity is submitted to the Activity 
     * Framework to be executed in the current thread. It will only be called 
     * when the activity executes on the same node as the original caller. 
     * When an activity delegates to (i.e. runs on) another node, onActivitySubmit
     * will be called on the current thread followed by afterActivityComplete.   
     */
    <T> void onActivityDelegateSubmit(Activity<T> activity, ActivityExecutionState<T> activityExecutionState);
    
    /**
     * Called when {@link Activity#onActivitySuccess(ActivityExecutionState)}
     * returns without error.
     */
    <T> void onActivitySuccess(Activity<T> activity, ActivityExecutionState<T> activityExecutionState, T result);

    /**
     * This hook is called immediately before an activity's onActivityFailure 
     * callback is called.
     * 
     * The default implementation of the activity framework will insert error 
     * keys based on the executionException passed in to this method.
     */
    <T> void onActivityFailure(Activity<T> activity, ActivityExecutionState<T> activityExecutionState,
            ExecutionException executionException);

}
