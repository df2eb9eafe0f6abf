/*
 * Exception carrying a client token whose creation request was already made, together with the
 * createdObject string. It uses the plain-message base constructor, so it has no error code.
 */
package com.vmware.vshield.commons.exceptions;

public class IdempotentDuplicateRequestException extends BaseException {

   private static final long serialVersionUID = 1L;
   private String clientToken;
   private String createdObject;

   public IdempotentDuplicateRequestException(String clientToken, String createdObject) {
      super("A request for object creation with the client token {} was made earlier.", clientToken);
      this.clientToken = clientToken;
      this.createdObject = createdObject;
   }

   public String getClientToken() {
      return clientToken;
   }

   public String getCreatedObject() {
      return createdObject;
   }
}
