/*
 * Runs a batch of work items as a two-phase activity. QueuingPhase registers every item with a
 * fresh tracker, submits each to the named queue and suspends on the tracker's future;
 * CleanUpPhase then removes the tracker. Phases share data only through activity parameters, so
 * the tracker id is saved before the wait.
 */
package com.vmware.cl.workqueue.activity;

import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.impl.Tracker;
import com.vmware.cl.workqueue.impl.WorkQueue;
import com.vmware.cl.workqueue.impl.WorkQueueManagerImpl;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;

public class BatcherActivity
      extends AbstractActivity<Void> {

   /**
    * Keys of the parameters kept in the activity state across phases.
    */
   private static enum Parameters {
      WORK_ITEMS,
      WORK_QUEUE_NAME,
      START_TIME,
      TRACKER_ID,
      CANCELLABLE_ID;
   }

   public static final class State
         extends ClientActivityState {

      private static final long serialVersionUID = 1L;

      public State(URI handle, URI cancellableId, String workQueueName, WorkItem... workItems) {
         // The parent task handle is passed as both state handles.
         super(handle, handle);
         addInitialParameter(Parameters.WORK_QUEUE_NAME, workQueueName);
         addInitialParameter(Parameters.WORK_ITEMS, workItems);
         addInitialParameter(Parameters.CANCELLABLE_ID, cancellableId);
         addInitialParameter(Parameters.START_TIME, System.currentTimeMillis());
      }

   }

   @Autowired
   WorkQueueManagerImpl workQueueManager;

   @Autowired
   ActivityTemplate     activityTemplate;

   public class QueuingPhase
         extends BasePhase {

      public QueuingPhase() {
         super(BatcherActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         String workQueueName = getParameter(Parameters.WORK_QUEUE_NAME);
         URI cancellableId = getParameter(Parameters.CANCELLABLE_ID);
         WorkItem[] workItems = getParameter(Parameters.WORK_ITEMS);

         WorkQueue queue = workQueueManager.getWorkQueue(workQueueName);
         // Create tracker to keep track of this batch
         URI trackerId = workQueueManager.createTracker(cancellableId);
         Tracker tracker = workQueueManager.getTracker(trackerId);
         // Every item is added before any is submitted, so the tracker already holds the whole
         // batch when the queue starts work.
         tracker.addItem(workItems);
         // CleanUpPhase runs in a later invocation and finds the tracker only through this
         // parameter.
         setParameter(Parameters.TRACKER_ID, trackerId);

         // Hand off work tasks to the dispatcher
         for (WorkItem item : workItems) {
            getLogger().info("Adding work item {0}", item);
            // Completion is observed through the tracker's future below, not through submit.
            queue.submit(item);
         }

         // Wait for tracker to finish
         return waitFor(CleanUpPhase.class, newSingletonMap("TRACKER_" + workQueueName, tracker.track(activityTemplate)));
      }

   }

   public class CleanUpPhase
         extends AbstractToolkitActivity.BasePhase {

      public CleanUpPhase() {
         super(BatcherActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         URI trackerUri = getParameter(Parameters.TRACKER_ID);
         // Drops the tracker created in QueuingPhase once its future has been waited for.
         workQueueManager.removeTracker(trackerUri);
         return finish();
      }

   }

   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      return QueuingPhase.class;
   }

}
