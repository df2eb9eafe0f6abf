// Stand-in for the vmomi client library (outside code): the server answered with an HTTP status
// the protocol does not expect.
package com.vmware.vim.vmomi.client.common;

public class UnexpectedStatusCodeException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   private final int statusCode;

   public UnexpectedStatusCodeException(int statusCode, String message) {
      super(message);
      this.statusCode = statusCode;
   }

   public int getStatusCode() {
      return statusCode;
   }
}
