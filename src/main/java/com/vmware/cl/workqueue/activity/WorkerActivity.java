/*
 * Executes one work item under a worker permit in three phases. ExecutionPhase makes sure the
 * stored permit is valid, reacquiring and saving a new one if not, then hands the item to the
 * queue's worker and waits on the returned future. SendNotificationPhase publishes success or
 * failure for the item on its queue, and ReleasePermitPhase returns the permit and finishes with
 * its URI. Any exception in execution skips the worker and goes straight to notification, so the
 * item is still reported and the permit path still runs.
 */
package com.vmware.cl.workqueue.activity;

import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.impl.WorkQueue;
import com.vmware.cl.workqueue.impl.WorkQueueManagerImpl;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;

import java.net.URI;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public class WorkerActivity
      extends AbstractActivity<URI> {

   private static enum Parameters {
      WORK_ITEM,
      WORK_QUEUE_NAME,
      PERMIT_ID,
      START_TIME;
   }

   public static final class State
         extends ClientActivityState {

      private static final long serialVersionUID = 1L;

      public State(WorkItem workItem, String workQueueName, URI permitId) {
         // The work item's id serves as both state handles, so workItem must not be null.
         super(workItem.getId(), workItem.getId());
         addInitialParameter(Parameters.WORK_ITEM, workItem);
         addInitialParameter(Parameters.WORK_QUEUE_NAME, workQueueName);
         addInitialParameter(Parameters.PERMIT_ID, permitId);
         addInitialParameter(Parameters.START_TIME, System.currentTimeMillis());
      }

   }

   @Autowired
   WorkQueueManagerImpl workQueueManager;

   public class ExecutionPhase
         extends BasePhase {

      public ExecutionPhase() {
         super(WorkerActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         try {
            WorkItem workItem = getParameter(Parameters.WORK_ITEM);
            String workQueueName = getParameter(Parameters.WORK_QUEUE_NAME);
            URI permitUri = getParameter(Parameters.PERMIT_ID);
            WorkQueue queue = workQueueManager.getWorkQueue(workQueueName);

            getLogger().debug("Verifying permit {0} for work item {1}", permitUri, workItem);
            if (!queue.getPermits().verifyPermit(permitUri)) {
               getLogger().debug("Cannot verify worker permit {0} from queue {1}, reacquiring...", permitUri, workQueueName);
               try {
                  permitUri = queue.getPermits().acquire();
                  // Saving the new id makes ReleasePermitPhase release the permit actually held.
                  setParameter(Parameters.PERMIT_ID, permitUri);
               } catch (InterruptedException e) {
                  getLogger().error(e, "Interrupted while reacquiring permits for {0}", workItem);
                  // Skips the worker; SendNotificationPhase then has no WORKER_WAIT future to wait
                  // on.
                  return nextPhase(SendNotificationPhase.class);
               }
            }

            getLogger().info("Delegating work for work item {0}", workItem.getId());
            Future<?> workerFuture = queue.getWorker().execute(workItem);
            // The future is supervised under WORKER_WAIT, the key SendNotificationPhase reads it
            // back by.
            return waitFor(SendNotificationPhase.class, newSingletonMap("WORKER_WAIT", workerFuture));
         } catch (Exception e) {
            // Any exception, such as one from the worker's execute, also skips to notification
            // rather than ending the activity.
            return nextPhase(SendNotificationPhase.class);
         }
      }
   }

   public class SendNotificationPhase
         extends AbstractToolkitActivity.BasePhase {

      public SendNotificationPhase() {
         super(WorkerActivity.this);
      }

      @SuppressWarnings("unchecked")
      @Override
      public ActivityPhase invoke() {
         String workQueue = getParameter(Parameters.WORK_QUEUE_NAME);
         WorkItem workItem = getParameter(Parameters.WORK_ITEM);
         WorkQueue queue = workQueueManager.getWorkQueue(workQueue);
         boolean notified = false;

         try {
            Future<?> workFuture = (Future<?>) getSupervisedFutures().get("WORKER_WAIT");
            // Blocks for the worker's outcome; an exception thrown while getting the result is
            // published as a failure instead.
            workFuture.get();
            queue.publishNotification(workItem, true);
            notified = true;
         } catch (Exception e) {
            queue.publishNotification(workItem, false);
            notified = true;
         } finally {
            // Both paths set notified, so this retry in 10 seconds only happens when the failure
            // notification itself throws; returning from finally discards that exception.
            if (!notified) {
               return retryPhase(10, TimeUnit.SECONDS);
            }
         }

         return nextPhase(ReleasePermitPhase.class);
      }

   }

   public class ReleasePermitPhase
         extends AbstractToolkitActivity.BasePhase {

      public ReleasePermitPhase() {
         super(WorkerActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         String workQueueName = getParameter(Parameters.WORK_QUEUE_NAME);
         WorkQueue queue = workQueueManager.getWorkQueue(workQueueName);

         // After an interrupted reacquire this is still the permit that failed verification.
         URI permitUri = getParameter(Parameters.PERMIT_ID);

         getLogger().info("Releasing work permit {0}", permitUri);
         queue.getPermits().release(permitUri);
         // The activity's result is the released permit URI.
         return finish(permitUri);
      }

   }

   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      return ExecutionPhase.class;
   }

}
