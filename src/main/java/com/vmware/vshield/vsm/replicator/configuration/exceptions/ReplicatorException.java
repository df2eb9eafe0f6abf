package com.vmware.vshield.vsm.replicator.configuration.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.common.ErrorId;

import java.util.List;

/**
 * This class is to handle exceptions specific to the Replicator module. For all
 * known errors they are created as proper exceptions and thrown from all class
 * throughout the module.
 */
public class ReplicatorException extends BaseException {

   private static final long serialVersionUID = 1L;

   /**
    * Create an exception with details. This may be thrown based on exceptions
    * thrown by dependant objects or as an unexpected event.
    *
    * @param error
    * @param simpleMessage
    * @param cause
    * @param rootCauseStr
    * @param params
    */
   public ReplicatorException(ErrorId error, String simpleMessage, Throwable cause,
         String rootCauseStr, Object... params) {
      // params is forwarded as varargs, so passing none sends an empty array.
      super(error, simpleMessage, cause, rootCauseStr, params);
   }

   /**
    * Reuse an existing error and report the type of default exception.
    * 
    * @param error
    * @param simpleMessage
    */
   public ReplicatorException(ErrorId error, String simpleMessage) {
      super(error, simpleMessage);
   }

   /**
    * Reuse an existing error and report the type of default exception.
    * 
    * @param error
    */
   public ReplicatorException(ErrorId error) {
      // Same as the two-argument form, with a null simple message.
      super(error, null);
   }

   /**
    * Handle the scenario where a base exception needs to be thrown with details
    * of multiple error messages.
    * 
    * @param dataList
    * @param simpleMessage
    */
   public ReplicatorException(List<ErrorData> dataList, String simpleMessage) {
      // For several errors at once; cause and root-cause text are both null.
      super(dataList, simpleMessage, null, null);
   }

   /**
    * Takes an ErrorCode rather than an ErrorId. The message is null, and params goes through as
    * one array.
    */
   public ReplicatorException(ErrorCode error, Object[] params) {
      super(error, null, params);
   }
}
