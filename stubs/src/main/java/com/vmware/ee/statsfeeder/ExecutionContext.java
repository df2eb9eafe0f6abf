// Stand-in for the stats feeder library (outside code): what one feeder runs with: the hypervisor
// manager's address and credentials, the configuration, and the connection once made.
package com.vmware.ee.statsfeeder;

import com.vmware.ee.common.VimConnection;
import com.vmware.ee.common.VimConnectionFactory;
import com.vmware.ee.statsfeeder.config.Configuration;

import java.net.URI;

public class ExecutionContext {

   private final String url;
   private final String username;
   private final String password;
   private final Configuration configuration;
   private volatile VimConnection connection;

   private ExecutionContext(String url, String username, String password, Configuration configuration) {
      this.url = url;
      this.username = username;
      this.password = password;
      this.configuration = configuration;
   }

   public static ExecutionContext init(String url, String username, String password, Configuration configuration) {
      return new ExecutionContext(url, username, password, configuration);
   }

   public Configuration getConfiguration() {
      return configuration;
   }

   /**
    * @return the connection to the hypervisor manager, or null before the feeder has connected
    */
   public VimConnection getConnection() {
      return connection;
   }

   VimConnection connect() throws Exception {
      if (url == null) {
         throw new IllegalStateException("No hypervisor manager address");
      }
      connection = VimConnectionFactory.connect(URI.create(url), username, password);
      return connection;
   }

   void disconnect() {
      VimConnection current = connection;
      connection = null;
      if (current != null) {
         current.close();
      }
   }
}
