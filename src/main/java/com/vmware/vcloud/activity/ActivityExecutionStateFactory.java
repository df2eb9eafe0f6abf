package com.vmware.vcloud.activity;

import com.vmware.vcloud.activity.executors.ActivityExecutionState;

/**
 * Implemented to be capable of creating {@link ActivityExecutionState} objects.
 *
 * @see InitialActivityState
 */
public interface ActivityExecutionStateFactory {

    <T> ActivityExecutionState<T> toActivityExecutionState(Class<?> clientClass);
}
