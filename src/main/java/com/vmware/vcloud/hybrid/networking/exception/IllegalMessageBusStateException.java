/*
 * Reports message bus state errors: the no-argument constructor means the bus is not initialized,
 * and the queue-name constructor means that queue does not exist.
 */
package com.vmware.vcloud.hybrid.networking.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class IllegalMessageBusStateException extends LocalizableRuntimeException {
   private static final long serialVersionUID = 1L;

   public IllegalMessageBusStateException() {
      super(ExceptionLocalizationId.MessageBusNotInitialized);
   }

   public IllegalMessageBusStateException(String queueName) {
      super(ExceptionLocalizationId.MessageQueueDoesNotExist, queueName);
   }
}
