// Stand-in for the vmomi client library (outside code): the protocol binding of an HTTP client.
// Its requests draw on the connection pool of its compiled configuration. The server's session is
// the "vmware_soap_session" cookie: kept from the server's answers, set by setSession, and sent
// with every request.
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.common.impl.SessionImpl;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Executor;

import org.apache.http.client.CookieStore;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.config.SocketConfig;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.cookie.BasicClientCookie;

public class HttpProtocolBindingImpl implements HttpProtocolBinding {

   private static final String SESSION_COOKIE = "vmware_soap_session";

   private final URI endpointUri;
   private final Executor executor;
   private final ServerEndpointProvider endpointProvider;
   private final HttpConfigurationImpl config;
   private final CookieStore cookieStore = new BasicCookieStore();
   private final CloseableHttpClient client;
   private final ApacheClientRequestConfigurationMerger requestConfigurationMerger;
   private volatile InvocationInterceptor invocationInterceptor;

   /**
    * @param uri the server's endpoint, or null to ask endpointProvider at each call
    * @param executor runs the asynchronous calls, or null to run them on the caller's thread
    * @param httpConfig a configuration compiled already
    */
   public HttpProtocolBindingImpl(URI uri, Executor executor, ServerEndpointProvider endpointProvider,
         HttpConfiguration httpConfig) {
      this.endpointUri = uri;
      this.executor = executor;
      this.endpointProvider = endpointProvider;
      this.config = (HttpConfigurationImpl) httpConfig;
      CompiledHttpConfigurationImpl compiled = config.getCompiledConfiguration();
      if (compiled == null) {
         throw new IllegalArgumentException("The HTTP configuration has not been compiled");
      }
      RequestConfig requestConfig = RequestConfig.custom()
            .setExpectContinueEnabled(false)
            .setSocketTimeout(config.getTimeoutMs())
            .setConnectTimeout(config.getConnectTimeoutMs())
            .setCookieSpec(CookieSpecs.STANDARD)
            .build();
      requestConfigurationMerger = new ApacheClientRequestConfigurationMerger(requestConfig);
      final long keepAlivePeriod = config.getKeepAlivePeriod();
      client = HttpClients.custom()
            .setUserAgent(config.getUserAgent())
            .setConnectionManager(compiled.getConnectionManager())
            .setConnectionManagerShared(true)
            .setDefaultRequestConfig(requestConfig)
            .setDefaultSocketConfig(SocketConfig.custom().setTcpNoDelay(config.getDisableNagle()).build())
            .setDefaultCookieSpecRegistry(RegistryBuilder.<CookieSpecProvider>create()
                  .register(CookieSpecs.STANDARD, new VlsiCookieSpecProvider()).build())
            .setDefaultCookieStore(cookieStore)
            .setKeepAliveStrategy((response, context) -> keepAlivePeriod)
            .setRetryHandler(new VlsiRequestRetryHandler(config.getRetryLimit()))
            .build();
   }

   public HttpConfiguration getConfiguration() {
      return config;
   }

   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor) {
      this.invocationInterceptor = invocationInterceptor;
   }

   public URI getEndpointUri() {
      if (endpointUri != null) {
         return endpointUri;
      }
      URI endpoint = endpointProvider == null ? null : endpointProvider.getServerEndpoint();
      if (endpoint == null) {
         throw new ClientException("Unable to get the server's endpoint address");
      }
      return endpoint;
   }

   public Session getSession() {
      synchronized (cookieStore) {
         for (Cookie cookie : cookieStore.getCookies()) {
            if (SESSION_COOKIE.equals(cookie.getName())) {
               return new SessionImpl(cookie.getValue());
            }
         }
      }
      return null;
   }

   public void setSession(Session session) {
      BasicClientCookie cookie = new BasicClientCookie(SESSION_COOKIE, session.getId());
      cookie.setPath("/");
      cookie.setDomain(getEndpointUri().getHost());
      synchronized (cookieStore) {
         for (Cookie old : cookieStore.getCookies()) {
            if (SESSION_COOKIE.equals(old.getName())) {
               BasicClientCookie expired = new BasicClientCookie(old.getName(), old.getValue());
               expired.setPath(old.getPath());
               expired.setDomain(old.getDomain());
               expired.setExpiryDate(new java.util.Date(0L));
               cookieStore.addCookie(expired);
            }
         }
         cookieStore.addCookie(cookie);
      }
   }

   public Session createSession(String id) {
      return new SessionImpl(id);
   }

   /** A synchronous send runs on the caller's thread, an asynchronous one on the executor. */
   public void send(Request request, Response response, boolean sync) {
      Runnable exchange = new HttpExchange(request, response, config.getCompiledConfiguration(), client,
            requestConfigurationMerger, getEndpointUri(),
            config.getCompressionSupport() == HttpConfiguration.CompressionSupport.ENABLE, invocationInterceptor, sync);
      if (executor != null && !sync) {
         executor.execute(exchange);
      } else {
         exchange.run();
      }
   }

   /** Closes the binding's own HTTP client; the shared connection pool stays. */
   @Override
   public void shutdown() {
      try {
         client.close();
      } catch (IOException e) {
         throw ClientExceptionTranslator.translateAny(e);
      }
   }
}
