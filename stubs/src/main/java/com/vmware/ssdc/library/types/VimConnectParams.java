/*
 * Stands in for the connection settings of the cloud back end's library (outside code) for
 * reaching a hypervisor manager: the proxy to go through and how its certificate is checked.
 */
package com.vmware.ssdc.library.types;

import java.io.Serializable;
import java.net.URI;

public class VimConnectParams implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The HTTP proxy between the cell and the hypervisor manager.
    */
   public static class ProxyConfiguration implements Serializable {

      private static final long serialVersionUID = 1L;

      /** The proxy's address (its host and port are used). */
      public URI proxyURI;

      /** The user and token the proxy authenticates the cell with. */
      public String proxyUsername;

      public String token;
   }

   private final ProxyConfiguration proxyConfiguration;

   private final boolean verifyCertificates;

   private final String expectedThumbprint;

   public VimConnectParams(ProxyConfiguration proxyConfiguration, boolean verifyCertificates,
         String expectedThumbprint) {
      this.proxyConfiguration = proxyConfiguration;
      this.verifyCertificates = verifyCertificates;
      this.expectedThumbprint = expectedThumbprint;
   }

   public ProxyConfiguration getProxyConfiguration() {
      return proxyConfiguration;
   }

   public boolean isVerifyCertificates() {
      return verifyCertificates;
   }

   /**
    * The certificate thumbprint the manager must present when certificates are not verified.
    */
   public String getExpectedThumbprint() {
      return expectedThumbprint;
   }
}
