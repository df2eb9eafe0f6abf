/*
 * Runtime exception for a second tunneling application of a traffic type already in use, with that
 * traffic type as its only localization argument.
 */
package com.vmware.vcloud.hybrid.networking.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class DuplicateTunnelingApplicationException extends LocalizableRuntimeException {
   private static final long serialVersionUID = 1L;

   public DuplicateTunnelingApplicationException(String trafficType) {
      super(ExceptionLocalizationId.DuplicateTunnelingApplication, trafficType);
   }
}
