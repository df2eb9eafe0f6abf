package com.vmware.vim.query.client.impl;

import com.vmware.vim.query.client.exception.ClientException;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;

/**
 * Checks the responses of the query service.
 */
final class ValidationHelper {

   private ValidationHelper() {
   }

   /**
    * Throws unless the response carries a 2xx status.
    */
   static void validateResponseCode(HttpResponse response) throws ClientException {
      StatusLine status = response.getStatusLine();
      int code = status.getStatusCode();
      if (code < 200 || code > 299) {
         throw new ClientException("Request failed with status " + code + ": " + status.getReasonPhrase());
      }
   }
}
