// Stand-in for the vmomi client library (outside code): gives what goes with a call besides its
// arguments, call by call.
package com.vmware.vim.vmomi.client.ext;

import com.vmware.vim.vmomi.core.RequestContext;

public interface RequestContextProvider {

   RequestContext getRequestContext(InvocationContext invocationContext);
}
