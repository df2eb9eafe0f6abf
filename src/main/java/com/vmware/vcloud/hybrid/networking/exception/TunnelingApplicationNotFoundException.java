/*
 * Reports a missing tunneling application, found either by traffic type or by entity reference,
 * each with its own localization key.
 */
package com.vmware.vcloud.hybrid.networking.exception;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class TunnelingApplicationNotFoundException extends LocalizableRuntimeException {
   private static final long serialVersionUID = 1L;

   public TunnelingApplicationNotFoundException(String trafficType) {
      super(ExceptionLocalizationId.TunnelingApplicationNotFound, trafficType);
   }

   public TunnelingApplicationNotFoundException(EntityRef entityRef) {
      // Only the reference's ID is used as the argument, and a null entityRef fails here with a
      // NullPointerException.
      super(ExceptionLocalizationId.InvalidEntityRef, entityRef.getId());
   }
}
