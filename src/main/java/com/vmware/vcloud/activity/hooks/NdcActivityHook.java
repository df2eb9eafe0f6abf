package com.vmware.vcloud.activity.hooks;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.serialization.ActivitySerializationUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Stack;

import org.apache.log4j.NDC;

/**
 *
 * Activity Hook Implementation for setting ndc logging with an activity uri for a message in the log file.
 *
 */
public class NdcActivityHook extends AbstractActivityHook {

    /**
     * Filled with the activity class name and then the client URI.
     */
    private static final String NDC_ACTIVITY_FORMAT = "activity=(%s,%s)";

    /**
     * A single-constant enum used as the parameter key. The presence check on submit looks it up
     * by its name, "NDC".
     */
    public static enum EnumNdc {
        NDC;
    }

    /**
     * This sets a new NDC context on each Activity submit. The NDC context is pushed onto the initial parameters
     * and will serve as the starting NDC context for each new phase of the Activity.
     *
     * If there are already initialParameters for NDC on an Activity submit, they are kept unchanged.
     */

    @Override
    public <T> void onActivitySubmit(Activity<T> activity, InitialActivityState initialActivityState) {
        pushInitialNDC(activity, initialActivityState);
    }

    /**
     * This sets the NDC context from the start of the Activity phase. This ensures that an NDC context is
     * appropriate for the current phase of an individual Activity.
     */
    @Override
    public <T> void beforeActivityPhase(Activity<T> activity, ActivityPhase activityPhase, ActivityExecutionState<T> activityExecutionState) {
        setActivityNDC(activityExecutionState);
    }

    private <T> void pushInitialNDC(Activity<T> activity, InitialActivityState initialActivityState) {
        // only if the NDC parameter is not already there
        if (!initialActivityState.getInitialParameters().containsKey(EnumNdc.NDC.toString())) {
            String activityNdcToken = String.format(NDC_ACTIVITY_FORMAT,
                                                    activity.getClass().getName(),
                                                    initialActivityState.getClientURI().toString());
            // Saves the caller's NDC so that pushing the token only builds the stored context. The
            // finally block puts the caller's stack back even if building the snapshot throws.
            final Stack<?> originalNdc = NDC.cloneStack();
            try {
                NDC.push(activityNdcToken);
                // Called while the activity token is pushed, before the caller's stack is
                // restored.
                ArrayDeque<String> serializableNdc = ActivitySerializationUtils.makeNDCSerializable();

                initialActivityState.addInitialParameter(EnumNdc.NDC, serializableNdc);
            } finally {
                NDC.clear();
                NDC.inherit(originalNdc);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void setActivityNDC(ActivityExecutionState<?> activityExecutionState) {
        // The cast relies on the parameter holding the Deque<String> stored on submit. When the
        // parameter is missing, the NDC is cleared so a phase never logs with context left on the
        // thread by earlier work.
        final Deque<String> ndc = (Deque<String>) activityExecutionState.getParameter(EnumNdc.NDC);
        if (ndc != null) { // NDC context exists
            ActivitySerializationUtils.restoreSerializedNDC(ndc);

        } else {
            // No NDC context
            NDC.clear();
        }
    }
}
