/*
 * Library error carrying DUPLICATE_LIBRARY_NAME. It takes no arguments, so the message does not
 * name the duplicate.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class DuplicateLibraryNameException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public DuplicateLibraryNameException() {
      super(null, MessageId.DUPLICATE_LIBRARY_NAME);
   }
}
