/*
 * Caches a catalog's library items in batches, one task per item, and finishes with true unless an
 * item failed. The State stores the catalog reference and a map from item id to path. On each
 * pass, CacheLibraryItemPhase gathers failures from the previous batch and takes up to a
 * configured batch size from the map. It then creates and runs a task for each item, removes the
 * batch from the map and waits on the futures before invoking itself again. Once the map is empty,
 * FinalPhase decides the result from the collected failures. A cancel request on a running cache
 * task ends the loop early.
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
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;

public class LibraryCacheActivity extends AbstractToolkitActivity<Boolean> {

   /**
    * Fallback passed to getInteger with the batch-size key; with 25 items and a batch size of 10,
    * successive runs submit 10, 10 and 5 items, and a fourth run finds the map empty and moves to
    * FinalPhase.
    */
   private static final int LIBRARY_ITEM_CACHE_BATCH_SIZE_VALUE = 10;

   private static final String LIBRARY_ITEM_CACHE_BATCH_SIZE_KEY =
         "contentLibrary.item.cache.batch.size";

   private static final String LIBRARY_CACHE_CANCELLATION_WAIT_TIME_SECONDS_KEY =
         "contentLibrary.cache.cancellation.wait.time.seconds";

   /**
    * Fallback in seconds, passed to getLong with the wait-time key and then to waitFor as the
    * supervision timeout; 300 s is five minutes.
    */
   private static final long DEFAULT_WAIT_FOR_TIMEOUT_SECONDS = 300;

   @Autowired
   private TaskServiceInt taskServiceInt;

   @Autowired
   private TaskService taskService;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private TaskUtils taskUtils;

   @Autowired
   private LibraryItemService libraryItemService;

   @Autowired
   private ConfigurationService configurationService;

   /**
    * Both are set once by the State constructor: the id-to-path map, which shrinks as batches are
    * submitted, and the catalog reference, whose name is passed to each task that is created.
    */
   private enum Parameters {
      MAP_OF_CATALOG_ITEMS_ID_TO_ITEM_PATH,
      CATALOG_REF
   }

   /**
    * The failed-item list is not put into State; checkForFailedCacheItems creates it on its first
    * run, and later code appends item names to it.
    */
   private enum TransientParameters {
      LIST_OF_FAILED_CACHED_ITEMS

   }

   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      return CacheLibraryItemPhase.class;
   }

   public static final class State extends ClientActivityState {

      private static final long serialVersionUID = 1L;

      /**
       * A null map or reference would throw once the phase reads them, because the map's keySet
       * and the reference's getName are called without checks.
       */
      public State(Map<BaseObjectId, String> mapOfCatalogItemsToBeCached, EntityRef catalogRef) {
         super(CloudURI.from(UUID.randomUUID()), CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.CATALOG_REF, catalogRef);
         addInitialParameter(Parameters.MAP_OF_CATALOG_ITEMS_ID_TO_ITEM_PATH,
               mapOfCatalogItemsToBeCached);
      }
   }

   public class CacheLibraryItemPhase extends BasePhase {

      public CacheLibraryItemPhase() {
         super(LibraryCacheActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         Map<BaseObjectId, String> mapOfCatalogItemIdToPath =
               getParameter(Parameters.MAP_OF_CATALOG_ITEMS_ID_TO_ITEM_PATH);

         // The key list is a copy, so removing the batch from the map later does not disturb the
         // batch list, which may be a subList view of this copy.
         List<BaseObjectId> listOfCatalogItemsToBeCached =
               new ArrayList<>(mapOfCatalogItemIdToPath.keySet());


         // Check if the task has been cancelled. If so, cancel all futures and finish the activity
         BasicTaskSpec libraryItemsCacheTaskSpec = getActiveLibraryItemsCacheTask();
         // Only a running system task with the cache-published-items operation is consulted; a
         // cancel on it stops the futures and still finishes with true, leaving the remaining
         // items uncached.
         if (libraryItemsCacheTaskSpec != null && libraryItemsCacheTaskSpec.getCancelRequested()) {
            cancelLibraryItemCachingFutures();
            return finish(true);
         }

         // Process results for futures currently submitted
         checkForFailedCacheItems();

         // Nothing left to cache
         if (listOfCatalogItemsToBeCached.isEmpty()) {
            // Failures from the previous batch were gathered just above, so the transient list
            // already exists when FinalPhase reads it; a map that is empty from the start reaches
            // FinalPhase with an empty list and finishes with true.
            return nextPhase(FinalPhase.class);
         }

         List<BaseObjectId> batchOfCatalogItemsToCache;
         Map<BaseObjectId, String> mapOfCatalogItemIdToPathToCache;
         // Read again on every invocation rather than held in the activity, so each batch uses the
         // value configured at that moment.
         int batchSize =
               configurationService.getInteger(LIBRARY_ITEM_CACHE_BATCH_SIZE_KEY,
                     LIBRARY_ITEM_CACHE_BATCH_SIZE_VALUE);

         if (listOfCatalogItemsToBeCached.size() > batchSize) {
            // Takes the first batchSize keys of the copied list; their order follows the map's key
            // set, so which items go first depends on the map supplied in State.
            batchOfCatalogItemsToCache = listOfCatalogItemsToBeCached.subList(0, batchSize);
            mapOfCatalogItemIdToPathToCache =
                  getSubMapOfCatalogItemsToCache(mapOfCatalogItemIdToPath,
                        batchOfCatalogItemsToCache);
         } else {
            batchOfCatalogItemsToCache = listOfCatalogItemsToBeCached;

            // When the rest fits in one batch, the whole parameter map is submitted directly, and
            // removeCachedItems then empties it.
            mapOfCatalogItemIdToPathToCache = mapOfCatalogItemIdToPath;
         }

         // Add tasks for caching the particular catalog items
         Map<String, Future<?>> libraryItemCacheFutures =
               submitCatalogItemCacheTask(mapOfCatalogItemIdToPathToCache);

         // Remove items that has been processed for cache
         removeCachedItems(mapOfCatalogItemIdToPath, batchOfCatalogItemsToCache);

         // Naming CacheLibraryItemPhase as the phase to resume is what makes invoke loop batch by
         // batch, and this wait time bounds each wait before a timeout event.
         long waitTime =
               configurationService.getLong(LIBRARY_CACHE_CANCELLATION_WAIT_TIME_SECONDS_KEY,
                     DEFAULT_WAIT_FOR_TIMEOUT_SECONDS);

         // Delegate to a future supervisor to track the ongoing tasks and resume the current
         // activity phase when they finish.
         return waitFor(CacheLibraryItemPhase.class, libraryItemCacheFutures, waitTime,
               TimeUnit.SECONDS);

      }

      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);
         // On a timeout the cancel request is checked again, so a cancel can take effect during a
         // long batch and not only between batches.
         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            // If the activity supervision request times out,
            // perform any additional processing (e.g. cancelling activity).
            BasicTaskSpec cacheTaskSpec = getActiveLibraryItemsCacheTask();
            boolean isTaskCancelled = cacheTaskSpec != null && cacheTaskSpec.getCancelRequested();
            if (isTaskCancelled) {
               cancelLibraryItemCachingFutures();

               // Cancel the current activity supervision because all its futures are now complete
               // and futures supervisor is not going to notify activity.
               getActivitySupervisionRequest().cancel();
            } else {
               // Without a cancel request the supervision request is reset rather than cancelled,
               // so the batch's futures stay under supervision.
               getActivitySupervisionRequest().reset();
            }
         }
      }


      /**
       * Calling get() on each supervised future turns any exception, including cancellation, into
       * a failure recorded under the future's key, which is the item name; get blocks until that
       * future is done.
       */
      private void checkForFailedCacheItems() {

         Map<String, Future<?>> supervisedFutures = getSupervisedFutures();

         ArrayList<String> failedCachedItems = new ArrayList<String>();
         if (!supervisedFutures.isEmpty()) {

            for (Map.Entry<String, Future<?>> supervisedFuture : supervisedFutures.entrySet()) {
               Future<?> future = supervisedFuture.getValue();
               try {
                  future.get();
               } catch (Exception e) {
                  getLogger().warn(e, "Failed to cache catalogItem {0}",
                        new Object[] {supervisedFuture.getKey()});
                  // Add to the parameter variable containing items that failed cache
                  failedCachedItems.add(supervisedFuture.getKey());
               }
            }
         }
         ArrayList<String> existingFailedCachedItemList =
               getParameter(TransientParameters.LIST_OF_FAILED_CACHED_ITEMS);
         // The first call stores the new list, even when it is empty; later calls append to the
         // stored list in place, so failures from every batch accumulate for FinalPhase.
         if (existingFailedCachedItemList == null) {
            setParameter(TransientParameters.LIST_OF_FAILED_CACHED_ITEMS, failedCachedItems);
         } else {
            existingFailedCachedItemList.addAll(failedCachedItems);
         }

      }

      private void cancelLibraryItemCachingFutures() {

         // The catalog reference is read only for the debug message below.
         EntityRef catalogRef = getParameter(Parameters.CATALOG_REF);
         // Cancel all the futures
         for (Future<?> future : getSupervisedFutures().values()) {
            ((ActivityFuture) future).cancel();
         }
         getLogger().debug("Caching cancelled for catalog {0}. Finishing the activity",
               new Object[] {catalogRef});
      }

      /**
       * Futures are keyed by item name, so two items with the same name in one batch leave only
       * the later future in the map, and only that one is checked for failure.
       */
      private Map<String, Future<?>> submitCatalogItemCacheTask(
            Map<BaseObjectId, String> itemsToBeCached) {
         EntityRef catalogRef = getParameter(Parameters.CATALOG_REF);
         String libName = catalogRef.getName();
         Map<String, Future<?>> futureOfItemsCached = new HashMap<String, Future<?>>();

         // This list was created by checkForFailedCacheItems earlier in the same invoke, which is
         // why the catch below can add to it without a null check.
         ArrayList<String> existingFailedCachedItemList =
               getParameter(TransientParameters.LIST_OF_FAILED_CACHED_ITEMS);

         for (Map.Entry<BaseObjectId, String> entry : itemsToBeCached.entrySet()) {

            BaseObjectId catalogItemId = entry.getKey();
            LibraryItem libItem = libraryItemService.get(catalogItemId.toURI());

            String itemPath = entry.getValue();

            // Each task is created in its own transaction and committed before it runs, so one
            // item's failure does not undo tasks already created for other items.
            Conversation conversation = conversationFactory.getConversation();
            conversation.beginTransaction();
            EntityRef taskRef = null;
            try {
               taskRef =
                     taskUtils.createTask(TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEM,
                           libItem, itemPath, libName);
               conversation.commitTransaction();
               getLogger().debug("Submitting newly created task for caching libItem {0}: {1}",
                     new Object[] {libItem.getName(), taskRef});
            } catch (Exception e) {
               getLogger().warn(e, "Failed to create task to cache library item {0}",
                     new Object[] {libItem.getName()});
               // An item whose task could not be created counts as failed straight away and is
               // never run.
               existingFailedCachedItemList.add(libItem.getName());
               continue;
            } finally {
               // Covers the path where createTask threw after the transaction began but before the
               // commit.
               conversation.rollBackTransactionIfActive();
            }
            // Reached only when createTask and the commit succeeded, since the catch branch
            // continues to the next item.
            Future<?> future = taskServiceInt.runTaskNow(taskRef);
            futureOfItemsCached.put(libItem.getName(), future);
         }
         return futureOfItemsCached;
      }

      private BasicTaskSpec getActiveLibraryItemsCacheTask() {

         // Returns the first RUNNING task with the cache-published-items operation, compared by
         // toString, whether or not it belongs to this activity's catalog; returns null when none
         // match.
         List<TaskSpec> systemTasks = taskService.getSystemTasks(true);
         BasicTaskSpec taskSpec = null;
         for (Iterator<TaskSpec> iterator = systemTasks.iterator(); iterator.hasNext();) {
            taskSpec = (BasicTaskSpec) iterator.next();
            if ((taskSpec.getStatus().toString().equals(TaskStatus.RUNNING.toString()))) {
               if (taskSpec.getOperationName().toString().equals(
                     TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEMS.toString())) {
                  return taskSpec;
               }
            }
         }
         return null;
      }

      /**
       * Builds a fresh map holding only the batch's entries, leaving the full map intact until
       * removeCachedItems runs.
       */
      private Map<BaseObjectId, String> getSubMapOfCatalogItemsToCache(
            Map<BaseObjectId, String> mapOfLibItemToPath, List<BaseObjectId> listOfItemsToBeCached) {
         Map<BaseObjectId, String> batchOfItemsToBeCached = new HashMap<BaseObjectId, String>();
         for (BaseObjectId libItem : listOfItemsToBeCached) {
            String itemPath = mapOfLibItemToPath.get(libItem);
            batchOfItemsToBeCached.put(libItem, itemPath);
         }
         return batchOfItemsToBeCached;
      }

      /**
       * Removes entries in place from the map taken from the parameter, with no setParameter call;
       * invoke does not use the returned map.
       */
      private Map<BaseObjectId, String> removeCachedItems(
            Map<BaseObjectId, String> mapOfCatalogItemIdToPath, List<BaseObjectId> listOfCachedItems) {
         for (BaseObjectId catalogItemID : listOfCachedItems) {
            mapOfCatalogItemIdToPath.remove(catalogItemID);
         }
         return mapOfCatalogItemIdToPath;
      }

   }


   public class FinalPhase extends BasePhase {

      public FinalPhase() {
         super(LibraryCacheActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // Never null here, because the only route to this phase runs checkForFailedCacheItems
         // first.
         ArrayList<String> failedItemCachedList =
               getParameter(TransientParameters.LIST_OF_FAILED_CACHED_ITEMS);
         EntityRef catalogRef = getParameter(Parameters.CATALOG_REF);

         // For example, with two failed names the error log lists both and the activity finishes
         // with false; with none it finishes with true.
         if (failedItemCachedList.isEmpty()) {
            getLogger().debug("Successfully cached the libItems for catalog {0}",
                  new Object[] {catalogRef});
            return finish(true);
         }
         getLogger().error("Failed to cache libraryItem {0} for catalog {1}",
               new Object[] {failedItemCachedList, catalogRef});
         return finish(false);
      }

   }

}
