/*
 * Builds an Apache HttpClient that reaches the server only through an authenticating proxy, and
 * sends vmomi requests over it. The constructor reads the compiled configuration and its
 * connection manager through reflection. It then assembles default request and socket settings, a
 * fixed keep-alive period, a retry handler and proxy credentials, and shares the base class's
 * cookie store with the client so session cookies persist. Once the client is built, it resolves
 * compression support once. Each send wraps the request in an HttpExchange and runs it either on
 * the calling thread or on the executor.
 */
package com.vmware.vcloud.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration.CompressionSupport;
import com.vmware.vim.vmomi.client.http.impl.ApacheClientRequestConfigurationMerger;
import com.vmware.vim.vmomi.client.http.impl.ClientExceptionTranslator;
import com.vmware.vim.vmomi.client.http.impl.CompiledHttpConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpExchange;
import com.vmware.vim.vmomi.client.http.impl.VlsiRequestRetryHandler;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.concurrent.Executor;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.client.ProxyAuthenticationStrategy;
import org.apache.http.protocol.HttpContext;

public class HttpProxyProtocolBindingImpl extends HttpProtocolBindingBase {

   private final CloseableHttpClient  _client;

   private final ApacheClientRequestConfigurationMerger _requestConfigurationMerger;
   
   private CompiledHttpConfiguration getCompiledConfiguration() {
      // Reflection is used to reach the package-private method of
      // HttpConfigurationImpl, which lives in a different package.
      try {
         // The lookup runs afresh on every call, and any reflective failure surfaces as an
         // unchecked RuntimeException wrapping the cause.
         Class<?> klass = Class
               .forName("com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl");
         Method method = klass.getDeclaredMethod("getCompiledConfiguration");
         method.setAccessible(true);
         return (CompiledHttpConfiguration)method.invoke(getConfiguration());
      } catch (NoSuchMethodException | SecurityException
            | ClassNotFoundException | IllegalAccessException
            | IllegalArgumentException | InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   private static HttpClientConnectionManager getConnectionManager(CompiledHttpConfigurationImpl compiledConfig) {
      try {
         // Uses the same reflective approach to reach the connection manager held by the compiled
         // configuration. The builder receives this manager, so pooled connections come from the
         // configuration.
         Class<?> klass = Class
               .forName("com.vmware.vim.vmomi.client.http.impl.CompiledHttpConfigurationImpl");
         Method method = klass.getDeclaredMethod("getConnectionManager");
         method.setAccessible(true);
         return (HttpClientConnectionManager) method.invoke(compiledConfig);
      } catch (NoSuchMethodException | SecurityException
            | ClassNotFoundException | IllegalAccessException
            | IllegalArgumentException | InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   public HttpProxyProtocolBindingImpl(
            URI uri,
            Executor executor,
            ServerEndpointProvider endpointProvider,
            HttpConfiguration httpConfig,
            final String username, final String password) {
      
      super(uri, executor, endpointProvider, httpConfig);
      
      // The compiled configuration must be the synchronous CompiledHttpConfigurationImpl; any
      // other type is rejected before the client is built.
      if (!(getCompiledConfiguration() instanceof CompiledHttpConfigurationImpl))
      {
         throw new IllegalArgumentException("Configuration used for async clients can not be used for sync clients");
      }
      CompiledHttpConfigurationImpl compiledConfig = (CompiledHttpConfigurationImpl)getCompiledConfiguration();

      // Captured as a final local so that the anonymous keep-alive strategy below can return it.
      final long keepAlivePeriod = getConfiguration().getKeepAlivePeriod();

      // Build default request config
      // Use standard cookie policy by default.
      RequestConfig defaultRequestConfig = RequestConfig.custom()
            .setExpectContinueEnabled(false)
            .setStaleConnectionCheckEnabled(httpConfig.getCheckStaleConnection())
            .setSocketTimeout(httpConfig.getTimeoutMs())
            .setConnectTimeout(httpConfig.getConnectTimeoutMs()).setCookieSpec(CookieSpecs.STANDARD)
            .build();

      // Holds the defaults that each HttpExchange merges its per-request settings against.
      _requestConfigurationMerger = new ApacheClientRequestConfigurationMerger(defaultRequestConfig);
      
      // Build Default SocketConfig
      SocketConfig socketConfig = SocketConfig.custom()
            .setTcpNoDelay(httpConfig.getDisableNagle()).build();

      HttpClientBuilder builder = HttpClients
            .custom()
            .setUserAgent(getConfiguration().getUserAgent())
            .setConnectionManager(getConnectionManager(compiledConfig))
            .setDefaultRequestConfig(defaultRequestConfig)
            .setDefaultSocketConfig(socketConfig)
            .setDefaultCookieSpecRegistry(createCookieSpecProviderRegistry())
            .setDefaultCookieStore(_cookieStore)
            .setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
               // Ignores the response and any Keep-Alive header, so every pooled connection is
               // kept for the configured period.
               @Override
               public long getKeepAliveDuration(HttpResponse response, //NOPMD
                                                HttpContext context) //NOPMD
               {
                  return keepAlivePeriod;
               }
            })
            .setRetryHandler(
                  new VlsiRequestRetryHandler(getConfiguration().getRetryLimit()));

      // A default proxy host is mandatory; without one, the constructor throws AssertionError.
      if (httpConfig.getDefaultProxyHost() != null) {
         HttpHost proxy = new HttpHost(httpConfig.getDefaultProxyHost(), httpConfig
               .getDefaultProxyPort(), httpConfig.getDefaultProxyScheme());
         builder.setProxy(proxy);
         // Setup credentials provider for the proxy
         CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
         // The credentials apply only to the proxy host and port, for any realm, and are used for
         // proxy authentication.
         AuthScope scope = new AuthScope(proxy.getHostName(), proxy.getPort(),
               AuthScope.ANY_REALM);
         // In this class, username and password are used only here, as credentials for the proxy's
         // scope.
         UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(
               username, password);
         credentialsProvider.setCredentials(scope, credentials);
         builder.setDefaultCredentialsProvider(credentialsProvider);
         builder.setProxyAuthenticationStrategy(new ProxyAuthenticationStrategy());
      } else {
         throw new AssertionError();
      }

      _client = builder.build();
      
      // Must come after builder.build, because resolveServerCompressionSupport may send an OPTIONS
      // request through _client. With ASK_SERVER configured, the constructor therefore makes a
      // network call.
      setCompressionSupport(resolveServerCompressionSupport());      
   }

   public void send(Request request, Response response, boolean sync) {
      // Creates a new exchange per call and requests compression only when the resolved support is
      // ENABLE. The endpoint URI is resolved now, so provider failures throw here before anything
      // is scheduled.
      HttpExchange exchange = new HttpExchange(request,
                                               response,
                                               getCompiledConfiguration(),
                                               _client,
                                               _requestConfigurationMerger,
                                               getEndpointUri(),
                                               getServerCompressionSupport() == CompressionSupport.ENABLE,
                                               getInvocationInterceptor(),
                                               sync    );
      executeRunnable(exchange, sync);
   }

   public Object getImpl() {
      // Exposes the underlying Apache client, typed as Object.
      return _client;
   }

   @Override
   protected HttpResponse executeRequest(HttpUriRequest options) {
      try {
         return _client.execute(options);
      } catch (IOException io) {
         // Converts an IOException from the client into the library's client exception, so callers
         // need not handle a checked exception.
         throw ClientExceptionTranslator.translateAny(io);
      }
   }
   
}
