// Stand-in for the vmomi client library (outside code): a call that failed on its way to or from
// the server (the connection or the transport protocol), not with a fault of the server.
package com.vmware.vim.vmomi.client.exception;

public class TransportProtocolException extends ClientException {
   private static final long serialVersionUID = 1L;

   public TransportProtocolException(String message, Throwable cause) {
      super(message, cause);
   }
}
