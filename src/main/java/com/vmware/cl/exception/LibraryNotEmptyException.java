/*
 * Library error carrying LIBRARY_NOT_EMPTY, with no cause and no message arguments.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class LibraryNotEmptyException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public LibraryNotEmptyException() {
      super(null, MessageId.LIBRARY_NOT_EMPTY);
   }
}
