// Stand-in for the vmomi client library (outside code): sees the outcome of each call before the
// caller does, and may replace it.
package com.vmware.vim.vmomi.client.ext;

public interface ResultInterceptor {

   /** The value the caller gets for the result the server returned. */
   Object handleReturnVal(Object returnVal, InvocationContext invocationContext);

   /** The exception the caller gets for a fault the server answered with. */
   Exception handleSoapFault(Exception fault, InvocationContext invocationContext);

   /** The exception the caller gets for a call that failed on the client's side. */
   Exception handleException(Exception exception, InvocationContext invocationContext);
}
