package com.vmware.vcloud.activity.executors;

/**
 * Produces an ActivityFutureTask. The cancelable flag decides whether cancel() is honored.
 */
public interface ActivityFutureTaskFactory {
   /**
    * Converts {@code this} instance to an {@link ActivityFutureTask}.
    *
    * @param cancelable
    *           if {@link ActivityFutureTask#cancel()} invocations should be honored
    * @return The {@code ActivityFutureTask}
    */
   <T> ActivityFutureTask<T> toActivityFutureTask(boolean cancelable);
}
