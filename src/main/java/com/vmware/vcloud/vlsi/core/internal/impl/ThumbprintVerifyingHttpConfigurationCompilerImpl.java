/*
 * Builds the socket factory registry for the connection manager. It pairs client key managers
 * taken from the configuration with the system default trust manager, applies the standard host
 * name verification, and wraps the resulting TLS context in the cipher-restricted factory. The
 * registry holds only the "https" scheme, so it registers no factory for "http".
 */
package com.vmware.vcloud.vlsi.core.internal.impl;

import com.vmware.vcloud.common.crypto.X509Util;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;

@Deprecated
public class ThumbprintVerifyingHttpConfigurationCompilerImpl extends AbstractHttpConfigurationCompiler {
   public ThumbprintVerifyingHttpConfigurationCompilerImpl() {
   }

   protected Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry(final HttpConfiguration config) {
      final KeyManager[] keyManagers = createKeyManagers(config);

      final TrustManager trustManager;
      try {
         trustManager = X509Util.getSystemDefaultTrustManager();
      } catch (KeyStoreException | NoSuchAlgorithmException e) {
         // Key store or algorithm failures while loading the system default trust manager surface
         // as an AssertionError, which is an Error, so catch blocks for Exception do not intercept
         // it.
         throw new AssertionError(e);
      }
      HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
      SSLContext sslContext =  HttpConfigurationCompilerUtil.createTLSContext(config, keyManagers, trustManager);

      return RegistryBuilder
               .<ConnectionSocketFactory>create()
               .register("https", HttpConfigurationCompilerUtil.createRestrictedCipherSSLSocketFactory(sslContext,
                                                         hostnameVerifier))
               .build();
   }
}
