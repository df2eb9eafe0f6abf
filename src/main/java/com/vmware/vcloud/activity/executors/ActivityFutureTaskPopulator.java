/*
 * Declares one callback that receives an ActivityFutureTask of any result type and returns
 * nothing.
 */
package com.vmware.vcloud.activity.executors;

public interface ActivityFutureTaskPopulator {
   <T> void populateActivityFutureTask(ActivityFutureTask<T> future);
}
