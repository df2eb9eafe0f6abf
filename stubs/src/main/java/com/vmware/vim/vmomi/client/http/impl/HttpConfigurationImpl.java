// Stand-in for the vmomi client library (outside code): an HTTP configuration held in fields,
// with the compiled form (connection pool) made from it once.
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.KeyStore;

public class HttpConfigurationImpl implements HttpConfiguration {

   private int timeoutMs = -1;
   private final int connectTimeoutMs = -1;
   private int maxConnections = 20;
   // A client's calls go to one server, where each wait for updates of a property collector holds one.
   private int defaultMaxConnectionsPerRoute = 20;
   private String defaultProxyHost;
   private int defaultProxyPort = -1;
   private String defaultProxyScheme;
   private ThumbprintVerifier thumbprintVerifier;
   private String[] enabledProtocols;
   private KeyStore keyStore;
   private final KeyStoreConfig keyStoreConfig = new KeyStoreConfig();
   private final CompressionSupport compressionSupport = CompressionSupport.DISABLE;
   private final long keepAlivePeriod = 30000L;
   private final int retryLimit = 1;
   private CompiledHttpConfigurationImpl compiledConfiguration;

   public HttpConfigurationImpl() {
   }

   public int getTimeoutMs() {
      return timeoutMs;
   }

   public void setTimeoutMs(int timeoutMs) {
      this.timeoutMs = timeoutMs;
   }

   public int getConnectTimeoutMs() {
      return connectTimeoutMs;
   }

   public int getMaxConnections() {
      return maxConnections;
   }

   public void setMaxConnections(int maxConnections) {
      this.maxConnections = maxConnections;
   }

   public int getDefaultMaxConnectionsPerRoute() {
      return defaultMaxConnectionsPerRoute;
   }

   public void setDefaultMaxConnectionsPerRoute(int maxConnectionsPerRoute) {
      this.defaultMaxConnectionsPerRoute = maxConnectionsPerRoute;
   }

   public void setDefaultProxy(String host, int port, String scheme) {
      this.defaultProxyHost = host;
      this.defaultProxyPort = port;
      this.defaultProxyScheme = scheme;
   }

   public String getDefaultProxyHost() {
      return defaultProxyHost;
   }

   public int getDefaultProxyPort() {
      return defaultProxyPort;
   }

   public String getDefaultProxyScheme() {
      return defaultProxyScheme;
   }

   public boolean getNonBlockingIo() {
      return false;
   }

   public boolean getCheckStaleConnection() {
      return false;
   }

   public boolean getDisableNagle() {
      return true;
   }

   public void setThumbprintVerifier(ThumbprintVerifier thumbprintVerifier) {
      this.thumbprintVerifier = thumbprintVerifier;
   }

   public void setEnabledProtocols(String[] enabledProtocols) {
      this.enabledProtocols = enabledProtocols;
   }

   public String[] getEnabledProtocols() {
      return enabledProtocols;
   }

   /** The key store whose key the client presents, with the password in getKeyStoreConfig. */
   public void setKeyStore(KeyStore keyStore) {
      this.keyStore = keyStore;
   }

   public KeyStore getKeyStore() {
      return keyStore;
   }

   public KeyStoreConfig getKeyStoreConfig() {
      return keyStoreConfig;
   }

   /** The alias and password of the client's key in the key store. */
   public static class KeyStoreConfig {
      private String keyAlias;
      private String keyPassword;

      public String getKeyAlias() {
         return keyAlias;
      }

      public void setKeyAlias(String keyAlias) {
         this.keyAlias = keyAlias;
      }

      public String getKeyPassword() {
         return keyPassword;
      }

      public void setKeyPassword(String keyPassword) {
         this.keyPassword = keyPassword;
      }
   }

   public ThumbprintVerifier getThumbprintVerifier() {
      return thumbprintVerifier;
   }

   /** Messages are not compressed. */
   public CompressionSupport getCompressionSupport() {
      return compressionSupport;
   }

   /** How long an idle connection is kept for reuse, in milliseconds. */
   public long getKeepAlivePeriod() {
      return keepAlivePeriod;
   }

   /** The User-Agent header, or null for the HTTP library's own. */
   public String getUserAgent() {
      return null;
   }

   /** How often a request that could not be sent is tried again. */
   public int getRetryLimit() {
      return retryLimit;
   }

   CompiledHttpConfigurationImpl getCompiledConfiguration() {
      return compiledConfiguration;
   }

   void setCompiledConfiguration(CompiledHttpConfigurationImpl compiledConfiguration) {
      this.compiledConfiguration = compiledConfiguration;
   }
}
