// Stand-in for the vmomi core client library (outside code): the view of a managed object stub
// that lets a caller attach a request context to it.
package com.vmware.vim.vmomi.core;

public interface Stub {

   void _setRequestContext(RequestContext requestContext);

   RequestContext _getRequestContext();
}
