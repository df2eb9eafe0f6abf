// Stand-in for the vmomi client library (outside code): a login session on the server.
package com.vmware.vim.vmomi.client.common;

public interface Session {

   /** The session id, as the server's session cookie carries it. */
   String getId();
}
