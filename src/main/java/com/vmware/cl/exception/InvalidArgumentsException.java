/*
 * Library error carrying LIBRARY_INVALID_ARGUMENTS, with no arguments, so the message does not say
 * which value was rejected.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class InvalidArgumentsException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public InvalidArgumentsException() {
      super(null, MessageId.LIBRARY_INVALID_ARGUMENTS);
   }
}
