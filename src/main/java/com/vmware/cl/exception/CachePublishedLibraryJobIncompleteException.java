/*
 * Library error carrying CACHE_LIBRARY_OBJECT_FAILED, with no cause or arguments, so its text is
 * the bundle entry alone.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class CachePublishedLibraryJobIncompleteException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public CachePublishedLibraryJobIncompleteException() {
      super(null, MessageId.CACHE_LIBRARY_OBJECT_FAILED);
   }
}
