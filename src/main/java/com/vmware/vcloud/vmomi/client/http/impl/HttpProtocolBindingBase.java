/*
 * Holds the transport-independent state of an HTTP binding for vmomi calls: endpoint resolution,
 * compression negotiation, an optional invocation interceptor, and a cookie store that carries the
 * session. A session is modelled as the vmware_soap_session cookie: setSession writes it,
 * getSession reads the first match, and clearSession expires every copy. The subclass in this
 * document passes the cookie store to its HTTP client, so cookies set by responses land in the
 * same store. resolveServerCompressionSupport calls the abstract executeRequest, so a subclass
 * must be able to send before calling it and then store the outcome with setCompressionSupport.
 */
package com.vmware.vcloud.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration.CompressionSupport;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.VlsiCookieSpecProvider;

import java.net.URI;
import java.util.Date;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.Lookup;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;

public abstract class HttpProtocolBindingBase implements HttpProtocolBinding {

   private static final Log LOG = LogFactory.getLog(HttpProtocolBindingBase.class);

   /**
    * An epoch-zero timestamp; removeCookie gives a cookie this expiry to mark it as already
    * expired.
    */
   private static final Date   EXPIRED        = new Date(0L);

   private final Executor      _executor;
   private final URI           _endpointUri;
   private final ServerEndpointProvider _endpointProvider;
   private final HttpConfiguration _config;

   /**
    * Stays null until a subclass calls setCompressionSupport, so getServerCompressionSupport
    * returns null before then.
    */
   private HttpConfiguration.CompressionSupport _serverCompressionSupport;
   
   private InvocationInterceptor _invocationInterceptor;

   /**
    * Cookie store for HTTP session maintanance.
    */
   protected CookieStore       _cookieStore;

   /**
    * Sends one request on the subclass's client and returns the raw response; in this class it is
    * used only for the OPTIONS compression probe.
    */
   abstract HttpResponse executeRequest(HttpUriRequest request);
   
   HttpProtocolBindingBase(URI uri, Executor executor, ServerEndpointProvider endpointProvider, HttpConfiguration httpConfig) {
      // Only the configuration is mandatory. If both uri and endpointProvider are null, the
      // constructor succeeds but getEndpointUri later throws ClientException.
      if (httpConfig == null) {
         throw new IllegalArgumentException("Client HTTP configuration is required");
      }
      _endpointProvider = endpointProvider;
      _endpointUri = uri;
      _executor = executor;
      _config = httpConfig;

      _cookieStore = new BasicCookieStore();
   }

   /**
    * @return the configuration
    */
   @Override
   public HttpConfigurationImpl getConfiguration() {
      // Casts the stored configuration, so any other HttpConfiguration implementation fails here
      // with a ClassCastException.
      return (HttpConfigurationImpl)_config;
   }

   
   public Executor getExecutor() {
      return _executor;
   }
      
   /**
    * @return compression support on the server
    */
   public CompressionSupport getServerCompressionSupport() {
      return _serverCompressionSupport;
   }

   @Override
   public URI getEndpointUri() {
      if (_endpointUri != null) {
         // If URI is set during construction use it
         return _endpointUri;
      } else {
         // Without a fixed URI, the provider is consulted on every call, so the endpoint can
         // differ between requests.
         URI endpoint = null;
         try {
            endpoint =  _endpointProvider.getServerEndpoint();
         } catch (RuntimeException e) {
            // Any RuntimeException is logged and rewrapped as ClientException, including the
            // NullPointerException thrown when no provider was given.
            if (LOG.isWarnEnabled()) {
               LOG.warn("Exception in ServerEndpointProvider.getServerEndpoint(...)" , e);
            }
            throw new ClientException("Unable to get server endpont address", e);
         }
         if (endpoint == null) {
            throw new ClientException("Unable to get server endpont address, ServerEndpointProvider returned null");
         }
         return endpoint;
      }
   }

   /**
    * @return compression support on the server
    */
   CompressionSupport getCompressionSupport() {
      return _serverCompressionSupport;
   }

   /**
    * Set the server compression support.
    * 
    * @param support
    */
   void setCompressionSupport(CompressionSupport support) {
      _serverCompressionSupport = support;
   }
   
   /**
    * Sets the {@link #_invocationInterceptor} property to the passed
    * in {@link InvocationInterceptor} object.
    * 
    * @param invocationInterceptor the interceptor to use for this binding
    */
   public void setInvocationInterceptor(InvocationInterceptor invocationInterceptor) {
      _invocationInterceptor = invocationInterceptor;
   }

   /*
    * Get the invocation interceptor of this binding.
    */
   InvocationInterceptor getInvocationInterceptor() {
      return _invocationInterceptor;
   }
   
   @Override
   public void setSession(Session session) {
      // Accepts only HttpSession; any other Session implementation causes a ClassCastException.
      // The id becomes the vmware_soap_session cookie value, with the session's path and domain.
      HttpSession httpSession = (HttpSession)session;
      setCookie("vmware_soap_session", httpSession.getId(), httpSession.getPath(),
            httpSession.getDomain());
   }
   
   public void clearSession() {
      Cookie cookie = null;
      // Re-queries the store after each removal, because removeCookie works by replacing the
      // cookie. The loop ends once no cookie with this name remains.
      while((cookie = getFirstCookie("vmware_soap_session")) != null) {
         removeCookie(cookie);
      }
   }

   @Override
   public Session getSession() {
      Cookie cookie = getFirstCookie("vmware_soap_session");
      if (cookie == null) {
         return null;
      }
      else {
         return new HttpSession(cookie.getValue(), cookie.getPath(), cookie.getDomain());
      }
   }

   @Override
   public Session createSession(String sessionId) {
      // Uses "/" as the path and the endpoint host as the cookie domain. This call may consult the
      // endpoint provider and throw ClientException.
      return new HttpSession(sessionId, "/", getEndpointUri().getHost());
   }

   // -------------------------------------------------------------------------
   // cookie handling
   // -------------------------------------------------------------------------

   CookieStore getCookieStore() {
      return _cookieStore;
   }

   private void setCookie(String name, String value, String path, String domain) {
      BasicClientCookie cookie = new BasicClientCookie(name, value);
      cookie.setPath(path);
      cookie.setDomain(domain);
      getCookieStore().addCookie(cookie);
   }

   private Cookie getFirstCookie(String name) {
      CookieStore cookieStore = getCookieStore();
      // Holds the store's monitor while scanning, so the scan does not interleave with other code
      // that synchronizes on the same store.
      synchronized (cookieStore) {
         for (Cookie c : cookieStore.getCookies()) {
            if (name.equals(c.getName())) {
               return c;
            }
         }
      }
      return null;
   }

   private void removeCookie(Cookie cookie) {
      // BasicCookieStore.addCookie replaces a stored cookie with the same name, domain and path,
      // and drops a cookie that is already expired. Adding this expired copy therefore deletes the
      // original.
      BasicClientCookie c = new BasicClientCookie(cookie.getName(), cookie.getValue());
      c.setPath(cookie.getPath());
      c.setDomain(cookie.getDomain());
      c.setExpiryDate(EXPIRED);
      getCookieStore().addCookie(c);
   }
   

   /*
    * Execute the runnable object depending if an executor is specified and the sync parameter.
    * 
    * In case an executor has not been supplied for an asynchronous request
    * then a warning will be logged and the method will be executed as synchronous one.
    * 
    * In case of a synchronous request and a supplied executor, the runnable method
    * will be executed on the calling thread.
    * 
    * In case of an asynchronous request and an executor, the runnable will be passed for
    * to the executor to be run in different thread. 
    */  
   protected void executeRunnable(Runnable command, boolean sync) {
      if (getExecutor() != null && !sync) {
         getExecutor().execute(command);
      } else {
         if (!sync && LOG.isWarnEnabled()) {
            LOG.warn("Asynchronous execution requested but no Executor configured. The request will be executed as synchronous one.");
         }
         command.run();
      }
   }

   protected CompressionSupport resolveServerCompressionSupport() {
      // Enable or disable compression
      CompressionSupport res = getConfiguration().getCompressionSupport();
      // Only ASK_SERVER triggers a network call, an OPTIONS request to the current endpoint.
      // ENABLE or DISABLE from the configuration is returned unchanged.
      if (getConfiguration().getCompressionSupport() == CompressionSupport.ASK_SERVER) {
         HttpOptions options = new HttpOptions(getEndpointUri());
         HttpResponse optionsResponse = executeRequest(options);         
         Header acceptEncodingHeader = optionsResponse.getFirstHeader("Accept-Encoding");

         // This is a substring match. An Accept-Encoding of "gzip, deflate" yields ENABLE, while a
         // missing header or "deflate" alone yields DISABLE.
         if (acceptEncodingHeader != null
               && acceptEncodingHeader.getValue().contains("gzip")) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Server supports compression.");
            }
            res = CompressionSupport.ENABLE;
         } else {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Server does not support compression.");
            }
            res = CompressionSupport.DISABLE;
         }
      }
      return res;
   }   
   protected static Lookup<CookieSpecProvider> createCookieSpecProviderRegistry() {
      // Registers VlsiCookieSpecProvider under the STANDARD name, which is the spec the subclass
      // selects in its default request config, so cookies are parsed by this provider.
      return RegistryBuilder.<CookieSpecProvider>create()
            .register(CookieSpecs.STANDARD, new VlsiCookieSpecProvider())
            .build();
   }
}
