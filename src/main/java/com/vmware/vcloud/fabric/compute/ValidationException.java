package com.vmware.vcloud.fabric.compute;

/**
 * The compute fabric refused a requested capacity or configuration.
 */
public class ValidationException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * What was refused.
    */
   public enum ErrorCode {
      RESERVATION_EXCEEDS_CAPACITY,
      LIMIT_BELOW_RESERVATION,
      INVALID_ALLOCATION_TYPE
   }

   private final ErrorCode errorCode;

   public ValidationException(ErrorCode errorCode, String message) {
      super(message);
      this.errorCode = errorCode;
   }

   public ErrorCode getErrorCode() {
      return errorCode;
   }
}
