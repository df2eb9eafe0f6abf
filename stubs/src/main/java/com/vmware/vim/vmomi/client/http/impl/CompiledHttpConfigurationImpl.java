// Stand-in for the vmomi client library (outside code): the connection pool compiled from an
// HTTP configuration and the clients using it.
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class CompiledHttpConfigurationImpl implements CompiledHttpConfiguration {

   private final PoolingHttpClientConnectionManager connectionManager;
   private final Set<Client> users = Collections.newSetFromMap(new IdentityHashMap<Client, Boolean>());

   public CompiledHttpConfigurationImpl(PoolingHttpClientConnectionManager connectionManager) {
      this.connectionManager = connectionManager;
   }

   PoolingHttpClientConnectionManager getConnectionManager() {
      return connectionManager;
   }

   public synchronized void reserve(Client client) {
      users.add(client);
   }

   /**
    * The pool stays open for clients made later from the same configuration; its idle connections
    * close when its last user lets go.
    */
   public synchronized void release(Client client) {
      if (users.remove(client) && users.isEmpty()) {
         connectionManager.closeIdleConnections(0, TimeUnit.MILLISECONDS);
      }
   }
}
