/*
 * Holds one nested callback type whose method receives an activity and its execution state, both
 * typed by the same T.
 */
package com.vmware.vcloud.activity.queueing;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

public interface ActivityQueueHooks {
    public interface ActivityEnqueuedHook {
        public <T> void onActivityEnqueue(Activity<T> activity,
                ActivityExecutionState<T> activityExecutionState);
    }
}
