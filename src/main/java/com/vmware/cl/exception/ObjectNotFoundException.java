/*
 * Abstract base for not-found errors. It fixes the cause to null and leaves the MessageId and
 * arguments to each subclass.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public abstract class ObjectNotFoundException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public ObjectNotFoundException(MessageId messageId, Object... messageArguments) {
      super(null, messageId, messageArguments);
   }
}
