/*
 * SyncLibraryItemPhase takes items off the shared ITEMS_TO_BE_SYNCED list a batch at a time. For
 * each batch it creates and starts one sync task per item, then waits on their futures and
 * re-enters itself. When the list is empty it hands over to FinalPhase. Failures collect in one
 * transient list from two sources: task creation errors and futures that finished with an
 * exception. A cancel request on the library's sync task is checked each time the phase is entered
 * and whenever supervision times out.
 */
package com.vmware.cl;

import com.vmware.cl.impl.TaskUtils;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionTimeoutActivityEvent;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * An activity to sync all the library items of a library.
 *
 * It has two Phases.
 * 1. SyncLibraryItemPhase - In batches, creates and runs a sync task for each library item. The supervised
 * Futures of the library item syncs are checked for completion and failed items are collected into a
 * transient parameter.
 * 2. FinalPhase - Based on the failures from transient parameter activity is marked success or failure
 *
 *
 */
public class LibrarySyncActivity extends AbstractToolkitActivity<Boolean> {

   @Autowired
   private TaskServiceInt taskServiceInt;

   @Autowired
   private LibraryItemService libraryItemService;

   @Autowired
   private LibraryService libraryService;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private TaskUtils taskUtils;

   @Autowired
   private ConfigurationService configurationService;

   /**
    * The batch size used when the configuration key is absent.
    */
   private static final int SYNC_BATCH_SIZE = 10;

   private static final String LIBRARY_ITEM_SYNC_BATCH_SIZE_KEY = "contentLibrary.item.sync.batch.size";

   private static final String LIBRARY_SYNC_CANCELLATION_WAIT_TIME_SECONDS_KEY =
      "contentLibrary.sync.cancellation.wait.time.seconds";

   /**
    * How many seconds each batch wait lasts before a supervision timeout event is raised. On that
    * event the phase either cancels or resets supervision.
    */
   private static final long DEFAULT_WAIT_FOR_TIMEOUT_SECONDS = 300;

   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      return SyncLibraryItemPhase.class;
   }

   /**
    * Each activity gets two fresh random CloudURIs for its state identity. The item list is stored
    * as an initial parameter and is shrunk in place with removeAll, so the caller must pass a
    * modifiable list.
    */
   public static final class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;

      public State(List<URI> listOfItemsToBeSynced, URI libraryId) {
         super(CloudURI.from(UUID.randomUUID()), CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.ITEMS_TO_BE_SYNCED, listOfItemsToBeSynced);
         addInitialParameter(Parameters.LIBRARY_ID, libraryId);
      }
   }

   private enum Parameters {
      ITEMS_TO_BE_SYNCED,
      LIBRARY_ID
   }

   /**
    * Holds the URI strings of items whose sync failed, either while their task was being created
    * or during the task itself.
    */
   private enum TransientParameters {
      LIST_OF_FAILED_ITEM_SYNCS
   }

   public class SyncLibraryItemPhase extends BasePhase {

      public SyncLibraryItemPhase() {
         super(LibrarySyncActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // Must run before anything else in this phase. It records failures from the previous
         // batch's futures and creates the failure list on the first entry, which the catch block
         // in submitLibraryItemSyncTasks relies on.
         checkForPreviousFailures();

         URI libraryId = getParameter(Parameters.LIBRARY_ID);

         BasicTaskSpec librarySyncTask = libraryService.getLibrarySyncTask(libraryId);

         // A cancelled sync releases the library's transfer sessions and finishes with true,
         // skipping FinalPhase, so earlier item failures are not reported.
         if (librarySyncTask != null && librarySyncTask.getCancelRequested()) {
            libraryService.releaseLibraryTransferSessions(libraryId);
            return finish(true);
         }

         List<URI> listOfItemsToBeSynced = getParameter(Parameters.ITEMS_TO_BE_SYNCED);
         if (listOfItemsToBeSynced.isEmpty()) {
            return nextPhase(FinalPhase.class);
         }

         int batchSize = configurationService.getInteger(
            LIBRARY_ITEM_SYNC_BATCH_SIZE_KEY, SYNC_BATCH_SIZE);

         // With 25 items and a batch size of 10, the passes take items 0 to 9, then 10 to 19, then
         // the last 5. The fourth entry finds the list empty and moves to FinalPhase.
         List<URI> batchOfItemsToBeSynced =
            listOfItemsToBeSynced.size() > batchSize ?
               listOfItemsToBeSynced.subList(0, batchSize) : listOfItemsToBeSynced;

         // Futures are keyed by item URI string. An item whose task could not be created gets no
         // future and is listed as failed instead.
         Map<String, Future<?>> libraryItemSyncFutures = submitLibraryItemSyncTasks(
            batchOfItemsToBeSynced);

         // The submitted batch is removed before waiting, so the next entry into this phase starts
         // on the items that are left.
         listOfItemsToBeSynced.removeAll(batchOfItemsToBeSynced);

         long waitTime = configurationService.getLong(
            LIBRARY_SYNC_CANCELLATION_WAIT_TIME_SECONDS_KEY,
            DEFAULT_WAIT_FOR_TIMEOUT_SECONDS);
         // Re-enters this same phase when the futures complete or the wait times out. On re-entry,
         // checkForPreviousFailures inspects the futures.
         return waitFor(SyncLibraryItemPhase.class, libraryItemSyncFutures, waitTime, TimeUnit.SECONDS);
      }

      /**
       * Each task is created and committed in its own transaction before runTaskNow, so the task
       * exists when it is run. The finally block rolls back only when an exception stopped the
       * commit. A creation failure marks that item failed and moves on to the next one.
       */
      private Map<String, Future<?>> submitLibraryItemSyncTasks(List<URI> itemsToBeSynced) {
         Map<String, Future<?>> futuresOfItemSyncs = new HashMap<String, Future<?>>();
         for (URI libraryItemUri: itemsToBeSynced) {
            LibraryItem libraryItem = libraryItemService.get(libraryItemUri);
            Conversation conversation = conversationFactory.getConversation();
            conversation.beginTransaction();
            EntityRef taskRef = null;
            try {
               taskRef = taskUtils.createTask(
                  TaskOperation.LIBRARY_ITEM_SYNC,
                  libraryItem,
                  false, libraryItem.getStatus());
               conversation.commitTransaction();
               getLogger().debug("Library sync submitting newly created task: {0}", taskRef);
            } catch (Exception e) {
               getLogger().error(e,
                  "Failed to create task to sync library item {0}",
                  libraryItemUri
               );
               ArrayList<String> failedItemSyncList =
                  getParameter(TransientParameters.LIST_OF_FAILED_ITEM_SYNCS);
               failedItemSyncList.add(libraryItemUri.toString());
               continue;
            } finally {
               conversation.rollBackTransactionIfActive();
            }
            Future<?> future = taskServiceInt.runTaskNow(taskRef);
            futuresOfItemSyncs.put(libraryItemUri.toString(), future);
         }
         return futuresOfItemSyncs;
      }

      /**
       * On a supervision timeout the library sync task is checked again. If a cancel was
       * requested, the child syncs are cancelled and supervision ends. Otherwise supervision is
       * reset so the phase waits another period.
       */
      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);

         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            URI libraryId = getParameter(Parameters.LIBRARY_ID);
            BasicTaskSpec librarySyncTask = libraryService.getLibrarySyncTask(libraryId);
            boolean isTaskCancelled = librarySyncTask != null && librarySyncTask.getCancelRequested();
            if (isTaskCancelled) {
               cancelChildrenFutures(libraryId);
               getActivitySupervisionRequest().cancel();
            } else {
               getActivitySupervisionRequest().reset();
            }
         }
      }

      /**
       * Releases the transfer sessions first, then cancels every supervised item future.
       */
      private void cancelChildrenFutures(URI libraryId) {
         libraryService.releaseLibraryTransferSessions(libraryId);
         for (Future<?> future : getSupervisedFutures().values()) {
            ((ActivityFuture)future).cancel();
         }
         getLogger().debug("Library sync task cancelled for library {0}. Finishing the activity.", libraryId);
      }

      /**
       * Looks only at futures that are done. get() rethrows a task's failure, and any exception
       * other than cancellation adds the item's URI to the list. A cancelled item is logged but
       * not counted as failed.
       */
      private void checkForPreviousFailures() {
         Map<String, Future<?>> supervisedFutures = getSupervisedFutures();
         ArrayList<String> failedItemSyncs = new ArrayList<String>();
         if (!supervisedFutures.isEmpty()) {
            for (Map.Entry<String, Future<?>> supervisedFuture : supervisedFutures.entrySet()) {
               Future<?> future = supervisedFuture.getValue();
               if (future.isDone()) {
                  try {
                     future.get();
                  } catch (CancellationException e) {
                     getLogger().debug(e, "Sync of library item {0} cancelled.",
                        supervisedFuture.getKey());
                  } catch (Exception e) {
                     getLogger().error(e, "Failed to sync library item {0}", supervisedFuture.getKey());
                     failedItemSyncs.add(supervisedFuture.getKey());
                  }
               }
            }
         }
         ArrayList<String> existingFailedItemSyncList =
            getParameter(TransientParameters.LIST_OF_FAILED_ITEM_SYNCS);
         // Null only on the first entry. Later entries append to the same list object.
         if (existingFailedItemSyncList == null) {
            setParameter(TransientParameters.LIST_OF_FAILED_ITEM_SYNCS, failedItemSyncs);
         } else {
            existingFailedItemSyncList.addAll(failedItemSyncs);
         }
      }
   }

   /**
    * Reached only from SyncLibraryItemPhase after the failure list has been created. An empty list
    * finishes with true; otherwise the failed URIs are logged and the activity finishes with
    * false.
    */
   public class FinalPhase extends BasePhase {

      public FinalPhase() {
         super(LibrarySyncActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         ArrayList<String> failedItemSyncList =
            getParameter(TransientParameters.LIST_OF_FAILED_ITEM_SYNCS);
         URI libraryId = getParameter(Parameters.LIBRARY_ID);
         if (failedItemSyncList.isEmpty()) {
            getLogger().debug("Successfully synced the library {0}", libraryId);
            return finish(true);
         }

         getLogger().error("Library sync for {0} failed. Following items failed to sync: {1}",
            libraryId, failedItemSyncList);
         return finish(false);
      }
   }
}
