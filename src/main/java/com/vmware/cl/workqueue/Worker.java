/*
 * Runs one work item asynchronously and returns a future for its completion.
 */
package com.vmware.cl.workqueue;

import java.util.concurrent.Future;

public interface Worker {
   Future<?> execute(WorkItem workItem);
}
