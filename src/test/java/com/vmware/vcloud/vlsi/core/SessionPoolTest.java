/*
 * Starts a LoopbackServer serving a ServiceInstance and a SessionManager, and adds a diagnostics
 * logger that records each method name into calls. Sessions is the session map: for each endpoint
 * it logs in once through a separate client. PooledBehavior clients take their session from that
 * map and retry a call refused with SecurityError. Each test gets a fresh server, map, executor
 * and list, then counts logins on the server and reads the recorded calls to see how many logins
 * and retries happened.
 */
package com.vmware.vcloud.vlsi.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcloud.vlsi.core.internal.impl.VerifyingHttpConfigurationCompilerImpl;
import com.vmware.vcloud.vlsi.core.internal.impl.VlsiUtil;
import com.vmware.vcloud.vlsi.diagnostics.MethodDiagnosticsLogger;
import com.vmware.vcloud.vlsi.diagnostics.MethodInterceptorCallContext;
import com.vmware.vcloud.vlsi.diagnostics.impl.MethodDiagnosticsLoggerFactoryImpl;
import com.vmware.vim.binding.impl.vim.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vim.UserSessionImpl;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.server.LoopbackServer;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Clients of one hypervisor manager endpoint share a session: the first call that finds itself
 * not logged in logs in once through the session map, and later clients reuse that session. The
 * manager is a stand-in on loopback.
 */
public class SessionPoolTest {

   /**
    * The one reference placed in the service content and also registered on the server, so clients
    * reach the session manager where it is served.
    */
   private static final ManagedObjectReference SESSION_MANAGER = new ManagedObjectReference("SessionManager", "SessionManager");

   private final LoopbackServer server = new LoopbackServer();
   private final SessionManagerServer sessionManager = new SessionManagerServer();
   private final ExecutorService executor = Executors.newCachedThreadPool();
   private final MethodDiagnosticsLoggerFactoryImpl diagnostics = new MethodDiagnosticsLoggerFactoryImpl();
   /**
    * A thread-safe list of recorded method names, each written as the managed object and the
    * method, as asserted below.
    */
   private final List<String> calls = new CopyOnWriteArrayList<String>();
   private EndpointHandle endpoint;
   private HttpConfiguration httpConfig;
   private Sessions sessions;

   @Before
   public void setUp() throws Exception {
      // Must run before any binding type of the vim package is used.
      VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
      ServiceInstanceContentImpl content = new ServiceInstanceContentImpl();
      content.setSessionManager(SESSION_MANAGER);
      // Clients start by asking this object for the content, which points them at SESSION_MANAGER.
      server.register(new ManagedObjectReference("ServiceInstance", "ServiceInstance"), new ServiceInstanceServer(content));
      server.register(SESSION_MANAGER, sessionManager);
      URI root = server.start();
      // The endpoint is the server's root URI with /sdk appended.
      endpoint = () -> URI.create(root + "/sdk");

      // The factory is initialised before the recording logger is appended. The logger records
      // only before each call; after does nothing.
      diagnostics.afterPropertiesSet();
      diagnostics.appendDiagnosticsLogger(new MethodDiagnosticsLogger() {
         public void before(MethodInterceptorCallContext callContext) {
            calls.add(callContext.getMethodName());
         }

         public void after(MethodInterceptorCallContext callContext) {
         }
      });
      // The executor is static on the behaviour class and is replaced by each test's own executor,
      // which tearDown shuts down.
      AbstractVlsiServiceBehavior.setExecutor(executor);
      HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
      // NoopHostnameVerifier accepts any host name for the loopback server's certificate.
      new VerifyingHttpConfigurationCompilerImpl(NoopHostnameVerifier.INSTANCE).compile(clientConfig);
      httpConfig = clientConfig.getHttpConfiguration();
      // A new map for each test, so no session carries over between tests.
      sessions = new Sessions();
   }

   @After
   public void tearDown() throws Exception {
      diagnostics.destroy();
      server.stop();
      executor.shutdownNow();
   }

   @Test
   public void clientsShareOneLogin() {
      Client first = new PooledBehavior().createClient(null, null);
      UserSession firstSession = VlsiUtil.getVimAccessor(first).getSessionManager().getCurrentSession();
      Client second = new PooledBehavior().createClient(null, null);
      UserSession secondSession = VlsiUtil.getVimAccessor(second).getSessionManager().getCurrentSession();

      // Two clients, one login on the server.
      assertEquals(1, sessionManager.logins.get());
      assertEquals(firstSession.getKey(), secondSession.getKey());
      // One map entry, for the single endpoint.
      assertEquals(1, sessions.size());
      // The first client's call was sent twice, before and after the login; the second's once.
      assertEquals("SessionManager:SessionManager SessionManager.getCurrentSession",
            calls.get(calls.size() - 1));
      // Filtering by method name keeps any other recorded calls out of the count.
      assertEquals(3, calls.stream().filter(c -> c.endsWith("getCurrentSession")).count());
   }

   @Test
   public void failedLoginIsNotKept() {
      // While accepting is false, every login throws InvalidLogin.
      sessionManager.accepting.set(false);
      Client client = new PooledBehavior().createClient(null, null);
      try {
         // The caller sees SecurityError, the refusal of getCurrentSession, once the login fails
         // and leaves no session.
         VlsiUtil.getVimAccessor(client).getSessionManager().getCurrentSession();
         fail("no session could be made");
      } catch (SecurityError expected) {
      }

      // The failed login is dropped from the map, so the next call logs in again.
      sessionManager.accepting.set(true);
      UserSession session = VlsiUtil.getVimAccessor(client).getSessionManager().getCurrentSession();

      // The refused login also counts, because login increments before it checks accepting.
      assertEquals(2, sessionManager.logins.get());
      // The session returned is one the server actually holds as logged in.
      assertTrue(sessionManager.loggedIn.containsKey(session.getKey()));
   }

   /** Makes the session of an endpoint: an asynchronous login of a client of its own. */
   private class Sessions extends AbstractValidatingFutureMap<EndpointHandle, SessionMapValue> {
      @Override
      protected void newSession(EndpointHandle key, Future<SessionMapValue> item) {
         // Built with the three-argument constructor, so this login client does not use the map.
         // The login is asynchronous, and AsyncSessionCallbackImpl is given the item future to
         // settle with its outcome.
         Client client = new SimpleVlsiServiceBehaviorImpl(key, version11.class, httpConfig).createClient(null, null);
         VlsiUtil.getVimAccessor(client).getSessionManager()
               .login("admin", "secret", null, new AsyncSessionCallbackImpl<UserSession>(client, item));
      }
   }

   /** A client of the endpoint that takes its session from the map and logs in again when refused. */
   private class PooledBehavior extends SimpleVlsiServiceBehaviorImpl {
      PooledBehavior() {
         // Passing sessions is what makes this client take its session from the shared map.
         super(endpoint, version11.class, httpConfig, sessions);
      }

      @Override
      public boolean needRetry(Exception exception) {
         // Only SecurityError leads to another attempt; InvalidLogin and every other failure reach
         // the caller.
         return exception instanceof SecurityError;
      }
   }

   /**
    * The server object behind the ServiceInstance reference; it hands back the content that names
    * the session manager.
    */
   public static class ServiceInstanceServer {
      private final ServiceInstanceContent content;

      ServiceInstanceServer(ServiceInstanceContent content) {
         this.content = content;
      }

      public ServiceInstanceContent retrieveContent() {
         return content;
      }
   }

   /** Logs sessions in while accepting, and tells a logged-in session who it is. */
   public static class SessionManagerServer {
      /**
       * Maps the LoopbackServer session id to the logged-in session.
       */
      final Map<String, UserSession> loggedIn = new ConcurrentHashMap<String, UserSession>();
      final AtomicInteger logins = new AtomicInteger();
      final AtomicBoolean accepting = new AtomicBoolean(true);

      /**
       * The user name and password are not checked. Only the accepting flag decides whether a
       * login succeeds.
       */
      public UserSession login(String userName, String password, String locale) {
         logins.incrementAndGet();
         if (!accepting.get()) {
            throw new InvalidLogin();
         }
         UserSessionImpl session = new UserSessionImpl();
         // The key is the LoopbackServer session id of the current caller, which getCurrentSession
         // uses later to find this session.
         session.setKey(LoopbackServer.currentSessionId());
         session.setUserName(userName);
         loggedIn.put(session.getKey(), session);
         return session;
      }

      public UserSession getCurrentSession() {
         UserSession session = loggedIn.get(LoopbackServer.currentSessionId());
         if (session == null) {
            // An unknown caller gets SecurityError, the exception PooledBehavior retries on.
            throw new SecurityError();
         }
         return session;
      }
   }
}
