/*
 * Stands in for the proxy settings of the cloud-platform client library (outside code; no served
 * version has the client API that the code calls): the HTTP proxy's host and port.
 */
package org.cloudfoundry.client.lib;

public class HttpProxyConfiguration {

   private final String proxyHost;

   private final int proxyPort;

   public HttpProxyConfiguration(String proxyHost, int proxyPort) {
      this.proxyHost = proxyHost;
      this.proxyPort = proxyPort;
   }

   String getProxyHost() {
      return proxyHost;
   }

   int getProxyPort() {
      return proxyPort;
   }
}
