/*
 * Stands in for the compute fabric helpers of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.util;

import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.fabric.compute.ValidationException;

public final class ComputeFabricUtil {

   private ComputeFabricUtil() {
   }

   /**
    * The message that tells an API client why the compute fabric refused a request.
    */
   public static MessageId getValidationMessageId(ValidationException.ErrorCode errorCode) {
      switch (errorCode) {
         case INVALID_ALLOCATION_TYPE:
            return MessageId.INVALID_OPERATION;
         default:
            return MessageId.VDC_CONFIG_ALLOCATION_CANNOT_EXCEED_MAX_POLICY_VALUES;
      }
   }
}
