// Stand-in for the vmomi client library (outside code): sends a request again, up to the retry
// limit, when it could not be sent or the server closed the pooled connection without answering.
package com.vmware.vim.vmomi.client.http.impl;

import java.io.IOException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

public class VlsiRequestRetryHandler extends DefaultHttpRequestRetryHandler {

   public VlsiRequestRetryHandler(int retryLimit) {
      super(retryLimit, false);
   }

   @Override
   public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
      return super.retryRequest(exception, executionCount, context)
            || (exception instanceof NoHttpResponseException && executionCount <= getRetryCount());
   }
}
