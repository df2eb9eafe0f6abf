package com.vmware.vcloud.activity.toolkit.events;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

/**
 * The ActivityEventRelay allows an activity execution be discovered by activity submitters. It allows
 * the execution's event creators to see what activity executions are running locally. Its implementations
 * could also broadcast local activity executions to its clients across a cluster.
 *
 */
public interface ActivityEventRelay extends ActivityEventListener {

    /**
     * Register the specified activity execution. This method be called when an activity execution is created.
     *
     * @param activity
     * @param activityExecutionState
     */
	public <T> void registerActivityExecution(Activity<T> activity, ActivityExecutionState<T> activityExecutionState);

	/**
	 * Unregister the specified activity execution. This method be called when an activity execution terminates.
     *
	 * @param activity
	 * @param activityExecutionState
	 */
	public <T> void unregisterActivityExecution(Activity<T> activity, ActivityExecutionState<T> activityExecutionState);

	/**
	 * Handle events fired from event relays registered for an activity execution.
	 */
	@Override
	public void onActivityEvent(ActivityEvent activityEvent);

}
