/*
 * Polls a task until it finishes and returns whether it succeeded, keeping a library item's sync
 * record current while it waits. `State` records the task URI and library item URI as initial
 * parameters, and `WaitForTaskPhase` reads them back on each run. Each run either finishes or
 * calls `retryPhase`, which runs the same phase again two seconds later. If the task has a cancel
 * request, the item's transfer session is released and the activity finishes with no result value.
 */
package com.vmware.cl.activities;

import com.vmware.cl.LibraryItem;
import com.vmware.cl.LibraryItemService;
import com.vmware.cl.impl.TaskUtils;
import com.vmware.ts.TransferService;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * An activity which waits until a given task is completed
 */
public class WaitForTaskActivity extends AbstractActivity<Boolean> {

   /**
    * Delay, in seconds, passed to `retryPhase` each time a check finds the task still running.
    */
   private static int WAIT_INTERVAL_IN_SECONDS = 2;

   @Autowired
   private TaskUtils taskUtils;

   @Autowired
   private TaskService taskService;

   @Autowired
   private LibraryItemService libraryItemService;

   @Autowired
   private TransferService transferService;


   /**
    * Keys under which `State` stores its initial parameters and the phase reads them back with
    * `getParameter`.
    */
   private enum Parameters {
      TASK_URI,
      LIBRARY_ITEM_ID
   }

   public static final class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;

      /**
       * The task URI is passed as both super-constructor arguments. `libraryItemId` may be null,
       * in which case the phase skips the cancel check and the sync-task update.
       */
      public State(final URI taskId, URI libraryItemId) {
         super(taskId, taskId);
         addInitialParameter(Parameters.TASK_URI, taskId);
         addInitialParameter(Parameters.LIBRARY_ITEM_ID, libraryItemId);
      }
   }

   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      return WaitForTaskPhase.class;
   }


   /**
    * In Activity Pattern phase of wait for task activity
    */
   public class WaitForTaskPhase extends AbstractToolkitActivity.BasePhase {
      public WaitForTaskPhase() {
         super(WaitForTaskActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         URI taskUri = getParameter(Parameters.TASK_URI);

         URI libraryItemUri = getParameter(Parameters.LIBRARY_ITEM_ID);

         // Cancel handling and the item update need both URIs; with either one null, the phase
         // only polls for completion.
         if (taskUri != null && libraryItemUri != null) {
            EntityRef taskRef = new EntityRef(BaseObjectId.from(taskUri).getId(), "com.vmware.vcloud.entity.task", "");
            TaskSpec task = taskService.getTaskSpec(taskRef);
            // On a cancel request, `finish()` is called with no Boolean, so the finished and
            // success checks below are skipped.
            if(task.getCancelRequested()) {
               LibraryItem li = libraryItemService.get(libraryItemUri);
               transferService.releaseSession(li.getTransferSessionId());
               return finish();
            }
            // Runs on every poll, so the item's sync task is refreshed every two seconds while the
            // task runs.
            libraryItemService.updateLibraryItemSyncTask(task, libraryItemUri);
         }

         getLogger().debug("Waiting for task {0} to complete", taskUri);

         if (taskUtils.isTaskFinished(taskUri)) {
            return finish(Boolean.valueOf(taskUtils.isTaskSuccess(taskUri)));
         } else {
            // The task is not finished yet, so this phase is scheduled again; the loop ends only
            // when the task finishes or a cancel is requested.
            return retryPhase(WAIT_INTERVAL_IN_SECONDS, TimeUnit.SECONDS);
         }
      }
   }

}
