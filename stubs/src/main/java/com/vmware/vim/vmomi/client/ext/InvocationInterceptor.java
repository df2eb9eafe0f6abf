// Stand-in for the vmomi client library (outside code): told before and after each exchange of
// a call with the server.
package com.vmware.vim.vmomi.client.ext;

public interface InvocationInterceptor {

   /** The call's request is about to be sent. */
   void beginInvocation(InvocationContext invocationContext);

   /** The server answered (completionStatus true) or the exchange failed (false). */
   void completeInvocation(InvocationContext invocationContext, boolean completionStatus);
}
