// Stand-in for the vmomi client library (outside code): turns a failure to reach the server into
// the client's unchecked exception.
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.ClientException;

public final class ClientExceptionTranslator {

   private ClientExceptionTranslator() {
   }

   public static ClientException translateAny(Throwable failure) {
      if (failure instanceof ClientException) {
         return (ClientException) failure;
      }
      return new ClientException(String.valueOf(failure.getMessage()), failure);
   }
}
