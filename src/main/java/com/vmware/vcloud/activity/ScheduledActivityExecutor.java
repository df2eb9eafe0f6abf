/*
 * Scheduling counterpart to ActivityExecutor. Each method takes an Activity and an
 * ActivityExecutionStateFactory rather than an InitialActivityState, and returns a
 * ScheduledActivityFuture. The three methods are a one-shot run after a delay, repeated runs at a
 * fixed period after an initial delay, and repeated runs with a fixed delay between them, each
 * measured in the given TimeUnit.
 */
package com.vmware.vcloud.activity;

import java.util.concurrent.TimeUnit;

public interface ScheduledActivityExecutor {

    <T> ScheduledActivityFuture<T> schedule(Activity<T> command,
                                            ActivityExecutionStateFactory activityExecutionState, long delay,
                                            TimeUnit timeUnit);

    <T> ScheduledActivityFuture<T> scheduleAtFixedRate(Activity<T> command, ActivityExecutionStateFactory activityExecutionState,
                                                       long initialDelay, long period,
                                                       TimeUnit timeUnit);

    <T> ScheduledActivityFuture<T> scheduleAtFixedDelay(Activity<T> command,
                                                        ActivityExecutionStateFactory activityExecutionState, long initialDelay,
                                                        long delay, TimeUnit timeUnit);

}
