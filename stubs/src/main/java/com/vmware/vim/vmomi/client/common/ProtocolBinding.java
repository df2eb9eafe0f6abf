// Stand-in for the vmomi client library (outside code): the channel a client's stubs call the
// server through, with the session it carries.
package com.vmware.vim.vmomi.client.common;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.RequestContext;

import java.lang.reflect.Method;
import java.net.URI;

public interface ProtocolBinding {

   URI getEndpointUri();

   Session getSession();

   void setSession(Session session);

   /** A session object for a session id the server handed out earlier. */
   Session createSession(String id);

   /**
    * Invokes the synchronous form of a managed method on the object ref names and returns its
    * result; a fault the server raises is thrown.
    */
   Object invoke(ManagedObjectReference ref, Method method, Object[] args, RequestContext context)
         throws Exception;

   void shutdown();
}
