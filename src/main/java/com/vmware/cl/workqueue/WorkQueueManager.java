/*
 * Creates named work queues, sized by a worker count or by a permit source, and sends work to them
 * either as batches that return a future or as single submitted items.
 */
package com.vmware.cl.workqueue;

import com.vmware.vcloud.activity.ActivityFuture;

import java.net.URI;
import java.util.Collection;

public interface WorkQueueManager {

   void createWorkQueue(String workQueueName, Worker worker);

   void createWorkQueue(String workQueueName, Worker worker, int numberOfWorkers);

   void createWorkQueue(String workQueueName, Worker worker, WorkerPermit workerPermit);

   /**
    * Parameters follow the order of BatcherActivity.State: parent task handle, cancellable id,
    * queue name, items.
    */
   ActivityFuture<Void> runBatch(URI parentTaskHandle, URI cancellableId, String workQueueName, WorkItem... workItems);

   ActivityFuture<Void> runBatch(URI parentTaskHandle, URI cancellableId, String workQueueName, Collection<WorkItem> workItems);

   void submit(String workQueueName, WorkItem workItem);

   void interruptDispatcher(String workQueueName);

   void drainQueue(String name);

}
