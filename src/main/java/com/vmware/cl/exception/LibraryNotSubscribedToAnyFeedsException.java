/*
 * Library error carrying LIBRARY_NOT_SUBSCRIBED, with the library name as the message's only
 * argument.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class LibraryNotSubscribedToAnyFeedsException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public LibraryNotSubscribedToAnyFeedsException(String libraryName) {
      super(null, MessageId.LIBRARY_NOT_SUBSCRIBED, libraryName);
   }
}
