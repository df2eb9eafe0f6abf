/*
 * Immutable, serializable payload that ties a task URI to the library item being synced.
 * Tracker.onComplete reads the item id from it and passes that item's remaining count to the
 * library service.
 */
package com.vmware.cl.workqueue.impl;

import java.io.Serializable;
import java.net.URI;

/**
 * LibraryItemSyncPayload carries the payload for library item sync tasks
 */
public class LibraryItemSyncPayload implements Serializable {

   private static final long serialVersionUID = 1L;
   private final URI taskUri;
   private final URI libraryItemId;

   public LibraryItemSyncPayload(URI taskUri, URI libraryItemId) {
      this.taskUri = taskUri;
      this.libraryItemId = libraryItemId;
   }

   public URI getTaskUri() {
      return taskUri;
   }

   public URI getLibraryItemId() {
      return libraryItemId;
   }

   @Override
   public String toString() {
      return "Payload:{ " + "taskId:" + taskUri + ", libraryItemId:" + libraryItemId + "}";
   }
}
