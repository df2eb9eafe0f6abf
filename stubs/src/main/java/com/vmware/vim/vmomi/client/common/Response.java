// Stand-in for the vmomi client library (outside code): where a protocol binding puts the outcome
// of a call.
package com.vmware.vim.vmomi.client.common;

public interface Response {

   void setResult(Object result);

   /** The fault the server answered with, or the failure to reach it. */
   void setFault(Exception fault);
}
