/*
 * Records a per-activity trail of phase entries and exits. beforeActivityPhase adds an ENTER frame
 * and afterActivityPhase an EXIT frame to a PhaseStack kept in the activity's execution state
 * under ACTIVITY_PHASE_STACK, creating the stack on first use, and the whole stack is traced when
 * trace logging is on. Because the stack lives in the execution state and not in this hook, one
 * hook instance can serve many activities.
 */
package com.vmware.vcloud.activity.hooks;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.executors.ActivityLogger;
import com.vmware.vcloud.activity.executors.ActivityLoggerHelper;

public class PhaseStackActivityHook extends AbstractActivityHook {

    static enum InternalParameters {
        ACTIVITY_PHASE_STACK;
    }

    private static final ActivityLogger logger = ActivityLoggerHelper.getLogger(PhaseStackActivityHook.class.getName());

    @Override
    public <T> void beforeActivityPhase(Activity<T> activity, ActivityPhase activityPhase,
            ActivityExecutionState<T> activityExecutionState) {
        pushNewPhaseStackFrame(activity,
                               PhaseStackFrame.PhaseTransition.ENTER,
                               activityPhase,
                               activityExecutionState);
    }

    @Override
    public <T> void afterActivityPhase(Activity<T> activity, ActivityPhase activityPhase,
            ActivityExecutionState<T> activityExecutionState) {
        pushNewPhaseStackFrame(activity,
                               PhaseStackFrame.PhaseTransition.EXIT,
                               activityPhase,
                               activityExecutionState);
    }

    private <T> void pushNewPhaseStackFrame(Activity<T> activity, PhaseStackFrame.PhaseTransition phaseTransition,
            ActivityPhase activityPhase, ActivityExecutionState<T> activityExecutionState) {
        PhaseStack phaseStack = findOrCreatePhaseStack(activityExecutionState);

        // Every frame currently carries an empty parameter string.
        String phaseParameters = "";

        phaseStack.addFrame(phaseTransition,
                            activityPhase,
                            phaseParameters);

        // Checking the level first avoids taking the lock when tracing is off.
        if (logger.isTraceEnabled()) {
            // the shared logger is configured and used as one step
            synchronized (logger) {

                logger.configure(activityExecutionState);
                logger.trace("Current activity: ''{0}'',  phase stack: ''{1}''",
                             activity,
                             phaseStack);
            }
        }
    }

    /**
     * Returns the stack already stored for this execution, or stores a new empty one so later
     * frames of the same activity append to it.
     */
    private <T> PhaseStack findOrCreatePhaseStack(ActivityExecutionState<T> activityExecutionState) {
        PhaseStack phaseStack;
        phaseStack = (PhaseStack) activityExecutionState.getParameter(InternalParameters.ACTIVITY_PHASE_STACK);

        if (phaseStack == null) {
            phaseStack = new PhaseStack();
            activityExecutionState.setParameter(InternalParameters.ACTIVITY_PHASE_STACK, phaseStack);
        }
        return phaseStack;
    }

}
