/*
 * Exception carrying the client token of a request still in progress; it records no error code.
 */
package com.vmware.vshield.commons.exceptions;

public class IdempotentRequestInProgressException extends BaseException {

   private static final long serialVersionUID = 1L;
   private String clientToken;

   public IdempotentRequestInProgressException(String clientToken) {
      super("Idempotent request for token {} is in progress", clientToken);
      this.clientToken = clientToken;
   }

   public String getClientToken() {
      return clientToken;
   }
}
