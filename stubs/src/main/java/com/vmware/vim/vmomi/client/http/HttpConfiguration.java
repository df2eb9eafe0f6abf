// Stand-in for the vmomi client library (outside code): how a client reaches its server over
// HTTP: timeouts, connection pool, proxy, TLS certificate check.
package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

public interface HttpConfiguration {

   /** Whether messages are compressed: always, never, or as the server says it can. */
   enum CompressionSupport {
      ENABLE, DISABLE, ASK_SERVER
   }

   /** The read timeout of a call, in milliseconds (-1: the system's). */
   int getTimeoutMs();

   void setTimeoutMs(int timeoutMs);

   /** The connect timeout, in milliseconds (-1: the system's). */
   int getConnectTimeoutMs();

   int getMaxConnections();

   void setMaxConnections(int maxConnections);

   int getDefaultMaxConnectionsPerRoute();

   void setDefaultMaxConnectionsPerRoute(int maxConnectionsPerRoute);

   /** Sends every request through the HTTP proxy at host:port. */
   void setDefaultProxy(String host, int port, String scheme);

   String getDefaultProxyHost();

   int getDefaultProxyPort();

   String getDefaultProxyScheme();

   /** Always false: calls use blocking I/O. */
   boolean getNonBlockingIo();

   boolean getCheckStaleConnection();

   /** Whether TCP_NODELAY is set on the connections. */
   boolean getDisableNagle();

   /**
    * Accepts a server's TLS certificate by its thumbprint instead of the JDK's trust store (and
    * host name check).
    */
   void setThumbprintVerifier(ThumbprintVerifier thumbprintVerifier);

   ThumbprintVerifier getThumbprintVerifier();

   /** The TLS protocols the connections may use (such as "TLSv1.2"), or null for the JDK's. */
   void setEnabledProtocols(String[] enabledProtocols);

   String[] getEnabledProtocols();

   final class Factory {
      private Factory() {
      }

      public static HttpConfiguration newInstance() {
         return new HttpConfigurationImpl();
      }
   }
}
