/*
 * Wraps an error reported by a tunneling application, passing its error code and its message as
 * localization arguments in that order.
 */
package com.vmware.vcloud.hybrid.networking.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class TunnelingApplicationErrorException extends LocalizableRuntimeException {
   private static final long serialVersionUID = 1L;

   public TunnelingApplicationErrorException(String errorCode, String errorMessage) {
      super(ExceptionLocalizationId.TunnelingApplicationInternalError, errorCode, errorMessage);
   }
}
