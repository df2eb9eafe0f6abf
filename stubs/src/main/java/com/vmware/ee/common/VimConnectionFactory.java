// Stand-in for the stats feeder library's common code (outside code): makes the connections to
// the hypervisor manager, after the TLS set-up its user gave.
package com.vmware.ee.common;

import java.net.URI;

public final class VimConnectionFactory {

   private static volatile SSLContextInitializer sslContextInitializer;

   private VimConnectionFactory() {
   }

   public static void setSSLContextInitializer(SSLContextInitializer initializer) {
      sslContextInitializer = initializer;
   }

   /**
    * Runs the TLS set-up (when one was given), then connects and signs in.
    */
   public static VimConnection connect(URI url, String username, String password) throws Exception {
      SSLContextInitializer initializer = sslContextInitializer;
      if (initializer != null) {
         initializer.initialize();
      }
      return new VimConnection(url, username, password);
   }
}
