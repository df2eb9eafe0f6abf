package com.vmware.vim.query.client;

import java.net.URI;

/**
 * The session a query client holds with a server, as a caller can keep it and hand it back to
 * another client.
 */
public interface AuthenticationData {

   /**
    * The server the session belongs to.
    */
   URI getServerURI();

   /**
    * Whether the data holds a session yet.
    */
   boolean isInitialized();
}
