/*
 * Localization keys that the exceptions in this package hand to LocalizableRuntimeException to
 * pick their messages.
 */
package com.vmware.vcloud.hybrid.networking.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public enum ExceptionLocalizationId implements LocalizableRuntimeException.LocalizationId {
   DuplicateTunnelingApplication,
   MessageBusNotInitialized,
   MessageQueueDoesNotExist,
   TunnelingApplicationInternalError,
   TunnelingApplicationNotFound,
   InvalidEntityRef,
   /**
    * Used with two arguments: the destination ID and the cause's message.
    */
   CannotResolveDestinationId
}
