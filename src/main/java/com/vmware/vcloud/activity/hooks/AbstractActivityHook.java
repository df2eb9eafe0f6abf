/*
 * Supplies empty bodies for every method of ActivityHook and ActivityPhaseHook, so a subclass
 * overrides only the callbacks it needs and inherits no-ops for the rest. For example,
 * NdcActivityHook overrides onActivitySubmit and beforeActivityPhase, and PhaseStackActivityHook
 * overrides beforeActivityPhase and afterActivityPhase.
 */
package com.vmware.vcloud.activity.hooks;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

import java.util.concurrent.ExecutionException;

/**
 * Abstract implementation of an ActivityHook and ActivityPhaseHook.
 */
public abstract class AbstractActivityHook implements ActivityHook, ActivityPhaseHook {
    
    @Override
    public <T> void afterActivityComplete(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
    }

    @Override
    public <T> void afterActivityPhase(Activity<T> activity, ActivityPhase activityPhase,
            ActivityExecutionState<T> activityExecutionState) {
    }

    /**
     * Left empty, so the exception is neither logged nor rethrown here.
     */
    @Override
    public <T> void onActivityFailure(Activity<T> activity, ActivityExecutionState<T> activityExecutionState,
            ExecutionException executionException) {
    }

    @Override
    public <T> void onActivitySubmit(Activity<T> activity, InitialActivityState initialActivityState) {
    }

    @Override
    public <T> void onActivityDelegateSubmit(Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {
    }
    
    @Override
    public <T> void onActivitySuccess(Activity<T> activity, ActivityExecutionState<T> activityExecutionState, T result) {
    }

    @Override
    public <T> void beforeActivityPhase(Activity<T> activity, ActivityPhase activityPhase,
            ActivityExecutionState<T> activityExecutionState) {
    }

    /**
     * Does nothing by default. A subclass that must react to an uncaught phase exception has to
     * override this, because afterActivityPhase is not called in that case.
     */
    @Override
    public <T> void onUncaughtException(Activity<T> activity, ActivityPhase activityPhase,
            ActivityExecutionState<T> activityExecutionState, ExecutionException executionException) {
    }

}
