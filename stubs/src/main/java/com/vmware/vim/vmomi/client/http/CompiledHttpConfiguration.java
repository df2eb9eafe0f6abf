// Stand-in for the vmomi client library (outside code): the connection pool built from an HTTP
// configuration, shared by the clients made with it.
package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.Client;

public interface CompiledHttpConfiguration {

   /** Counts client among the users of the pool; the pool closes when its last user shuts down. */
   void reserve(Client client);

   /** The client no longer uses the pool. */
   void release(Client client);
}
