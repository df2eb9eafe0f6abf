package com.vmware.vim.query.client.exception;

/**
 * A query client call failed; the cause tells why.
 */
public class ClientException extends Exception {
   private static final long serialVersionUID = 1L;

   public ClientException(String message) {
      super(message);
   }

   public ClientException(Throwable cause) {
      super(cause);
   }
}
