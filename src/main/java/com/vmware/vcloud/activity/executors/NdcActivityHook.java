/*
 * Carries a log4j NDC context along with an activity. On submit, it captures the caller's NDC plus
 * an activity token into a serializable deque and stores it as an execution-state parameter.
 * Before each phase, it rebuilds the running thread's NDC from that deque. The capture happens at
 * most once per execution state, and the submitting thread's own NDC is restored afterwards.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityExecutorHookRegistry;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.impl.ActivitySerializationUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Stack;

import org.apache.log4j.NDC;

/**
 * A hook that initializes and maintains the logger NDC per activity and phase.
 */
public class NdcActivityHook extends ActivityExecutorHookRegistry.AbstractActivityHook {

    /**
     * The first %s is the activity's class name and the second is the emitter info as a URI
     * string.
     */
    private static final String NDC_ACTIVITY_FORMAT = "activity=(%s,%s)";

    public enum EnumNdc {
        NDC
    }

    @Override
    public <T> void onActivitySubmit(Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {
        pushInitialNDC(activity, activityExecutionState);
    }

    @Override
    public <T> void beforeActivityPhase(Activity<T> activity,
            ActivityPhase phase,
            ActivityExecutionState<T> activityExecutionState) {
        setActivityNDC(activityExecutionState);
    }

    private <T> void pushInitialNDC(Activity<T> activity,
            ActivityExecutionState<T> activityExecutionState) {
        // Skips the capture when the parameter already exists, so a context saved earlier on this
        // state is not overwritten.
        if (!activityExecutionState.getParameters().getParameterMap().containsKey(
            EnumNdc.NDC.toString())) {
            String activityNdcToken =
                String.format(NDC_ACTIVITY_FORMAT, activity.getClass()
                    .getName(), activityExecutionState.getEmitterInfo().toURI().toString());
            // Save the original ndc stack
            Stack<?> originalNdc = NDC.cloneStack();
            try {

                // The token is pushed only for a moment, so that the captured deque holds it on
                // top of the caller's stack. The finally block then puts the caller's original
                // stack back.
                NDC.push(activityNdcToken);
                ArrayDeque<String> serializableNdc =
                    ActivitySerializationUtils.makeNDCSerializable();
                activityExecutionState.setParameter(EnumNdc.NDC,
                    serializableNdc);
            } finally {
                // restore the original ndc stack
                NDC.clear();
                NDC.inherit(originalNdc);
            }
        }
    }

    private void setActivityNDC(
            ActivityExecutionState<?> activityExecutionState) {
        @SuppressWarnings("unchecked")
        Deque<String> deque =
            (Deque<String>) activityExecutionState.getParameter(EnumNdc.NDC);
        if (null != deque) {
            ActivitySerializationUtils.restoreSerializedNDC(deque);
        } else {
            // With no saved deque, the thread gets an empty NDC rather than keeping whatever
            // context was already on it.
            NDC.clear();
        }
    }
}
