/*
 * Polls a tracker until its batch ends, checking every 5 seconds. Each WaitPhase run first looks
 * for a cancel request on the library sync task named by the cancellable id; if one is found it
 * releases that library's transfer sessions and finishes without error. Otherwise a finished
 * tracker ends the activity normally or with a FailedWorkItemsException listing the failed items,
 * and an unfinished one reschedules the phase.
 */
package com.vmware.cl.workqueue.activity;

import com.vmware.cl.LibraryService;
import com.vmware.cl.workqueue.FailedWorkItemsException;
import com.vmware.cl.workqueue.impl.Tracker;
import com.vmware.cl.workqueue.impl.WorkQueueManagerImpl;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public class TrackerActivity
      extends AbstractActivity<Void> {

   private static enum Parameters {
      TRACKER_ID,
      START_TIME,
      CANCELLABLE_ID;
   }

   public static final class State
         extends ClientActivityState {

      private static final long serialVersionUID = 1L;

      public State(URI trackerId, URI cancellableId) {
         // The tracker id serves as both state handles.
         super(trackerId, trackerId);
         addInitialParameter(Parameters.TRACKER_ID, trackerId);
         addInitialParameter(Parameters.CANCELLABLE_ID, cancellableId);
         addInitialParameter(Parameters.START_TIME, System.currentTimeMillis());
      }

   }

   @Autowired
   WorkQueueManagerImpl queueManager;

   @Autowired
   ActivityTemplate     activityTemplate;

   @Autowired
   LibraryService      libraryService;

   public class WaitPhase
         extends BasePhase {

      public WaitPhase() {
         super(TrackerActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         URI trackerId = getParameter(Parameters.TRACKER_ID);
         Tracker tracker = queueManager.getTracker(trackerId);

         URI cancellableId = getParameter(Parameters.CANCELLABLE_ID);
         // A null cancellable id skips the cancel check entirely.
         if (cancellableId != null) {
            TaskSpec librarySyncTask = (TaskSpec) libraryService.getLibrarySyncTask(cancellableId);
            // A missing sync task counts as not cancelled.
            if (librarySyncTask != null && librarySyncTask.getCancelRequested()) {
               libraryService.releaseLibraryTransferSessions(cancellableId);
               return finish();
            }
         }

         if (tracker.isFinish()) {
            if (tracker.getFailedItems().isEmpty()) {
               return finish();
            }
            // The exception message gives the failure count, e.g. "Failed 2 work items".
            return finish(new FailedWorkItemsException(tracker.getFailedItems()));
         }
         getLogger().debug("Tracker wait 5 seconds for {0} items", tracker.getRemainingItems().size());
         // Retrying re-runs invoke from the start, so the cancel check is repeated on each poll.
         return retryPhase(5, TimeUnit.SECONDS);
      }

   }

   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      return WaitPhase.class;
   }

}
