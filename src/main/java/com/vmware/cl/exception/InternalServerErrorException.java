package com.vmware.cl.exception;

/**
 * Sets no MessageId, so getMessage returns the given text.
 */
public class InternalServerErrorException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public InternalServerErrorException(Throwable cause) {
      super(cause);
   }

   public InternalServerErrorException(String message) {
      super(message);
   }
}
