/*
 * Runtime exception for a destination ID that cannot be resolved, localized with that ID and the
 * cause's message.
 */
package com.vmware.vcloud.hybrid.networking.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class CannotResolveDestinationIdException extends LocalizableRuntimeException {
   private static final long serialVersionUID = 1;

   public CannotResolveDestinationIdException(Throwable cause, String destinationId) {
      // A null cause passes an empty string as the message argument.
      super(cause, ExceptionLocalizationId.CannotResolveDestinationId, destinationId,
            cause == null ? "" : cause.getMessage());
   }
}
