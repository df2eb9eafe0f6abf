/*
 * Serializable, immutable message payload that pairs a library item URI with a cache path string.
 * Tracker.onComplete recognises this type and skips the library sync-task update for items that
 * carry it.
 */
package com.vmware.cl.workqueue.impl;

import java.io.Serializable;
import java.net.URI;

public class LibraryItemCachePayload implements Serializable {

   /**
    * Fixed at 1 so that an instance serialized into a JMS ObjectMessage still deserializes on the
    * receiving side while the fields stay unchanged.
    */
   private static final long serialVersionUID = 1L;
   private final URI libraryItemId;
   private final String itemCachePath;

   public LibraryItemCachePayload(URI libraryItemId, String itemCachePath) {
      this.libraryItemId = libraryItemId;
      this.itemCachePath = itemCachePath;
   }

   /**
    * @return the libraryItemId
    */
   public URI getLibraryItemId() {
      return libraryItemId;
   }

   /**
    * @return the itemCachePath
    */
   public String getLibraryItemCachePath() {
      return itemCachePath;
   }

   @Override
   public String toString() {
      return "Payload:{ " + ", libraryItemId:" + libraryItemId + "}";
   }

}
