// Stand-in for the vmomi client library (outside code): asked, when a call fails, whether to send
// it again.
package com.vmware.vim.vmomi.client.ext;

public interface RequestRetryCallback {

   /**
    * @param tries how many times the call has been sent again so far
    * @return true to send the call again
    */
   boolean retry(Exception exception, InvocationContext invocationContext, int tries);
}
