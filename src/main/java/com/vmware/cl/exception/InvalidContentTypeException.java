/*
 * Library error carrying LIBRARY_INVALID_CONTENT_TYPE, built from either a ContentType or a raw
 * string.
 */
package com.vmware.cl.exception;

import com.vmware.cl.LibraryItem;
import com.vmware.vcloud.api.presentation.service.MessageId;

public class InvalidContentTypeException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public InvalidContentTypeException(LibraryItem.ContentType contentType) {
      // A null type becomes the text (null), so the single message argument is never null.
      super(null, MessageId.LIBRARY_INVALID_CONTENT_TYPE, (contentType == null) ? "(null)" : contentType.toString());
   }

   public InvalidContentTypeException(String contentType) {
      super(null, MessageId.LIBRARY_INVALID_CONTENT_TYPE, (contentType == null) ? "(null)" : contentType);
   }
}
