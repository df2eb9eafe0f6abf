// Stand-in for the vmomi client library (outside code): a call that failed on the client's side
// or on the way to the server, not with a fault of the server.
package com.vmware.vim.vmomi.client.exception;

public class ClientException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ClientException(String message) {
      super(message);
   }

   public ClientException(String message, Throwable cause) {
      super(message, cause);
   }
}
