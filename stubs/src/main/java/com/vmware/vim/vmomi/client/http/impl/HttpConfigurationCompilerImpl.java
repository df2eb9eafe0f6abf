// Stand-in for the vmomi client library (outside code): compiles an HTTP configuration into a
// pooled connection manager. Plain http is served as is; https checks the server's certificate
// by the configuration's thumbprint verifier when it has one, else by the JDK's trust store and
// host name check. The client's own key, if any, is the JVM's (javax.net.ssl.keyStore).
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.core.exception.InternalException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class HttpConfigurationCompilerImpl implements HttpConfigurationCompiler {

   public CompiledHttpConfiguration compile(HttpClientConfiguration clientConfiguration) {
      HttpConfigurationImpl config = (HttpConfigurationImpl) clientConfiguration.getHttpConfiguration();
      synchronized (config) {
         CompiledHttpConfigurationImpl compiled = config.getCompiledConfiguration();
         if (compiled == null) {
            compiled = new CompiledHttpConfigurationImpl(createClientConnectionManager(config));
            config.setCompiledConfiguration(compiled);
         }
         return compiled;
      }
   }

   protected PoolingHttpClientConnectionManager createClientConnectionManager(HttpConfiguration config) {
      PoolingHttpClientConnectionManager manager =
            new PoolingHttpClientConnectionManager(createConnectionSocketFactoryRegistry(config));
      manager.setMaxTotal(config.getMaxConnections());
      manager.setDefaultMaxPerRoute(config.getDefaultMaxConnectionsPerRoute());
      return manager;
   }

   protected Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry(HttpConfiguration config) {
      SSLConnectionSocketFactory https;
      if (config.getThumbprintVerifier() != null) {
         try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(createKeyManagers(config),
                  new TrustManager[] { new ThumbprintTrustManager(config.getThumbprintVerifier()) }, null);
            // The thumbprint stands in for the host name check.
            https = new SSLConnectionSocketFactory(context, config.getEnabledProtocols(), null,
                  NoopHostnameVerifier.INSTANCE);
         } catch (GeneralSecurityException e) {
            throw new InternalException(e);
         }
      } else {
         https = SSLConnectionSocketFactory.getSocketFactory();
      }
      return RegistryBuilder.<ConnectionSocketFactory>create()
            .register("http", PlainConnectionSocketFactory.getSocketFactory())
            .register("https", https)
            .build();
   }

   /**
    * The key managers of the configuration's key store, else of the JVM's key store
    * (javax.net.ssl.keyStore), or null without one.
    */
   protected KeyManager[] createKeyManagers(HttpConfiguration config) {
      if (config instanceof HttpConfigurationImpl && ((HttpConfigurationImpl) config).getKeyStore() != null) {
         HttpConfigurationImpl impl = (HttpConfigurationImpl) config;
         String keyPassword = impl.getKeyStoreConfig().getKeyPassword();
         try {
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(impl.getKeyStore(), keyPassword == null ? new char[0] : keyPassword.toCharArray());
            return factory.getKeyManagers();
         } catch (GeneralSecurityException e) {
            throw new InternalException(e);
         }
      }
      String path = System.getProperty("javax.net.ssl.keyStore");
      if (path == null || path.isEmpty() || path.equals("NONE")) {
         return null;
      }
      String password = System.getProperty("javax.net.ssl.keyStorePassword", "");
      try (InputStream in = new FileInputStream(path)) {
         KeyStore keyStore = KeyStore.getInstance(System.getProperty("javax.net.ssl.keyStoreType",
               KeyStore.getDefaultType()));
         keyStore.load(in, password.toCharArray());
         KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
         factory.init(keyStore, password.toCharArray());
         return factory.getKeyManagers();
      } catch (IOException | GeneralSecurityException e) {
         throw new InternalException(e);
      }
   }
}
