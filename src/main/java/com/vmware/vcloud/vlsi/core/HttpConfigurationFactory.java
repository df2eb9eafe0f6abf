/*
 * Builds VMOMI client HTTP configurations in three modes: certificate-verifying,
 * thumbprint-verifying and unverified. init must run first. It stores the connection limits and
 * timeout that setDefaults applies, and it builds the single unverified configuration that every
 * unverified caller then shares. Each builder creates a fresh client configuration and sets an
 * optional HTTP proxy. All but the boolean overload also apply the shared defaults. The builder
 * then hands the configuration to a compiler and returns its HttpConfiguration.
 */
package com.vmware.vcloud.vlsi.core;

import com.vmware.ssdc.library.db.DbConfig;
import com.vmware.ssdc.library.types.VimConnectParams;
import com.vmware.vcloud.vlsi.core.internal.ConnectionConfiguration;
import com.vmware.vcloud.vlsi.core.internal.impl.ThumbprintVerifyingHttpConfigurationCompilerImpl;
import com.vmware.vcloud.vlsi.core.internal.impl.UnsecureHttpConfigurationCompilerImpl;
import com.vmware.vcloud.vlsi.core.internal.impl.VerifyingHttpConfigurationCompilerImpl;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;

import javax.net.ssl.HostnameVerifier;

import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

public class HttpConfigurationFactory {

   /**
    * Set only by init and read by setDefaults, so calling a builder that applies defaults before
    * init throws NullPointerException.
    */
   private static ConnectionConfiguration connectionConfiguration = null;
   /**
    * Built once by init and returned to every unverified caller, so they all share one instance;
    * it stays null until init runs.
    */
   private static HttpConfiguration unsecureHttpConfiguration = null;

   public static HttpConfiguration getUnsecureHttpConfiguration() {
      return unsecureHttpConfiguration;
   }

   private static HttpClientConfiguration newInstance() {
      HttpClientConfiguration clientConfig = new HttpClientConfigurationImpl();
      return clientConfig;
   }

   /**
    * The hostname verifier is chosen from the global DbConfig setting, not from the caller's
    * parameters.
    */
   public static HttpConfiguration getVerifyingHttpConfiguration(final VimConnectParams.ProxyConfiguration proxyConfiguration) {
      HostnameVerifier hostnameVerifier = null;
      final HttpClientConfiguration clientConfig = newInstance();

      final HttpConfiguration httpConfiguration = clientConfig.getHttpConfiguration();
      if (proxyConfiguration != null) {
         // Only the proxy URI's host and port are used; the scheme is always given as http.
         httpConfiguration.setDefaultProxy(proxyConfiguration.proxyURI.getHost(), proxyConfiguration.proxyURI.getPort(),
                                           "http");
      }
      setDefaults(httpConfiguration);
      
      if (DbConfig.Settings.getVerifyVcCertificates()) {
         // Use default hostname verifier
         hostnameVerifier = SSLConnectionSocketFactory.getDefaultHostnameVerifier();
      } else { 
         // Allow any VC certificate
         hostnameVerifier = NoopHostnameVerifier.INSTANCE;
      }

      // The compiler gets the same clientConfig after its proxy and defaults are already set on
      // its HttpConfiguration.
      new VerifyingHttpConfigurationCompilerImpl(hostnameVerifier).compile(clientConfig);

      return httpConfiguration;
   }

   public static HttpConfiguration getThumbprintVerifyingHttpConfiguration(final VimConnectParams.ProxyConfiguration proxyConfiguration) {
      final HttpClientConfiguration clientConfig = newInstance();

      setDefaults(clientConfig.getHttpConfiguration());

      if (proxyConfiguration != null) {
         clientConfig.getHttpConfiguration().setDefaultProxy(proxyConfiguration.proxyURI.getHost(),
                                                             proxyConfiguration.proxyURI.getPort(), "http");
      }

      new ThumbprintVerifyingHttpConfigurationCompilerImpl().compile(clientConfig);
      return clientConfig.getHttpConfiguration();
   }

   /**
    * Certificate verification wins first, then a non-null expected thumbprint, else the shared
    * unverified configuration. For example, verify=false with a thumbprint set gives a
    * thumbprint-verifying configuration. The proxy is ignored in the unverified case.
    */
   public static HttpConfiguration getHttpConfiguration(final VimConnectParams params) {
      if (params.isVerifyCertificates()) {
         return getVerifyingHttpConfiguration(params.getProxyConfiguration());
      }

      if (params.getExpectedThumbprint() != null) {
         return getThumbprintVerifyingHttpConfiguration(params.getProxyConfiguration());
      }

      return getUnsecureHttpConfiguration();
   }

   /**
    * Does not call setDefaults, so it never reads the stored connection configuration and works
    * without init. Passing true accepts any host name; false uses the standard verifier.
    */
   public static HttpConfiguration getHttpConfiguration(final boolean allowAllHostnameVerifier,
                                                        final VimConnectParams.ProxyConfiguration proxyConfiguration) {
      final HostnameVerifier hostnameVerifier = allowAllHostnameVerifier ? NoopHostnameVerifier.INSTANCE
            : SSLConnectionSocketFactory.getDefaultHostnameVerifier();

      final HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();

      if (proxyConfiguration != null) {
         clientConfig.getHttpConfiguration().setDefaultProxy(proxyConfiguration.proxyURI.getHost(),
                                                             proxyConfiguration.proxyURI.getPort(), "http");
      }

      new VerifyingHttpConfigurationCompilerImpl(hostnameVerifier).compile(clientConfig);
      return clientConfig.getHttpConfiguration();
   }

   /**
    * Must run before any builder that applies defaults. Calling it again replaces both the stored
    * configuration and the shared unverified instance.
    */
   public static void init(final ConnectionConfiguration connectionConfiguration) {
      HttpConfigurationFactory.connectionConfiguration = connectionConfiguration;
      HttpClientConfiguration clientConfig;
      clientConfig = new HttpClientConfigurationImpl();
      unsecureHttpConfiguration = clientConfig.getHttpConfiguration();
      setDefaults(unsecureHttpConfiguration);
      new UnsecureHttpConfigurationCompilerImpl().compile(clientConfig);
   }

   /**
    * Copies the timeout, the per-route connection limit and the total connection limit from the
    * configuration stored by init.
    */
   private static void setDefaults(HttpConfiguration httpConfiguration) {
      httpConfiguration.setTimeoutMs(connectionConfiguration.getHttpClientTimeoutMsecs());
      httpConfiguration.setDefaultMaxConnectionsPerRoute(connectionConfiguration.getDefaultMaxPerRoute());
      httpConfiguration.setMaxConnections(connectionConfiguration.getMaxTotalConnections());
   }
}
