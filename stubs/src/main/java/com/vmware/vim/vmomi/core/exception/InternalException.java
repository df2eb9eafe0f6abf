// Stand-in for the vmomi core client library (outside code): a failure inside the client
// library itself, not reported by the server.
package com.vmware.vim.vmomi.core.exception;

public class InternalException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public InternalException(String message) {
      super(message);
   }

   public InternalException(Throwable cause) {
      super(cause);
   }
}
