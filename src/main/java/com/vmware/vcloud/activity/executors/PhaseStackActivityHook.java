/*
 * Builds a history of PhaseStack records for each activity and keeps it in the execution state
 * under an internal parameter. Each callback appends one record: PRE_INITIAL_PHASE on submit,
 * ENTER before each phase, EXIT after each phase, and POST_TERMINAL_PHASE after completion. A
 * normal two-phase run therefore reads PRE_INITIAL_PHASE, ENTER A, EXIT A, ENTER B, EXIT B,
 * POST_TERMINAL_PHASE. The list is created on first use, and every later callback on that state
 * mutates the same instance.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityExecutorHookRegistry;
import com.vmware.vcloud.activity.ActivityPhase;

import java.util.ArrayList;

/**
 * Implements a hook that records each phase transition of an activity
 */
public class PhaseStackActivityHook extends ActivityExecutorHookRegistry.AbstractActivityHook {
    /**
     * The constant's name serves as the parameter key under which the list is stored in the
     * execution state.
     */
    enum InternalParameters {
        activityPhaseStackList
    };

    private static final ActivityLogger logger = ActivityLoggerHelper
        .getLogger(PhaseStackActivityHook.class.getName());

    @Override
    public <T> void onActivitySubmit(Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {
        pushNewPhaseStack(activity, PhaseStack.PhaseTransition.PRE_INITIAL_PHASE, null,
            activityExecutionState);
    }

    @Override
    public <T> void beforeActivityPhase(Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> activityExecutionState) {
        pushNewPhaseStack(activity, PhaseStack.PhaseTransition.ENTER, phase,
            activityExecutionState);
    }

    @Override
    public <T> void afterActivityPhase(Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> activityExecutionState) {
        pushNewPhaseStack(activity, PhaseStack.PhaseTransition.EXIT, phase,
            activityExecutionState);
    }

    @Override
    public <T> void afterActivityComplete(Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {
        pushNewPhaseStack(activity, PhaseStack.PhaseTransition.POST_TERMINAL_PHASE, null,
            activityExecutionState);
    }

    private <T> void pushNewPhaseStack(Activity<T> activity,
            PhaseStack.PhaseTransition phaseTransition, ActivityPhase activityPhase,
            ActivityExecutionState<T> activityExecutionState) {

        ArrayList<PhaseStack> apsList = getPhaseStackList(activityExecutionState);

        PhaseStack aps = new PhaseStack();
        aps.setPhaseTransition(phaseTransition);
        // Phase records take the phase's simple class name. Start and end records pass a null
        // phase, so they fall back to the transition name, for example "PRE_INITIAL_PHASE".
        aps.setPhaseName(activityPhase != null ? activityPhase.getClass()
            .getSimpleName() : phaseTransition.toString());
        aps.setTimestamp(System.currentTimeMillis());
        apsList.add(aps);

        if (logger.isTraceEnabled()) {
            // Locks the shared static logger because configure sets context for this state before
            // trace runs. Without the lock, another thread could reconfigure the logger between
            // the two calls.
            synchronized (logger) {
                logger.configure(activityExecutionState);
                // Logs the whole list, so each trace line shows the full transition history up to
                // this point.
                logger.trace(
                    "Current activity: ''{0}'',  phase stack list: ''{1}''",
                    activity, apsList);
            }
        }
    }

    /**
     * Get the list of phase stacks from the execution state, creating and
     * storing it if it is missing
     * 
     * @param activityExecutionState the state holding the list
     */
    @SuppressWarnings("unchecked")
    private <T> ArrayList<PhaseStack> getPhaseStackList(
            ActivityExecutionState<T> activityExecutionState) {
        ArrayList<PhaseStack> apsList =
            (ArrayList<PhaseStack>) activityExecutionState
                .getParameter(InternalParameters.activityPhaseStackList);
        // Saving the new list back into the state lets later callbacks append to this same
        // instance instead of each starting an empty one.
        if (apsList == null) {
            apsList = new ArrayList<PhaseStack>();
            activityExecutionState.setParameter(
                InternalParameters.activityPhaseStackList, apsList);
        }

        return apsList;
    }

}
