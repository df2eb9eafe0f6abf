// Stand-in for the vmomi client library (outside code): the channel a client's stubs call the
// server through, with the session it carries.
package com.vmware.vim.vmomi.client.common;

import java.net.URI;

public interface ProtocolBinding {

   URI getEndpointUri();

   Session getSession();

   void setSession(Session session);

   /** A session object for a session id the server handed out earlier. */
   Session createSession(String id);

   /**
    * Sends a call to the server; its result or fault completes response. A synchronous send
    * returns once response is complete; an asynchronous one may complete it later.
    */
   void send(Request request, Response response, boolean sync);

   /** Lets go of what the binding holds; a binding that holds nothing does nothing. */
   default void shutdown() {
   }
}
