/*
 * Tracks a batch of work items by id until all of them finish and remembers the ones that failed.
 * onComplete moves an item out of the pending map; for payloads other than
 * LibraryItemCachePayload, it reports the remaining pending count to the library service's sync
 * task. track starts a TrackerActivity with this tracker's id and cancellable id. Both maps are
 * concurrent, so completions can arrive from several threads.
 */
package com.vmware.cl.workqueue.impl;

import com.vmware.cl.LibraryService;
import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.activity.TrackerActivity;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Tracker {

   URI id;
   URI cancellableId;
   /**
    * Pending items keyed by work item id; adding an item whose id is already present replaces it.
    */
   Map<URI, WorkItem> workItems = new ConcurrentHashMap<URI, WorkItem>();
   Map<URI, WorkItem> failedItems = new ConcurrentHashMap<URI, WorkItem>();

   public Tracker(URI uri, URI cancellableId) {
      this.id = uri;
      this.cancellableId = cancellableId;
   }

   public void onComplete(WorkItem workItem, boolean success, LibraryService libraryService) {
      workItems.remove(workItem.getId());
      if (!success) {
         failedItems.put(workItem.getId(), workItem);
      }

      // A null libraryService skips the update. A payload that is neither a cache nor a sync
      // payload is cast straight to URI, so such items must carry the library item URI itself; any
      // other type throws ClassCastException.
      if (!(workItem.getPayload() instanceof LibraryItemCachePayload) && libraryService != null) {
         URI libraryItemId = null;
         if (workItem.getPayload() instanceof LibraryItemSyncPayload) {
            LibraryItemSyncPayload libraryItemSyncPayload = (LibraryItemSyncPayload) workItem.getPayload();
            libraryItemId = libraryItemSyncPayload.getLibraryItemId();
         } else {
            libraryItemId = (URI) workItem.getPayload();
         }
         // The count is read after the removal above; for example, with 3 items added, the first
         // completion reports 2.
         libraryService.updateLibrarySyncTask(libraryItemId, workItems.size());
      }
   }

   /**
    * True once every added item has completed, whether it succeeded or failed; also true before
    * any item is added.
    */
   public boolean isFinish() {
      return workItems.isEmpty();
   }

   /**
    * Returns live views of the maps, not copies, so they change as items complete.
    */
   public Collection<WorkItem> getRemainingItems() {
      return workItems.values();
   }

   public Collection<WorkItem> getFailedItems() {
      return failedItems.values();
   }

   public void addItem(WorkItem... items) {
      for (WorkItem item : items) {
         workItems.put(item.getId(), item);
      }
   }

   public ActivityFuture<Void> track(ActivityTemplate activityTemplate) {
      TrackerActivity.State state = new TrackerActivity.State(id, cancellableId);
      return activityTemplate.run(TrackerActivity.class, state);
   }
}
