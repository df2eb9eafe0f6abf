package com.vmware.vcloud.vlsi.core;

import com.vmware.ssdc.library.types.VimConnectParams;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.vlsi.core.internal.impl.VlsiUtil;
import com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext;
import com.vmware.vcloud.vlsi.diagnostics.impl.MethodDiagnosticsLoggerFactoryImpl;
import com.vmware.vcloud.vmomi.client.http.impl.HttpProxyProtocolBindingImpl;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.common.impl.ManagedObjectFactoryImpl;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.client.http.impl.HttpClient;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationCompilerImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpProtocolBindingImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Base behavior for VLSI clients: invocation interception, diagnostics and
 * session-map based retry.
 *
 * @param <TKey> the type of the key
 */
public abstract class AbstractVlsiServiceBehavior<TKey> implements
      InvocationInterceptor, ResultInterceptor, RequestRetryCallback {

   private static final Logger log = LoggerHelper.getLogger(AbstractVlsiServiceBehavior.class.getName());
   /**
    * Filled lazily from retrieveUri under cachedUriLock. A null result is not cached, so
    * retrieveUri runs again on the next call.
    */
   private URI cachedUri = null;
   private final Object cachedUriLock = new Object();
   protected final TKey key;
   private static final String HTTP_TIME_DIAGNOSTICS = "httpTime";
   private final FutureMap<TKey, SessionMapValue> sessionMap;
   /**
    * Shared by all instances. createClient refuses to run until setExecutor has been called.
    */
   private static Executor executor = null;
   /**
    * Login timeout in seconds. The field below is static, so setLoginTimeoutSecs changes it for
    * every instance.
    */
   protected static final int defaultLoginTimeoutSecs = 55;

   /**
    * Sets an executor for the client to use for background tasks
    *
    * @param inExecutor the executor
    */
   public static void setExecutor(Executor inExecutor) {
      executor = inExecutor;
   }

   protected static int loginTimeoutSecs = defaultLoginTimeoutSecs;

   /**
    * The constructor.
    *
    * @param key the key value.
    */
   public AbstractVlsiServiceBehavior(TKey key) {
      this.key = key;
      // Without a session map, beginInvocation skips preloading, retry always returns false and
      // handleReturnVal returns results unchanged.
      this.sessionMap = null;
      log.trace("instantiation {0} for key {1}", this, key);
   }

   /**
    * The constructor.
    *
    * @param key the key value.
    * @param sessionMap the session map
    */
   public AbstractVlsiServiceBehavior(TKey key,
      FutureMap<TKey, SessionMapValue> sessionMap) {
      this.key = key;
      this.sessionMap = sessionMap;
      log.trace("instantiation {0} for key {1} (session map = {2})", this, key,
         sessionMap);
   }

   /**
    * createClient
    *
    * @return the VMODL client
    */
   public Client createClient(Map<String, Object> requestData,
      VimConnectParams.ProxyConfiguration proxyConfiguration) {
      // An explicit throw rather than assert, so this check also runs when assertions are
      // disabled.
      if (executor == null) {
         // must set an executor for background tasks
         throw new AssertionError("executor not set");
      }
      HttpClientConfiguration httpClientConfig = VlsiUtil.buildHttpClientConfig(this,
         this.getHttpConfiguration(proxyConfiguration), executor, requestData);
      Client retval = createClient(getUri(), getVersion(proxyConfiguration),
         httpClientConfig, VmodlContext.getContext(), proxyConfiguration);
      return retval;
   }

   /**
    * createClient using an HttpProtocolBinding
    *
    * @param endPoint the end point
    * @param version version
    * @param config the configuration
    * @param context context
    * @return the VMODL client
    */
   public static Client createClient(URI endPoint, Class<?> version,
      HttpClientConfiguration config, VmodlContext context,
      VimConnectParams.ProxyConfiguration proxyConfiguration) {
      // Only blocking I/O configurations are accepted.
      if (config.getHttpConfiguration().getNonBlockingIo()) {
         throw new AssertionError();
      }
      return createHttpClient(endPoint, version, config, context,
         proxyConfiguration);
   }

   /**
    * the method to create an HTTP VMODL client
    *
    * @param endPoint the end point
    * @param version version
    * @param config the configuration
    * @param context context
    * @return the VMODL client
    */
   private static Client createHttpClient(URI endPoint, Class<?> version,
      HttpClientConfiguration config, VmodlContext context,
      VimConnectParams.ProxyConfiguration proxyConfiguration) {
      VmodlVersion vmodlVersion = context.getVmodlVersionMap()
         .getVersion(version);

      HttpConfigurationCompiler configCompiler;
      configCompiler = config.getHttpConfigurationCompiler() == null
         ? new HttpConfigurationCompilerImpl()
         : config.getHttpConfigurationCompiler();
      if (proxyConfiguration == null) {
         HttpClient client;
         // Locking on the shared HttpConfiguration makes compile, binding creation and reserve one
         // step for clients built from the same configuration object.
         synchronized (config.getHttpConfiguration()) {
            CompiledHttpConfiguration compiledConfig = configCompiler.compile(config);
            HttpProtocolBindingImpl hpBinding = new HttpProtocolBindingImpl(
               endPoint, config.getExecutor(),
               config.getServerEndpointProvider(),
               config.getHttpConfiguration());
            client = createClient(hpBinding, config, vmodlVersion, context);

            compiledConfig.reserve(client);
         }
         return client;

      } else {

         HttpClient client;
         synchronized (config.getHttpConfiguration()) {
            CompiledHttpConfiguration compiledConfig = configCompiler.compile(config);
            // The proxy binding additionally carries the proxy user name and token from
            // proxyConfiguration.
            HttpProxyProtocolBindingImpl hpBinding = new HttpProxyProtocolBindingImpl(
               endPoint, config.getExecutor(),
               config.getServerEndpointProvider(),
               config.getHttpConfiguration(), proxyConfiguration.proxyUsername,
               proxyConfiguration.token);
            client = createClient(hpBinding, config, vmodlVersion, context);

            compiledConfig.reserve(client);
         }
         return client;
      }
   }

   /**
    * Same as the overload below except for the binding type. Both install the configured
    * invocation interceptor and use the configured ManagedObjectFactory or build a default one.
    */
   private static HttpClient createClient(
      HttpProxyProtocolBindingImpl protocolBinding,
      ClientConfiguration config, VmodlVersion version, VmodlContext context) {
      protocolBinding
         .setInvocationInterceptor(config.getInvocationInterceptor());
      HttpClient client = newHttpClient(version, protocolBinding,
         config.getManagedObjectFactory() == null
            ? new ManagedObjectFactoryImpl(protocolBinding,
               config.getRequestContext(), config.getResulInterceptor(),
               config.getRequestRetryCallback(),
               config.getRequestContextProvider(),
               config.getRequestConfigurationProvider(), context)
            : config.getManagedObjectFactory(), context);

      return client;
   }

   private static HttpClient createClient(HttpProtocolBindingImpl hpBinding,
      ClientConfiguration config, VmodlVersion version, VmodlContext context) {
      hpBinding.setInvocationInterceptor(config.getInvocationInterceptor());
      HttpClient client = newHttpClient(version, hpBinding,
         config.getManagedObjectFactory() == null
            ? new ManagedObjectFactoryImpl(hpBinding,
               config.getRequestContext(), config.getResulInterceptor(),
               config.getRequestRetryCallback(),
               config.getRequestContextProvider(),
               config.getRequestConfigurationProvider(), context)
            : config.getManagedObjectFactory(), context);
      return client;
   }

   private static HttpClient newHttpClient(VmodlVersion vmodlVersion,
      HttpProtocolBinding hpBinding, Object managedObjectFactory,
      VmodlContext context) {
      try {
         // The HttpClient constructor is reached by reflection with setAccessible, so its
         // visibility does not block the call. Any reflective failure is rethrown as
         // RuntimeException.
         Class klass = Class.forName(
            "com.vmware.vim.vmomi.client.http.impl.HttpClient");
         Constructor ctor = klass.getDeclaredConstructor(VmodlVersion.class,
            HttpProtocolBinding.class, ManagedObjectFactory.class,
            VmodlContext.class);
         ctor.setAccessible(true);
         return (HttpClient) ctor.newInstance(vmodlVersion, hpBinding,
            managedObjectFactory, context);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Gets URI associated with the object.
    *
    * @return URI
    */
   public final URI getUri() {
      synchronized (cachedUriLock) {
         if (cachedUri == null) {
            cachedUri = retrieveUri();
         }
         return cachedUri;
      }
   }

   /**
    * retrieves the URI associated with the object.
    *
    * @return URI
    */
   protected abstract URI retrieveUri();

   /**
    * gets the HTTP configuration.
    *
    * @param proxyConfiguration proxy configuration
    * @return HttpConfiguration
    */
   public abstract HttpConfiguration getHttpConfiguration(VimConnectParams.ProxyConfiguration proxyConfiguration);

   /**
    * sets the HTTP configuration.
    *
    * @param httpConfig the HTTP configuration
    */
   public abstract void setHttpConfiguration(HttpConfiguration httpConfig);

   /**
    * retrieves the HTTP configuration.
    *
    * @param proxyConfiguration proxy configuration
    * @return HttpConfiguration
    */
   protected abstract HttpConfiguration retrieveHttpConfiguration(VimConnectParams.ProxyConfiguration proxyConfiguration);

   /**
    * Gets the VMODL version class.
    *
    * @param proxyConfiguration proxy configuration
    * @return the version class
    */
   public abstract Class<?> getVersion(VimConnectParams.ProxyConfiguration proxyConfiguration);

   private String formatOperation(InvocationContext invocationContext,
      boolean isLogFormat) {
      // For a moRef of type T and value v, and method m of managed object class C, the label is
      // "T:v C.m".
      String retval = String.format("%s:%s %s.%s",
         invocationContext.getMoRef().getType(),
         invocationContext.getMoRef().getValue(),
         invocationContext.getMethod().getManagedObjectType().getTypeClass()
            .getSimpleName(),
         invocationContext.getMethod().getName());
      // The log form adds this object's toString and the endpoint URI ahead of the label.
      if (isLogFormat) {
         return this.toString() + " "
            + invocationContext.getBinding().getEndpointUri().toString() + " "
            + retval;
      } else {
         return retval;
      }
   }

   /**
    * Indicate the request message is about to be sent to the MOR - could be
    * useful to qualify how MO requests are processed in server.
    *
    * @param invocationContext the invocation context
    */
   @Override
   public void beginInvocation(InvocationContext invocationContext) {
      String label = formatOperation(invocationContext, false);

      MethodInterceptorCallContext callContext = MethodDiagnosticsLoggerFactoryImpl.getInstance()
         .createCallContext(invocationContext.getBinding().getEndpointUri(),
            label, HTTP_TIME_DIAGNOSTICS);

      MethodDiagnosticsLoggerFactoryImpl.getInstance().preProcess(callContext);
      // completeInvocation reads the call context back under this same key, so the two strings
      // must stay identical.
      invocationContext.putInvocationContextObject("MethodInterceptorCallContext",
         callContext);

      if (sessionMap != null) {
         preloadSession(invocationContext);
      }
   }

   private void preloadSession(InvocationContext invocationContext) {
      String label = formatOperation(invocationContext, true);

      // we first attempt to set the session
      Future<SessionMapValue> existingSession = null;
      try {
         // May wait up to the login timeout for a session that is still being created. On
         // interrupt, existingSession stays null and the method returns below.
         existingSession = sessionMap.checkKey(key, getLoginTimeoutSecs());
      } catch (InterruptedException e) {
         // we can no longer proceed on this method call
         log.error("{0}: InterruptedException thrown in preloadSession", label);
         Thread.currentThread().interrupt();
      }
      if (existingSession == null) {
         log.debug("{0}: session not found in preloadSession", label);
         return;
      }
      if (log.isTraceEnabled()) {
         log.trace("{0}: session {1} found in preloadSession", label,
            existingSession);
      }
      try {
         // checkKey returned only a completed future, so this get does not block.
         invocationContext.getBinding()
            .setSession(existingSession.get().getSession());
      } catch (InterruptedException e) {
         // we can no longer proceed on this method call
         log.error("{0}: InterruptedException thrown in preloadSession", label);
         Thread.currentThread().interrupt();
         return;
      } catch (Exception e) {
         // we can no longer proceed on this method call
         log.error(e, "{0}: Exception thrown in preloadSession", label);
         // A broken session is evicted by its exact future, leaving any newer session in the map.
         getSessionMap().remove(key, existingSession);
         return;
      }

      // now preloaded the session which could be reused
      invocationContext.putInvocationContextObject("session", existingSession);
   }

   /**
    * Called when the call is complete (or failed finally - via
    * RequestRetryCallback if needed).
    *
    * @param invocationContext the invocation context
    * @param completionStatus the completion status
    */
   @Override
   public final void completeInvocation(InvocationContext invocationContext,
      boolean completionStatus) {
      String label = formatOperation(invocationContext, true);

      // Relies on beginInvocation having stored the call context for this invocation.
      MethodInterceptorCallContext callContext = (MethodInterceptorCallContext) invocationContext.getInvocationContextObject("MethodInterceptorCallContext");
      MethodDiagnosticsLoggerFactoryImpl.getInstance().postProcess(callContext);
      log.trace("{0}: completionStatus={1}", label, completionStatus);
   }

   /**
    * Called when invocation results in exception. Useful to determine if another
    * attempt should be made.
    *
    * @param exception the exception
    * @param invocationContext the invocation context
    * @param tries the number of retries
    * @return true if attempts should continue
    */
   public final boolean retry(Exception exception,
      InvocationContext invocationContext, int tries) {
      if (sessionMap != null) {
         return sessionMapRetry(exception, invocationContext, tries);
      }
      return false;
   }

   /**
    * needRetry
    *
    * @param exception the exception
    * @return true if attempts should continue
    */
   public boolean needRetry(Exception exception) {
      // Any subclass built with a session map must override this. Otherwise the first failed call
      // throws AssertionError from sessionMapRetry.
      throw new AssertionError("needRetry must be defined");
   }

   /**
    * @param exception the exception
    * @param invocationContext the invocation context
    * @param tries the number of retries
    * @return true if a new session was set and the call should be retried
    */
   public final boolean sessionMapRetry(Exception exception,
      InvocationContext invocationContext, int tries) {
      String label = formatOperation(invocationContext, true);
      if (log.isDebugEnabled()) {
         log.debug("{0}: sessionMapRetry retry count = {1}", label, tries);
      }

      if (!needRetry(exception)) {
         return false; // not retrying these one
      }

      // limit to one retry
      if (tries > 0) {
         return false; // not retrying these one
      }

      // getting the session from invocation context and try to remove
      // it from session map
      Future<SessionMapValue> itemToRemove = (Future<SessionMapValue>) invocationContext.getInvocationContextObject("session");
      if (itemToRemove != null) {
         // Evicting the stale session by its future makes the following blockingGet create a new
         // one, unless another thread already replaced it.
         getSessionMap().remove(key, itemToRemove);
      }

      if (log.isDebugEnabled()) {
         log.debug("{0}: sessionMapRetry handling exception {1}", label,
            exception.getClass());
      }
      // obtain a session for the retry
      Session session = null;
      Exception retrievedException = null;
      try {
         // Reuses the current session for the key, or waits for or creates one, bounded by the
         // login timeout.
         session = getSessionMap().blockingGet(key, getLoginTimeoutSecs())
            .getSession();
      } catch (InterruptedException e) {
         // we can no longer proceed on this method call
         retrievedException = e;
         Thread.currentThread().interrupt();
      } catch (Exception e) {
         retrievedException = e;
         // in the event of an exception, its likely we were
         // not able to to establish a session, so fail
      }
      if (retrievedException != null) {
         if (retrievedException instanceof InterruptedException) {
            log.error("{0}: InterruptedException thrown in sessionMapRetry",
               label);
         } else {
            log.error(retrievedException, "{0}: Exception thrown in sessionMapRetry",
               label);
         }
         return false;
      }
      assert session != null;
      // The binding gets a new session object built from the id of the map's session.
      invocationContext.getBinding().setSession(
         invocationContext.getBinding().createSession(session.getId()));
      return true;
   }

   /**
    * Handles the return of results from an operation. Can be used to
    * post-process, wrap the result or return null if desired. To
    * inform/associate relationship with other objects.
    *
    * @param returnVal the return value
    * @param invocationContext the invocation context
    * @return the same return value unless the ResultInterceptor requires
    *         implementations for the value to be wrapped.
    */
   public final Object handleReturnVal(Object returnVal,
      InvocationContext invocationContext) {
      if (sessionMap != null) {
         return sessionMapHandleReturnVal(returnVal, invocationContext);
      }
      return returnVal;
   }

   /**
    * subclasses may implement
    *
    * @param returnVal return value
    * @param invocationContext the invocation context
    * @return same return value
    */
   public Object sessionMapHandleReturnVal(Object returnVal,
      InvocationContext invocationContext) {
      return returnVal;
   }

   /**
    * Handles the SOAP faults from the soap envelope. Can be used in
    * post-processing. Can wrap/map the exception to known ones.
    *
    * @param clientEx the exception
    * @param invocationContext the invocation context
    * @return the same exception
    */
   public final Exception handleSoapFault(Exception clientEx,
      InvocationContext invocationContext) {
      String label = formatOperation(invocationContext, true);
      log.debug("{0}: encountered soap fault {1}", label, clientEx.getClass());
      return clientEx;
   }

   /**
    * Handles other client exception.
    *
    * @param clientEx the exception
    * @param invocationContext the invocation context
    * @return the exception
    */
   public final Exception handleException(Exception clientEx,
      InvocationContext invocationContext) {
      return clientEx;
   }

   /**
    * Gets the session map.
    *
    * @return the session map.
    */
   protected final FutureMap<TKey, SessionMapValue> getSessionMap() {
      // Callers must only use this on instances constructed with a session map.
      assert sessionMap != null;
      return sessionMap;
   }

   /**
    * Sets the login timeout for all AbstractVlsiServiceBehavior instances.
    *
    * @param loginTimeoutSecs the timeout
    */
   public static void setLoginTimeoutSecs(int loginTimeoutSecs) {
      AbstractVlsiServiceBehavior.loginTimeoutSecs = loginTimeoutSecs;
   }

   /**
    * Gets the login timeout.
    *
    * @return the timeout in seconds
    */
   protected int getLoginTimeoutSecs() {
      return loginTimeoutSecs;
   }
}
