package com.vmware.vcloud.activity;

/**
 * This interface defines the concept of an activity executor. Each implementation describes where and how the
 * submitted activity is run.
 * 
 */
public interface ActivityExecutor {

    <T> ActivityFuture<T> submit(Activity<T> task, InitialActivityState initialActivityState);
}
