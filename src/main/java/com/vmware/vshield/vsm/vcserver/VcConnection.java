/*
 * Wraps one VC web-services connection: a VimClient built lazily from the manager's address and
 * certificate, the service instance content, and a session manager through which it logs in by
 * SAML token, by user name and password, or by impersonating the owner of an existing session key.
 * Login state lives in the volatile session and signInfo fields, which the request context
 * provider reads on every outgoing call to sign it and stamp an operation id. Manager stubs are
 * made on demand from the service instance content and cached by class name; that cache is cleared
 * when a new session is logged, on logout and on cleanup. Login, logout and stub accessors
 * synchronize on the connection; logout keeps the client for reuse, shutdown tears it down, and
 * close hands a pooled connection back to its manager. A license-service client is also built from
 * a URL read from the VC license manager.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.cis.license.client.LicenseClient;
import com.vmware.cis.license.client.impl.LicenseClientFactoryImpl;
import com.vmware.nsx.logging.Logger;
import com.vmware.ph.common.StringUtil;
import com.vmware.vcext.vim.SslVerifier;
import com.vmware.vim.binding.cis.license.SessionManagementService;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.alarm.AlarmManager;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestContextProvider;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.vcoperations.AuthorizationManager;
import com.vmware.vshield.vsm.inventory.vcoperations.CustomFieldsManager;
import com.vmware.vshield.vsm.inventory.vcoperations.DistributedVirtualSwitchManager;
import com.vmware.vshield.vsm.inventory.vcoperations.OvfManager;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.AuthorizationManagerImpl;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.CustomFieldsManagerImpl;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.DistributedVirtualSwitchManagerImpl;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.OvfManagerImpl;
import com.vmware.vshield.vsm.security.exception.InvalidSamlTokenException;
import com.vmware.vshield.vsm.sso.exceptions.SSOConfigurationIncompleteException;
import com.vmware.vshield.vsm.sso.utils.SSOCertificateManager;
import com.vmware.vshield.vsm.sso.utils.SSOEventCodes;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.trustmgmt.InstallCert;
import com.vmware.vshield.vsm.trustmgmt.UntrustedCertificateException;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.util.StringUtils;

/**
 * This class is interface to vc webservices. It is required to login in order
 * to call standard vc methods.
 */
public class VcConnection {

    /**
     * Reporter and event source values passed to the event service when acquiring a SAML token
     * from the token service times out in getSamlToken.
     */
    static final private String REPORTER_NAME = "vShield Manager";
    static final private int REPORTER_TYPE = 1;
    static private String EVENT_SRC = "SSO";
    static private int EVENT_SRC_TYPE = 1;
    /**
     * Entity name sent, together with the node id, as the entity of that timeout event.
     */
    private static final String  NAME_NSX_MANAGER_UUID = "NSX Manager UUID";
   /**
    * Wait, in seconds, for an asynchronous SAML token request; getSamlToken passes it with
    * TimeUnit.SECONDS.
    */
   private final int ssoConnectionTimeout;

    /**
     * Default wait for a login future, read from a system property in seconds and turned into
     * milliseconds; the default 120 gives 120000 ms. The multiplication is done in long.
     */
    private static final long connectTimeoutMillis = Long.getLong(
            "vcconnection.defaultConnectionTimeoutSecs", 120L) * 1000L;
    /**
     * Socket read timeout applied to every VimClient's HTTP configuration; the default 180 seconds
     * gives 180000 ms. The product is an int, so property values above 2147483 seconds do not fit.
     */
    private static final int defaultSocketReadTimeoutMillis = Integer.getInteger(
            "vcconnection.defaultSocketReadTimeoutSecs", 180) *
            1000;
    /**
     * Comma-separated TLS protocol list; VimClient trims the whole string and then splits on
     * commas, so spaces next to inner commas stay inside the protocol names.
     */
    private static final String httpsprotocols = System.getProperty("https.protocols", "TLSv1.1,TLSv1.2");

    /**
     * Shared by all connections and set once in the static initializer; it stays null if that
     * setup throws.
     */
    private static LicenseClientFactoryImpl lsClientFactory;

    private static final Logger logger = Logger.getLogger();
    /**
     * Counter behind the operation ids; being static, ids keep rising across every connection in
     * the process, not per connection.
     */
    private static AtomicInteger operationCount = new AtomicInteger();

    /**
     * Handed to the client configuration, so the client's work for this connection runs on this
     * executor.
     */
    private final ThreadPoolExecutor executor;
    private final VcConnectionManager mgr;

    /**
     * Parsed by the constructors from the given string, but the VimClient constructor replaces it
     * with the manager's VC server URI whenever that is not null.
     */
    private URI uri;

    /**
     * Only pooled connections may be closed; close throws NonPooledVcConnectionException for the
     * others.
     */
    private final boolean isPooledConnection;
    /**
     * A null client is what isShutdown checks; it is null from construction until the first setup,
     * and again after cleanup.
     */
    private volatile Client vimClient;

    /**
     * Non-null means logged in; every login path stores the session it obtains here, and logout
     * clears it.
     */
    private volatile UserSession session;
    /**
     * Holds the SAML token and key used to sign requests; the request context provider copies it
     * into every call's context, so replacing it changes the signing of all later calls.
     */
    private volatile SignInfo signInfo;

    /**
     * Checked by close under the connection lock; setCloseAllowed writes it without the lock,
     * which is why it is volatile.
     */
    private volatile boolean closeIsAllowed;

    /**
     * Never thrown; it records the stack at construction so finalize can log where an unclosed
     * connection was allocated.
     */
    private final Exception allocationException;

    /**
     * Server objects fetched by initVimClientSicSessMgrBeforeLogin and reused while non-null;
     * cleanup resets all of them, and a token login resets the client, both contents, the session
     * manager and the proxy service first.
     */
    private ServiceInstanceContent sic;
    private InternalServiceInstanceContent isic;
    private HttpConfiguration httpConfig;
    /**
     * Root folder reference and stub, filled lazily by their getters and kept until cleanup, so
     * they survive logout.
     */
    private ManagedObjectReference rootFolderMor;
    private Folder rootFolder;
    private SessionManager sessionMgr;
    /**
     * About data from the service instance content, read once and kept until cleanup.
     */
    private AboutInfo cachedAboutInfo;
    private ProxyService proxyService;

    /**
     * Binding version class passed to Client.Factory.createClient when the client is built.
     */
    private final Class<?> vcVersionClass;

    /**
     * Stubs keyed by their interface's fully qualified class name, so each manager type has at
     * most one cached stub. It is a plain HashMap and is only touched from synchronized methods or
     * from helpers they call.
     */
    private final Map<String, ManagedObject> stubCache = new HashMap<>();


    /**
     * Delegating Client that lets the connection build the underlying client with its own HTTP
     * settings and log each stub creation with a masked session key.
     */
    class VimClient implements Client {
        private Client client;

        VimClient(X509Certificate cert) throws Exception {
            this(cert, false, -1);
        }

        /**
         * Builds the HTTP configuration, stores it in the outer httpConfig field, and creates the
         * real client. With useTunnelURI the configuration comes from VcExtensionManager for the
         * proxy port and the client targets the manager's tunnel URL; otherwise the client targets
         * uri and, given a certificate, gets a verifier that compares against that certificate's
         * thumbprint.
         */
        VimClient(X509Certificate cert, boolean useTunnelURI, int proxyHttpPort) throws Exception {
            // A URI from the manager wins over the one parsed in the constructor, and the outer
            // field is overwritten so getVcUriString and getVcHostname report it too.
            if ( mgr.getVcServerURI() != null) {
                uri = mgr.getVcServerURI();
            }

            logger.info("creating new vimclient for uri:{}", uri);
            HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
            if ( useTunnelURI ) {
                httpConfig = VcExtensionManager.createHttpConfiguration( uri, cert, proxyHttpPort);
            } else {
                httpConfig = new HttpConfigurationImpl();
                // Without a certificate no thumbprint verifier is installed on this configuration.
                if ( cert != null ) {
                    MyVerifier myVerifier = new MyVerifier( AddedTrustManager.getThumbprint( cert ) );
                    httpConfig.setThumbprintVerifier( myVerifier );
                }
            }
            // Both branches get the same read timeout and protocol list, set after the
            // configuration is chosen so the tunnel configuration is overridden too.
            httpConfig.setTimeoutMs( defaultSocketReadTimeoutMillis) ;
            httpConfig.setEnabledProtocols( httpsprotocols.trim().split( ",") );
            // Every call made through this client gets its request context from
            // requestContextProvider, which is how signInfo and operation ids are attached to
            // calls.
            clientConfig.setExecutor( executor);
            clientConfig.setHttpConfiguration(httpConfig);
            clientConfig.setRequestContextProvider(requestContextProvider);

            logger.info("Connecting to VC with versionClass :{}", vcVersionClass.getCanonicalName());
            // The tunnel client uses the manager's tunnel URL while uri still names the VC, and
            // uri is the value logged below.
            if ( useTunnelURI ) {
                client = Client.Factory.createClient(new URI(mgr.getVCTunnelUrl()), vcVersionClass, clientConfig);
            } else {
                client = Client.Factory.createClient(uri, vcVersionClass, clientConfig);
            }

            logger.info("Successfully created vimclient for uri:{}", uri);

        }

        /**
         * Delegates to the wrapped client and only logs; signing comes from requestContextProvider
         * when a call is made.
         */
        @Override
        public <T extends ManagedObject> T createStub(Class<T> clazz,
                                                      ManagedObjectReference mor) {
            T stub = client.createStub(clazz, mor);
            setSignInfoAndMaskSessionInfoForStub(clazz, stub);

            return stub;
        }

        @Override
        public ProtocolBinding getBinding() {
            return client.getBinding();
        }

        @Override
        public void shutdown() {
            client.shutdown();
        }


        /**
         * Gives the stub a fresh request context carrying the current signInfo; with no signInfo
         * the stub is left as it is.
         */
        private <E> void setRequestContextSignInfo(E stub) {
            if ( signInfo != null ) {
                RequestContextImpl rc = new RequestContextImpl();
                rc.setSignInfo(signInfo);
                ((Stub) stub)._setRequestContext(rc);
            }
        }


        /**
         * Always throws UnsupportedOperationException.
         */
        public <T extends ManagedObject> T createServiceStub(Class<T> clazz) {
            throw new UnsupportedOperationException("Method not implemented.");
        }

        @Override
        public <T extends ManagedObject> T createStub(Class<T> clazz, String id) {
            T stub = client.createStub(clazz, id);
            setSignInfoAndMaskSessionInfoForStub(clazz, stub);

            return stub;
        }


        /**
         * Only logs: with a session it prints the key masked, without one it notes that the stub
         * is created without a session.
         */
        private <T> void setSignInfoAndMaskSessionInfoForStub(Class<T> clazz, T stub) {
            if ( session != null ) {
                if ( session.getKey() != null ) {
                    // The lookahead turns every character that still has five characters after it
                    // into X, so only the last five remain; a key of abcdefgh becomes XXXdefgh.
                    String masked = session.getKey().replaceAll(".(?=.....)", "X");
                    logger.debug("Create stub for {} session key {}", clazz.getName(), masked);
                }
            }
            else {
                logger.debug("Create stub for {} without session", clazz.getName());
            }
        }

    }

    /**
     * Supplies the request context for every call through the VimClient: it signs the call with
     * the current signInfo and adds an operationID entry that is also logged with the target type,
     * method and object id.
     */
    private final RequestContextProvider requestContextProvider = new RequestContextProvider() {
        private String sessionKey;
        private String opIdPrefix;

        // Builds the id from a prefix cached per session key plus the shared counter; synchronized
        // on this provider so the cached key and prefix change together.
        private synchronized String getOperationId() {
            UserSession currentSession = session;
            String currentSessionKey = (currentSession == null) ? null : currentSession.getKey();

            // Reference comparison: the prefix is rebuilt whenever the session holds a different
            // key string object, including a switch to or from no session.
            if (sessionKey != currentSessionKey) {
                sessionKey = currentSessionKey;
                // With no session the prefix is fixed, so ids read 00000-1, 00000-2 and so on.
                if (sessionKey == null) {
                    opIdPrefix = "00000-";
                } else {

                    // Uses the last five characters of the key: for key abcdefghij and counter
                    // value 42 the id is opId-fghij-42. Keys shorter than five are used whole, so
                    // abc gives opId-abc-.
                    int prefixStart = sessionKey.length() - 5;
                    if (prefixStart < 0) {
                        prefixStart = 0;
                    }
                    opIdPrefix = "opId-" + sessionKey.substring(prefixStart) + "-";
                }
            }

            // incrementAndGet makes each id unique within the process; the first one ends in 1.
            return opIdPrefix + operationCount.incrementAndGet();
        }

        @Override
        public RequestContext getRequestContext(InvocationContext invocationContext) {
            // A new context per call, so a change of signInfo applies to the very next request and
            // no context object is shared between calls.
            RequestContextImpl requestContext = new RequestContextImpl();
            requestContext.setSignInfo(signInfo);

            String opId = getOperationId();
            requestContext.put("operationID", opId);

            String methodName = invocationContext.getMethod().getName();
            ManagedObjectReference mor = invocationContext.getMoRef();

            // Logged at info for every outgoing call, with the same id that was placed in the
            // context.
            logger.info("Invoking {}.{} on {}, operationID={}", mor.getType(), methodName, mor.getValue(), opId);

            return requestContext;
        }
    };

    /**
     *
     * @param uriString
     *            URI of VC's Web service SDK.
     * @throws UnknownVcServerException
     *             if uriString is null or empty.
     * @throws IllegalArgumentException
     *             if uriString does not meet syntax specifications.
     */
    VcConnection(String uriString, VcConnectionManager mgr, boolean returnToPool,
                 int configVersion, ThreadPoolExecutor executor, Class<?> vcVersionClass,
                 boolean isPooledConnection, int ssoConnectionTimeout) {

        // A null or empty string is refused before parsing; a string that is not a valid URI
        // becomes IllegalArgumentException carrying the parse error. No network work happens here;
        // the client is built later by initVimClientSicSessMgrBeforeLogin.
        if (!StringUtils.hasLength(uriString)) {
            throw new UnknownVcServerException();
        }
        try {
            this.uri = new URI(uriString);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("bad uri:" + uriString, e);
        }

        this.mgr = mgr;

        // New connections may be closed until setCloseAllowed(false) is called.
        closeIsAllowed = true;

        // Created only to capture the current stack for finalize's warning.
        this.allocationException = new Exception();

        this.executor = executor;

        this.vcVersionClass = vcVersionClass;
        this.isPooledConnection = isPooledConnection;
        this.ssoConnectionTimeout = ssoConnectionTimeout;
    }

    /**
     * Same as the other constructor, and also presets httpConfig; the VimClient constructor
     * assigns httpConfig in both of its branches, so this value lasts only until a client is
     * built.
     */
    VcConnection(String uriString, VcConnectionManager mgr, boolean returnToPool,
                 int configVersion, ThreadPoolExecutor executor, Class<?> vcVersionClass,
                 boolean isPooledConnection, int ssoConnectionTimeout, HttpConfiguration httpConfig) {

        if (!StringUtils.hasLength(uriString)) {
            throw new UnknownVcServerException();
        }
        try {
            this.uri = new URI(uriString);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("bad uri:" + uriString, e);
        }

        this.mgr = mgr;

        closeIsAllowed = true;

        this.allocationException = new Exception();

        this.executor = executor;

        this.vcVersionClass = vcVersionClass;
        this.isPooledConnection = isPooledConnection;
        this.ssoConnectionTimeout = ssoConnectionTimeout;

        this.httpConfig = httpConfig;
    }

    /**
     * Logs in to VC with the configured user.
     * If SSO is configured, a SAML token is tried first; if that does not
     * give a session, the user name and password are used.
     *
     * @return the user session
     * @throws Exception
     */
    public synchronized UserSession login() throws Exception {
        // Logs in as the manager's configured user, waiting up to connectTimeoutMillis for each
        // login future.
        return login(connectTimeoutMillis);
    }

    public synchronized UserSession login(long timeoutMillis) throws Exception {
        // timeoutMillis bounds each wait on a login future; token acquisition has its own
        // ssoConnectionTimeout.
        return defaultLogin(timeoutMillis);
    }

    /**
     * Default way of logging into VC: a SAML token when SSO is configured,
     * user credentials otherwise or when the token login fails.
     *
     * @throws Exception
     */
    private UserSession defaultLogin(long timeoutMillis) throws Exception {
        // Nothing is tried without a configured VC address.
        if ( !mgr.isVcServerAddressConfigured()) {
            throw new UnknownVcServerException();
        }
        String username = mgr.getUsername();
        String password = mgr.getCleartextPassword();

        // With SSO, a stored token is tried first; a missing or unparsable one is replaced by a
        // freshly acquired token, which getSamlToken also stores through the manager.
        boolean isSSOConfigured = isSSOConfigured();
        if ( isSSOConfigured ) {
            String samlTokenXml = mgr.getSamlTokenXml();
            SamlToken samlToken = createSamlToken(samlTokenXml);

            if (samlToken == null) {
                //No stored saml token could be used. Acquire a new one.
                samlToken = getSamlToken(username, password, true);
            }

            // A failed attempt does not throw; it returns null and clears signInfo. A null token,
            // when acquisition also failed, fails the same way through doLogin's null check.
            attemptLoginUsingSamlToken(samlToken, timeoutMillis);

            // if the login using samlToken failed
            // session will be null and
            // in turn Token must be invalid
            if (session == null) {
                // The stored token is dropped so the next login acquires a new one instead of
                // retrying a rejected token.
                samlTokenXml = null;
                mgr.setSamlTokenXml(samlTokenXml);
            }
        }

        // Reached with a session when the token login worked or when the connection was already
        // logged in; in both cases no credential login follows.
        if ( session != null ) {
            return session;
        }

        //In following cases a login must be attempted using user credentials
        // 1. SSO is configured and samlToken could not be used to login. Refer to the above IF condition.
        // 2. SSO is not configured, and so login method must login using user credentials.

        return attemptLoginUsingCredentials(username, password, timeoutMillis);

    }

    /**
     * Login to VC Server using user name and password. If SSO is configured,
     * a SAML token is acquired for the user and tried first.
     *
     * @param username
     *            VC server user name
     * @param password
     *            password for the user
     * @return the user session
     * @throws Exception
     */
    public synchronized UserSession login(String username, String password) throws Exception {
        // Explicit-credential login with the default wait.
        return login(username, password, connectTimeoutMillis);
    }

    /**
     * Like defaultLogin but for the given user: the SSO token is acquired fresh and not stored,
     * and credentials are used when the token login gives no session.
     */
    private UserSession login(String username, String password, long timeoutMillis) throws Exception {
        if ( !mgr.isVcServerAddressConfigured()) {
            throw new UnknownVcServerException();
        }

        boolean isSSOConfigured = isSSOConfigured();

        if ( isSSOConfigured ) {
            // persistSamlToken false leaves the manager's stored token untouched.
            SamlToken samlToken = getSamlToken ( username, password, false);
            attemptLoginUsingSamlToken(samlToken, timeoutMillis);
        }

        // An already logged-in connection also returns its existing session here without a new
        // login.
        if (session != null) {
            return  session;
        }

        return attemptLoginUsingCredentials(username, password, timeoutMillis);
    }

    /**
     * Login to VC Server using user SAML token. It can be used only if SSO is
     * configured for VC Server.
     *
     * @param samlTokenXml
     *            saml token
     * @return the user session, or null if the login failed or SSO is not configured
     * @throws Exception
     */
    public synchronized UserSession loginByToken(String samlTokenXml) throws Exception{
        // Token login with the default wait.
        return loginByToken(samlTokenXml, connectTimeoutMillis);
    }


    public synchronized UserSession loginByToken(String samlTokenXml, long timeoutMillis) throws Exception{
        return login(samlTokenXml, timeoutMillis);
    }

    /**
     * Logs in with the caller's serialized token only. Returns null, without trying credentials,
     * when SSO is not configured, when the XML is null or cannot be parsed into a token, or when
     * the token login fails.
     */
    private UserSession login(String samlTokenXml, long timeoutMillis) throws Exception {
        if ( !mgr.isVcServerAddressConfigured()) {
            throw new UnknownVcServerException();
        }

        if ( isSSOConfigured()) {
            SamlToken samlToken = createSamlToken(samlTokenXml);
            return attemptLoginUsingSamlToken(samlToken, timeoutMillis);
        }

        return null;
    }

    /**
     * Login to VC Server using a signed SAML token.
     *
     * @param samlToken
     *            saml token
     * @return the user session, or null if the login failed
     * @throws Exception
     */
    public synchronized UserSession loginUsingSAMLToken(SamlToken samlToken) throws Exception {
        // Same address check as the other logins, then a token login whose failure returns null
        // instead of throwing.
        if (!mgr.isVcServerAddressConfigured()) {
            throw new UnknownVcServerException();
        }

        logger.debug("Attempting VC login for saml token : {}", samlToken.toString());

        return attemptLoginUsingSamlToken(samlToken, connectTimeoutMillis);
    }


    /**
     * Login using a SAML token acquired for the configured VC user.
     *
     * @return Session for the user represented by the saml token, or null if no token could be acquired
     * @throws Exception
     */
    public synchronized UserSession loginUsingSAMLToken() throws Exception {
        if (!mgr.isVcServerAddressConfigured()) {
            throw new UnknownVcServerException();
        }

        // Acquires a token for the configured user without storing it; a failed acquisition,
        // including a timeout, returns null before any login is tried.
        SamlToken samlToken = getSamlToken(mgr.getUsername(), mgr.getCleartextPassword(), false);

        if(samlToken == null) {
            return null;
        }

        logger.debug("Attempting VC login for saml token : {}", samlToken.toString());
        return attemptLoginUsingSamlToken(samlToken, connectTimeoutMillis);
    }

    /**
     * Common token login: doLogin rebuilds the client and sends loginByToken, then this waits for
     * the session. Any exception, from doLogin, the server or the wait, is logged and turned into
     * a null result, and signInfo is cleared so later calls are not signed with that token.
     */
    private UserSession attemptLoginUsingSamlToken(SamlToken samlToken, long timeoutMillis) throws Exception {
        Future<UserSession> future = new ClientFutureImpl<UserSession>();

        try {
            doLogin(samlToken, future);

            // The session is stored only when the future completes in time; logSessionInformation
            // then clears the stub cache so stubs cached for an earlier session are rebuilt.
            session = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            logSessionInformation();
            return session;
        } catch (Exception e) {
            signInfo = null;
            logger.debug(e, "Unsucessful VC login using saml token: {}, Reason : {}", samlToken, e.getMessage() );
            return null;
        }
    }

    /**
     * Unlike the token variant, failures are logged and rethrown, so callers of the credential
     * paths see the cause.
     */
    private UserSession attemptLoginUsingCredentials(String username, String password, long timeoutMillis) throws Exception {
        Future<UserSession> future = new ClientFutureImpl<UserSession>();

        logger.debug("Attempting VC login for user:{}", username);
        try {

            // Uses the manager's stored VC certificate for the thumbprint check when a new client
            // is built.
            doLogin(username, password, mgr.getVcCertificate(), future);

            session = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            logSessionInformation();
            return session;

        } catch (Exception e) {
            logger.debug("Unsucessful VC login for user:{}", username);
            throw e;
        }

    }


    /**
     * Prepares a token login: checks the token, loads the holder-of-key private key, rebuilds the
     * client and service objects, sets signInfo and sends loginByToken with the caller's future.
     * It only starts the call; the caller waits on the future.
     */
    private void doLogin(SamlToken samlToken,
                         Future<UserSession> future) throws Exception,
            InterruptedException, ExecutionException {

        // A null token becomes InvalidSamlTokenException, which attemptLoginUsingSamlToken turns
        // into a null result.
        if ( samlToken == null) {
            throw new InvalidSamlTokenException(ErrorCode.INVALID_SAML_TOKEN,"Invalid saml token.", null, null, null);
        }

        SSOCertificateManager ssoCertificateManager = ApplicationContextProvider.getApplicationContext().getBean(SSOCertificateManager.class);
        // HoK private key
        PrivateKey solnPrivateKey = null;

        // Only holder-of-key tokens need the private key matching their confirmation certificate;
        // for other tokens the key stays null in the sign info.
        if (samlToken.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
            // We need the HoK private key as well

            X509Certificate confirmationCertificate = samlToken.getConfirmationCertificate();
            solnPrivateKey = ssoCertificateManager.getPrivateKey(confirmationCertificate);
        }

        // Checked before anything is torn down, so a logged-in connection keeps its client and
        // session.
        if ( isLoggedIn()) {
            throw new AlreadyLoggedInException();
        }

        // A token login always starts from a newly built client; the old one is shut down first.
        if ( vimClient != null ) {
            vimClient.shutdown();
        }
        // drop the old vim client, sic and session manager so they are created anew
        vimClient = null;
        // Cleared so initVimClientSicSessMgrBeforeLogin fetches them again through the new client.
        sic = null;
        isic = null;
        sessionMgr = null;
        proxyService = null;

        initVimClientSicSessMgrBeforeLogin(mgr.getVcCertificate());

        // Set after the setup calls and before loginByToken; since the request context provider
        // reads signInfo per call, loginByToken is signed with this token.
        signInfo = new SignInfoImpl(solnPrivateKey, samlToken);
        sessionMgr.loginByToken( null, future);
    }

    /**
     * Parses stored token XML through SSOUtils. Null XML gives null without calling SSOUtils, and
     * a token SSOUtils rejects as invalid is logged and also gives null, so callers treat both as
     * no usable token.
     */
    private SamlToken createSamlToken(String samlTokenXml) {

        SSOUtils ssoUtils = ApplicationContextProvider.getApplicationContext().getBean(SSOUtils.class);
        SamlToken samlToken = null;
        if (samlTokenXml != null) {
            // Convert to a SamlToken and check if it's valid
            try {
                samlToken = ssoUtils.createSamlToken(samlTokenXml);
            } catch (InvalidSamlTokenException e) {
                samlTokenXml = null;
                logger.debug("Invalid saml token which cannot be renewed.");
            }
        }
        return samlToken;
    }

    /**
     * Requests a new holder-of-key token from the security token service and waits up to
     * ssoConnectionTimeout seconds. A missing user name or password, a missing token service
     * client, or any exception inside the request gives null. With persistSamlToken the result, or
     * null, is stored through the manager.
     */
    private SamlToken getSamlToken(String username, String password, boolean persistSamlToken) {

        java.util.concurrent.Future<SamlToken> futureSamlToken = null;
        SSOUtils ssoUtils = ApplicationContextProvider.getApplicationContext().getBean(SSOUtils.class);
        SamlToken samlToken = null;
        if ( username != null && password != null ) {
            try {
                // Acquire a new token.
                TokenSpec tokenSpec = ssoUtils.buildTokenSpec(true, true);
                SecurityTokenService stsHoKClient = ssoUtils.getHokSTSClient();
                // No token service client means no request and a null result.
                if (stsHoKClient != null) {

                    futureSamlToken = stsHoKClient.acquireTokenAsync(username, password, tokenSpec );
                    try {
                        // A timed-out get does not stop the request by itself, which is why the
                        // catch below cancels the future.
                        samlToken = futureSamlToken.get( ssoConnectionTimeout, TimeUnit.SECONDS);
                    }
                    catch(TimeoutException toe ){

                        // A timeout is logged, raised as an SSO connection timeout event with this
                        // node as source and entity, then rethrown so the outer catch cancels the
                        // request and returns null.
                        logger.error(ErrorCode.VC_CONNECTION_FAILED.getId(), toe, "SSO timeout for user : {}.", username);
                        logger.info("ssoConnectionTimeout: "+ssoConnectionTimeout);
                        int eventId = SSOEventCodes.SSO_CONNECTION_TIMEOUT.getEventId();
                        EventSeverity severity = SSOEventCodes.SSO_CONNECTION_TIMEOUT.getEventCodeInformation().getDefaultSeverity();
                        String entityId = VsmUuid.getNodeId();

                        EventService eventService = ApplicationContextProvider.
                                getApplicationContext().getBean(EventService.class);

                        EventSourceInfo eventSource = new EventSourceInfo(VsmUuid.getNodeId(),
                                EventSourceType.NSX_MANAGER, Utils.getUrlReadySystemIpAddress());

                        eventService.addEvent(eventId, REPORTER_NAME,
                                REPORTER_TYPE, EVENT_SRC,
                                EVENT_SRC_TYPE, new Date(), severity,EVENT_SRC,
                                entityId, NAME_NSX_MANAGER_UUID, null, null, Arrays.asList(eventSource));

                        throw toe;
                    }


                    // Stores the token XML, or null when the service returned none, so
                    // defaultLogin can parse it on a later login instead of asking the token
                    // service again.
                    if(persistSamlToken) {
                        //Save the newly acquired token for reuse
                        mgr.setSamlTokenXml(samlToken != null ? samlToken.toXml() : null);
                    }
                }
            } catch (Exception e) {
                // Cancelling with interruption stops a request still pending after a timeout or
                // failure; an exception from cancel is only logged so the original failure is
                // still reported.
                if (futureSamlToken != null) {
                    try {
                        futureSamlToken.cancel(true);
                    } catch (Exception ex) {
                        logger.error(ErrorCode.VC_CONNECTION_FAILED.getId(), ex, "Exception while cancelling future of SSO");
                    }
                }
                logger.error(ErrorCode.VC_CONNECTION_FAILED.getId(), e, "Could not acquire saml token for user : {}.", username);
            }
        }
        return samlToken;
    }

    /**
     * checks if SSO is configured
     *
     * @return true, if SSO is configured and initialized
     */
    @SetSecurityContext(role="system_write")
    private boolean isSSOConfigured() {
        // Reads SSO state from SSOUtils; an incomplete configuration counts as not configured
        // instead of failing the login.
        SSOUtils ssoUtils = ApplicationContextProvider.getApplicationContext().getBean(SSOUtils.class);
        boolean isSSOConfigured = false;
        try {

            isSSOConfigured = ssoUtils.isSSOConfiguredAndInitialized();
        } catch (SSOConfigurationIncompleteException e) {
            logger.debug("SSO not configured properly", e);
            isSSOConfigured = false;
        }
        return isSSOConfigured;
    }

    /**
     * Credential login against a caller-supplied certificate, skipping the SSO and
     * configured-address checks the other logins make.
     */
    public synchronized UserSession login(String username, String password,
                            X509Certificate cert) throws Exception {
        return login(username, password, cert, connectTimeoutMillis);
    }

    public synchronized UserSession login(String username, String password,
                                          X509Certificate cert, long timeoutMillis) throws Exception {

        // Behaves like attemptLoginUsingCredentials except that the certificate comes from the
        // caller; failures are logged and rethrown.
        Future<UserSession> future = new ClientFutureImpl<UserSession>();

        logger.debug("Attempting VC login for user:{}", username);
        try {

            doLogin(username, password, cert, future);

            session = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            logSessionInformation();
            return session;

        } catch (Exception e) {
            logger.debug("Unsucessful VC login for user:{}", username);
            throw e;
        }
    }

    /**
     * Try to login into VC using credentials.
     * @param proxyHttpPort
     * Port for proxy which is used for connecting to this VC
     * @return
     * The client connection which can be used for making future requests
     * @throws Exception
     */
    synchronized Client loginByCredentials(int proxyHttpPort) throws Exception {
        logger.info("Logging into the VC by Credentials");
        // Only the user name is checked; the password is passed as the manager returns it.
        if ( mgr.getUsername() == null ) {
            throw new InvalidVcCredentialsException();
        }
        // Builds the client against the tunnel URL for the proxy port, but only if no client
        // exists yet; an existing client is reused whatever its target.
        initVimClientSicSessMgrBeforeLogin(mgr.getVcCertificate(), true, proxyHttpPort );
        BlockingFuture<UserSession> userSession = new BlockingFuture<UserSession>();
        // BlockingFuture.get takes no timeout here, so this wait is not bounded by
        // connectTimeoutMillis.
        sessionMgr.login( mgr.getUsername(), mgr.getCleartextPassword(), null, userSession);
        // This path does not call logSessionInformation, so the stub cache keeps its entries.
        session = userSession.get();

        // Returns the wrapping VimClient, whose stubs use this connection's request context
        // provider.
        return getVimClient();

    }

    /**
     * Starts a credential login after validating arguments and state; the caller waits on the
     * future.
     */
    private void doLogin(String username, String password, X509Certificate cert,
                         Future<UserSession> future) throws Exception {

        // The elapsed time logged below covers setup and sending the login request, not the
        // server's answer, which arrives on the future later.
        long timestart = System.currentTimeMillis();

        // A null future is refused before credentials are looked at.
        if ( future == null ) {
            throw new IllegalArgumentException();
        }

        if (username == null || password == null) {
            throw new InvalidVcCredentialsException();
        }

        // A second login on a logged-in connection is refused; logout must come first.
        if ( isLoggedIn()) {
            throw new AlreadyLoggedInException();
        }

        // Reuses any existing client and fetched content; only missing pieces are created.
        initVimClientSicSessMgrBeforeLogin(cert);

        // The asserts only run with assertions enabled; they state that setup filled every field
        // this login and later getters depend on.
        assert sic != null;
        assert sessionMgr != null;
        assert isic != null;
        assert proxyService != null;
        sessionMgr.login(username, password, null, future);

        if ( logger.isDebugEnabled()) {
            logger.debug("Elapsed time for login:" + (System.currentTimeMillis() - timestart) + " milliseconds");
        }
    }

    /**
     * Do a login using VC session key, by impersonating the user of the
     * matching VC session.
     *
     * @param vcSessionKey
     *            a VC session key
     * @return the session of the impersonated user
     */
    public synchronized UserSession loginUsingSessionKey(String vcSessionKey)
            throws Exception {

        // Same address check as the other logins.
        if (!mgr.isVcServerAddressConfigured()) {
            throw new UnknownVcServerException();
        }
        // Only the masked form of the key is logged; a null key is logged as an empty string.
        String maskedSessionKey = "";
        if (vcSessionKey != null) {
            maskedSessionKey = vcSessionKey.replaceAll(".(?=.....)", "X");
        }
        logger.debug("Attempting VC login for vc session key : {}", maskedSessionKey);

        try {

            // doLogin ends with the impersonated user's session, which replaces the configured
            // user's session stored by its inner login.
            session = doLogin(vcSessionKey);
            logSessionInformation();
            return session;

        } catch (Exception e) {
            logger.debug("Unsucessful VC login for vc session key : {}", maskedSessionKey);
            throw e;
        }
    }

    /**
     * Finds the session with the given key among the VC's sessions and impersonates its user. It
     * first logs in as the configured user through login(), then lists sessions through that
     * session.
     */
    private UserSession doLogin(String vcSessionKey) throws Exception {
        UserSession[] sessionList;
        UserSession userSession = null;

        // Null or empty keys are rejected before any network call, with the key and URI as message
        // arguments.
        if ( vcSessionKey == null || vcSessionKey.isEmpty()) {
            Object[] arguments = { vcSessionKey, uri};
            throw new InvalidVcSessionKeyException(arguments);
        }

        // A logged-in connection is refused here, before any setup or inner login.
        if ( isLoggedIn()) {
            throw new AlreadyLoggedInException();
        }

        initVimClientSicSessMgrBeforeLogin(mgr.getVcCertificate());

        assert sic != null;
        assert sessionMgr != null;
        assert isic != null;
        assert proxyService != null;

        /* Obtain VC credentials and login */
        login();

        // Reached only if the inner login() succeeded; a failure there propagates out of this
        // method.
        sessionList = sessionMgr.getSessionList();

        // Every session is checked; if several match, the last successful impersonation wins.
        for (UserSession usrSession : sessionList)
            if (usrSession.getKey().equals(vcSessionKey)) {
                // Impersonation uses the matched session's user name and a fixed en_US locale; a
                // failure is only logged so the loop goes on and the null check below reports it.
                try {
                    /* Impersonate user with vcUserName and de default locale */
                    userSession = sessionMgr.impersonateUser(usrSession
                            .getUserName(), "en_US");

                } catch (Exception e) {
                    logger.debug(
                            "Unsucessful VC login for vc user '{}' during impersonation",
                            usrSession.getUserName());
                }

            }

        // No matching session, or a failed impersonation, raises InvalidVcSessionKeyException; the
        // configured user's session from the inner login stays in place.
        if (userSession == null) {
            Object[] arguments = { vcSessionKey, uri};
            throw new InvalidVcSessionKeyException(arguments);
        }

        return (userSession);
    }

    /*
     * Initialize sic, sessmgr before login if not yet initialized to be able
     * to know the necessary ID's to login.
     */
    void initVimClientSicSessMgrBeforeLogin(X509Certificate cert ) throws Exception {
        // Direct, non-tunnel setup with no proxy port.
        initVimClientSicSessMgrBeforeLogin(cert, false, -1);
    }

    /*
     * Initialize sic, sessmgr before login if not yet initialized to be able
     * to know the necessary ID's to login.
     */
    private void initVimClientSicSessMgrBeforeLogin(X509Certificate cert,
                                                    boolean useTunnelURI, int proxyHttpPort ) throws Exception {
        // Fills in whatever is missing, in dependency order: client, service content, internal
        // content, proxy service stub, session manager stub. Fields already set are kept, so
        // calling it again is cheap and a client built for the tunnel stays a tunnel client.
        if (vimClient == null) {
            vimClient = new VimClient(cert, useTunnelURI, proxyHttpPort);
        }
        // The service instance is always addressed by this fixed reference; a new stub for it is
        // made on each call and used only for the two fetches below.
        ManagedObjectReference svcRef =
                // We only care about VC, named ServiceInstance
                new ManagedObjectReference("ServiceInstance", "ServiceInstance");

        ServiceInstance svc =
                vimClient.createStub(ServiceInstance.class,
                        svcRef);

        // getContent is waited on with no timeout argument; the content holds the references for
        // the session manager and the other managers used by the getters.
        if (sic == null) {
            BlockingFuture result = new BlockingFuture();
            svc.getContent(result);
            sic = (ServiceInstanceContent) result.get();
        }
        //Call retrieveInternalContent to get the ProxyService MoRef
        if(isic == null){
            // Internal content supplies the proxy service reference and the ESX agent config
            // manager reference.
            BlockingFuture result = new BlockingFuture();
            svc.retrieveInternalContent(result);
            isic = (InternalServiceInstanceContent) result.get();
        }
        if(proxyService == null){
            // Needs isic, so it must follow the block above.
            ManagedObjectReference proxyServiceRef = isic.getProxyService();
            proxyService = vimClient.createStub(ProxyService.class,
                    proxyServiceRef);
        }
        // Needs sic for the reference, so it comes after the content fetch.
        if (sessionMgr == null) {
            sessionMgr = vimClient.createStub(
                    SessionManager.class,
                    sic.getSessionManager());
        }
    }

    /** Print the session information */
    private void logSessionInformation() {
        // Logs the user and masked key of a new session, then clears the stub cache so stubs from
        // an earlier session are rebuilt. Every login path that stores a session calls this except
        // loginByCredentials.
        if (session != null) {
            if ( session.getKey() != null ) {
                String maskedSessionKey = session.getKey().replaceAll(".(?=.....)", "X");
                logger.info( "Session info : Session key [{}] for User [{}]", maskedSessionKey,
                        session.getUserName());
            }
        }
        stubCache.clear();
    }

    /**
     * Logout from VC.
     * No-op if user is not logged in.
     * Client can be reused after logout and can login again.
     */
    public synchronized void logout() {
        // Does nothing unless a session exists. The client and fetched content are kept, so a
        // later login reuses them; only session, signInfo and the stub cache are reset.
        if (isLoggedIn()) {
            logger.debug("Logout from Vc Connection");
            if ( logger.isDebugEnabled() ) {
                logger.debug("VcConnection Logout stack trace: " + Utils.getStackTrace());
            }
            assert sessionMgr != null;
            try {
                sessionMgr.logout();
            } catch (Throwable th) {
                logger.warn("Exception occurred while logout on Session Manager.", th);
                // If the server logout fails the whole client is torn down, so the next login
                // builds a new one.
                cleanup();
            } finally {
                // Runs whether or not the server logout worked, so the connection ends logged out
                // locally.
                session = null;
                signInfo = null;

                stubCache.clear();
            }

        }
    }

    /**
     * Logs out and returns this pooled connection to the pool.
     * Only pooled connections can be closed.
     *
     * @return the result of returning this connection to the pool
     */
    public boolean close() {

        // Checked outside the lock since the flag is final.
        if (!isPooledConnection) {
            throw new NonPooledVcConnectionException();
        }

        // The flag check and logout run under the connection lock, so no other synchronized method
        // runs between them.
        synchronized (this) {
            if (!closeIsAllowed) {
                throw new CloseNotAllowedException();
            }

            logout();
        }

        // Called outside the lock; the result is whatever the manager reports for taking the
        // connection back.
        return mgr.returnPooledConnection(this);
    }

    /**
     * this can be used only to toggle closeIsAllowed
     * when VcConnection is not used.
     * so this is only called when VcConnection is either
     * disabled or enabled. One can enabled, use and disable back
     */
    public void setCloseAllowed(boolean allowed) {
        // Unsynchronized volatile write; close reads it under the lock. With false, close throws
        // CloseNotAllowedException.
        closeIsAllowed = allowed;
    }

    /**
     * Prepares a connection for destruction. It is safe to call shutdown multiple times;
     * calls after the first have no effect.
     */
    synchronized void shutdown() {

        // vimClient being null is the shut-down marker, and cleanup nulls it, so only the first
        // call does work; a connection whose client was never built is treated as already shut
        // down.
        if (!isShutdown()) {
            logger.info("Shutting down VcConnection.");
            // Logout first so the server session is ended while the client still exists.
            logout();

            cleanup();
        }
    }

    /**
     * Shuts down the client and forgets every cached server object, so a following login starts
     * from nothing; logout also calls it when the server logout fails.
     */
    private void cleanup() {
        if ( vimClient != null ) {
            vimClient.shutdown();
        }
        vimClient = null;
        isic = null;
        proxyService = null;
        sic = null;
        sessionMgr = null;
        rootFolderMor = null;
        rootFolder = null;
        httpConfig = null;
        cachedAboutInfo = null;
        stubCache.clear();
        signInfo = null;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // If the connection is collected while its client is still up, the construction stack
            // is logged and close is called.
            if (!isShutdown()) {
                logger.warn("VcConnection was not closed, allocated at:", allocationException);
                close();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * This function returns true if logged into Session otherwise false.
     */
    public boolean isLoggedIn() {
        // Local state only; no server call is made. testConnectionAlive does the server check.
        if (session != null) {
            return true;
        }
        return false;
    }

    /**
     * This function returns true if this connection has been shut down.
     */
    public boolean isShutdown() {
        // True before the first setup and after cleanup alike.
        if (vimClient == null) {
            return true;
        }
        return false;
    }

    /**
     * Throws NotConnectedException unless this connection is still valid.
     */
    public void testConnectionAlive() throws Exception {

        // Checks the connection in two steps: a property read of the root folder's name, which
        // propagates any failure other than InvalidProperty, then sessionIsActive for the stored
        // session. Either failing ends in an exception.
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        // Asks for the name property of the root folder only.
        PropertyCollector.PropertySpec pSpec = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.PropertySpecImpl();

        pSpec.setType(new TypeNameImpl("Folder"));
        pSpec.setPathSet(new String[] {"name"});

        PropertyCollector.ObjectSpec oSpec = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.ObjectSpecImpl();

        oSpec.setObj(getRootFolderMor());

        PropertyCollector.FilterSpec filterSpec = new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.FilterSpecImpl();

        filterSpec.setPropSet(new PropertyCollector.PropertySpec[] {pSpec});
        filterSpec.setObjectSet(new PropertyCollector.ObjectSpec[] {oSpec});

        try {
            getPropertyCollector().retrievePropertiesEx(
                    new PropertyCollector.FilterSpec[] {filterSpec}, new com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl.RetrieveOptionsImpl());
        } catch (InvalidProperty e) {
            // A missing property is only logged: the call still reached the server, and the
            // session check below still runs.
            logger.warn("Invalid property -- root folder name does not exist??", e);
        }

        // The session check needs the session manager, a stored session and the server's
        // confirmation; a missing one of these gives NotConnectedException.
        if (sessionMgr != null &&
                session != null &&
                sessionMgr.sessionIsActive(session.getKey(), session.getUserName())) {

            return;
        } else {

            throw new NotConnectedException();
        }
    }



    /**
     * @return Vc Server's URI used by this connection.
     */
    public String getVcUriString() {
        // Reflects any URI the VimClient constructor took from the manager.
        return uri.toString();
    }

    /**
     *
     * @return vimClient associated with this VC connection
     */
    public Client getVimClient() {
        // Null once shut down; callers needing a live client check isShutdown first.
        return vimClient;
    }

    /**
     *
     * @return Session associated with this VC connection
     */
    public UserSession getSession() {
        return session;
    }

    /**
     *
     * @return Distributed virtual switch manager of this VC
     */
    public synchronized DistributedVirtualSwitchManager getDvsMgr() {
        // Each stub getter from here on first refuses a shut-down connection with
        // NotConnectedException.
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // The cache key is the binding class name, distinct from the wrapper interface returned.
        com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager dvsManager = getCachedStub(com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.class);
        if ( dvsManager == null ) {
            dvsManager =  getVimClient().createStub(
                    com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.class,
                    getServiceInstanceContent().getDvSwitchManager());
            putCachedStub(com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.class, dvsManager);
        }
        // The raw stub is cached, but a new wrapper around it is created on every call.
        return new DistributedVirtualSwitchManagerImpl ( this, dvsManager );
    }

    /**
     * @return Managed object reference for the root folder
     */
    public synchronized ManagedObjectReference getRootFolderMor() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Read from the service content once and kept until cleanup.
        if (rootFolderMor == null) {
            rootFolderMor = getServiceInstanceContent().getRootFolder();
        }
        return rootFolderMor;
    }

    /**
     * @return Stub for the root folder
     */
    public synchronized Folder getRootFolder() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Built from the cached reference with vimClient directly and kept until cleanup.
        if (rootFolder == null) {
            ManagedObjectReference rootFolderMoref = getRootFolderMor();
            rootFolder = vimClient.createStub(Folder.class, rootFolderMoref);
        }
        return rootFolder;
    }

    /**
     *
     * @return Service instance content for VC service instance
     */
    public synchronized ServiceInstanceContent getServiceInstanceContent() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Returns whatever setup fetched; setup creates the client before fetching content, so a
        // failed fetch leaves this null while the connection does not count as shut down.
        return sic;
    }

    /**
     *
     * @return Internal Service instance content for VC service instance
     */
    private synchronized InternalServiceInstanceContent getInternalServiceInstanceContent() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        return isic;
    }

    /**
     * @return Proxy Connection Service HTTP port
     */
    public synchronized int getProxyHttpPort(){

        // No shut-down check here; it relies on the proxy service stub made during setup and asks
        // that stub for the port on each call.
        return proxyService.getHttpPort();
    }

    public synchronized PropertyCollector getPropertyCollector() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Cached stub, with its sign info refreshed by getCachedStub.
        PropertyCollector propertyCollector = getCachedStub(PropertyCollector.class);
        if ( propertyCollector == null ) {
            propertyCollector = getVimClient().createStub(PropertyCollector.class,
                    getServiceInstanceContent().getPropertyCollector());
            putCachedStub(PropertyCollector.class, propertyCollector);
        }
        return propertyCollector;
    }

    public synchronized PropertyCollector createPropertyCollector() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Creates a new collector on the server through the shared one and returns a fresh stub
        // for it on each call; it is not cached.
        PropertyCollector propertyCollector = getPropertyCollector();

        return getVimClient().createStub(PropertyCollector.class,
                propertyCollector.createPropertyCollector());
    }

    public synchronized ViewManager getViewManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Same lazy cache pattern as the property collector.
        ViewManager viewManager = getCachedStub(ViewManager.class);
        if ( viewManager == null ) {
            viewManager = getVimClient().createStub(ViewManager.class,
                    getServiceInstanceContent().getViewManager());
            putCachedStub(ViewManager.class, viewManager);
        }
        return viewManager;
    }

    /**
     * Looks up a stub by class name. If a sign info is set and the stub's context lacks it or
     * holds a different one, the context is updated in place, but only when it is a
     * RequestContextImpl. Returns null when no stub is cached.
     */
    @SuppressWarnings("unchecked")
    private <E extends ManagedObject> E getCachedStub(Class<E> clazz) {
        ManagedObject obj = stubCache.get(clazz.getName());
        if ( obj != null ) {
            Stub stub = (Stub) obj;
            // check if requestContext has signInfo before retrieving it.
            RequestContext context  = stub._getRequestContext();
            if ( signInfo != null &&
                 (context == null || context.getSignInfo() == null ||   !signInfo.equals(context.getSignInfo())) ){
                if( context instanceof RequestContextImpl )
                    ((RequestContextImpl) context).setSignInfo(signInfo);
            }
        }
        return (E)obj;
    }

    /**
     * Overwrites any stub cached under the same class name.
     */
    private <E extends ManagedObject> void putCachedStub(Class<E> clazz, E stub) {
        stubCache.put(clazz.getName(), stub);
    }

    public synchronized LicenseAssignmentManager getLicenseAssignmentManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Only the assignment manager is cached; the license manager stub is rebuilt each time the
        // cache is empty, and the assignment manager reference is read through it.
        LicenseAssignmentManager licenseAssignmentManager = getCachedStub(LicenseAssignmentManager.class);
        if ( licenseAssignmentManager == null ) {
            ManagedObjectReference licenseManagerMor = getServiceInstanceContent().getLicenseManager();
            LicenseManager vcLicenseManager = getVimClient().createStub(LicenseManager.class, licenseManagerMor);
            ManagedObjectReference licenseAssignmentManagerMor = vcLicenseManager.getLicenseAssignmentManager();
            licenseAssignmentManager = getVimClient()
                    .createStub(LicenseAssignmentManager.class, licenseAssignmentManagerMor);
            putCachedStub(LicenseAssignmentManager.class, licenseAssignmentManager);
        }
        return licenseAssignmentManager;
    }

    /**
     * Logs the license service session in with the manager's configured user name and password.
     */
    private void loginToLSUsingVcUser(
            SessionManagementService sms) {

        String username = mgr.getUsername();
        String password = mgr.getCleartextPassword();

        sms.login(username, password);

    }


    /**
     * Builds the HTTP configuration for the license service. The first verifyCert call passes no
     * hash; if it throws UntrustedCertificateException, the hash carried by that exception is
     * passed to a second call and becomes the required thumbprint, otherwise the required
     * thumbprint stays null. Any failure is logged and the configuration is returned without a
     * verifier.
     */
    private HttpConfiguration getLsHttpConfig(URI lsURI) {
        HttpConfigurationImpl httpConfig = new HttpConfigurationImpl();
        try {

            String certShaHash = null;
            try {
                // Probe to validate cert against existing trust stores
                InstallCert.verifyCert(lsURI.toString(), null, null);
            } catch (UntrustedCertificateException e) {
                certShaHash = e.getCertShaHash();
                // Validate cert based on certShaHash
                InstallCert.verifyCert(lsURI.toString(), certShaHash, null);
            }
            SslVerifier verifier = new SslVerifier();
            verifier.setRequiredThumbprint(certShaHash);
            httpConfig.setThumbprintVerifier(verifier);

        } catch (Exception e){
            logger.error("Exception while trying to create HTTP Configuration object for License Service  : {}", e);
        }

        return httpConfig;
    }

    /**
     * Retrieves the license service client to communicate with VCU license server.
     *
     * @return Returns the License Client .
     */
    @SetSecurityContext(role="system_write")
    public synchronized LicenseClient getLicenseClient() {
        // Failures are logged, not thrown.
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        LicenseClient lsClient = null;
        try {
            // get the License Service URL from VC
            ManagedObjectReference lmMor = getServiceInstanceContent()
                    .getLicenseManager();
            LicenseManager lm = getVimClient().createStub(LicenseManager.class,
                    lmMor);
            // The license service URL is read from the license manager's licensedEdition property;
            // an empty or missing value stops here with a logged error and a null result.
            String lsUrl = lm.getLicensedEdition();

            if (StringUtil.isEmptyOrNull(lsUrl)) {
                throw new Exception(
                        "License Client could not be created as license service could not be discovered");
            }
            // URI.create throws on a malformed URL, which the outer catch logs.
            URI resultLsUri = URI.create(lsUrl);
            logger.info("License Service URL : {}", resultLsUri);
            // create a VC license client for the respective license service url
            lsClient = lsClientFactory.createClient(resultLsUri, getLsHttpConfig(resultLsUri));
            logger.info("Created the license client. Logging in to the license service now..");

            if ( !mgr.isVcServerAddressConfigured()) {
                throw new UnknownVcServerException();
            }

            // Fixed reference to the license session management service on the newly built client.
            ManagedObjectReference sessionMoRef = new ManagedObjectReference("CisLicenseSessionManagementService",
                    "cis.license.SessionManagementService");
            SessionManagementService sessionManagementService = (SessionManagementService)lsClient.getManagedObject
                    (SessionManagementService.class, sessionMoRef);

            // Get the Solution User Token sto login to VCU license server

            SSOUtils ssoUtils = ApplicationContextProvider.getApplicationContext().getBean(SSOUtils.class);

            //login to LS using sso
            if(ssoUtils.isSSOConfiguredAndInitialized())
            {
                // With SSO, the solution user's token signs a loginByToken call; any failure there
                // falls back to the configured VC user.
                logger.info("Using solution user to login to the license service");
                try {
                    SSOCertificateManager ssoCertificateManager = ApplicationContextProvider
                            .getApplicationContext().getBean(SSOCertificateManager.class);

                    SamlToken token = ssoUtils.fetchVsmSolutionUserSamlToken();
                    // HoK private key
                    PrivateKey solnPrivateKey = null;

                    // Same holder-of-key handling as the VC token login.
                    if (token.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
                        // We need the HoK private key as well

                        X509Certificate confirmationCertificate = token.getConfirmationCertificate();
                        solnPrivateKey = ssoCertificateManager.getPrivateKey(confirmationCertificate);
                    }

                    // The context is set on this stub only; other license service objects get no
                    // context here.
                    RequestContextImpl ctx = new RequestContextImpl();
                    SignInfo authInfo = new SignInfoImpl(solnPrivateKey, token);
                    ctx.setSignInfo(authInfo);
                    ((Stub) sessionManagementService)._setRequestContext(ctx);
                    sessionManagementService.loginByToken();

                } catch (Exception e) {
                    // If the fallback login also fails, its exception reaches the outer catch.
                    logger.error("Exception while logging in to the license service using SSO solution user, using VC registration user instead.. {}",
                            e.getLocalizedMessage());
                    //login to LS using VC registration user
                    loginToLSUsingVcUser(sessionManagementService);
                    }
            }

            else {
                logger.info("Using VC registration user to login to the license service");
                //login to LS using VC registration user
                loginToLSUsingVcUser(sessionManagementService);
            }
            logger.info("Successful login to License Service");

        } catch (Exception e) {
            logger.error(
                    "Encountered exception while getting License Client  : {} ",
                    e.getLocalizedMessage());
        }

        // lsClient is set as soon as the client is created, so a failure during the later address
        // check or login steps still returns that client; only failures before creation return
        // null.
        return lsClient;
    }

    static {
        // Runs once when the class loads: a factory for license version 1 bindings with a
        // single-thread executor, then binding initialization. A failure is only logged.
        try{
            lsClientFactory = new LicenseClientFactoryImpl(
                    Class.forName("com.vmware.vim.binding.cis.license.version.version1"),
                    "com.vmware.vim.binding.cis.license",
                    Executors.newFixedThreadPool(1));

            lsClientFactory.initVmodl();
        } catch(Exception e){
            logger.error("Error while creating License Client Factory : {}", e.getLocalizedMessage());
        }
    }

    /**
     * Fetches Event manager MoRef from SIC and returns EventManager Stub
     *
     * @return EventManager
     */
    public synchronized EventManager getEventManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        // Same lazy pattern as the other getters: cached stub, else built from the reference in
        // the service content and cached.
        EventManager eventManager = getCachedStub(EventManager.class);
        if (eventManager == null) {
            ManagedObjectReference eventMgrMOR =
                    getServiceInstanceContent().getEventManager();
            eventManager =
                    getVimClient().createStub(EventManager.class, eventMgrMOR);
            putCachedStub(EventManager.class, eventManager);
        }

        return eventManager;
    }

    /**
     * Fetches Extension manager MoRef from SIC and returns ExtensionManager Stub
     *
     * @return ExtensionManager
     */
    public synchronized ExtensionManager getExtensionManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        // Built from the service content's extension manager reference when not cached.
        ExtensionManager extensionManager = getCachedStub(ExtensionManager.class);
        if (extensionManager == null) {
            ManagedObjectReference eventMgrMOR =
                    getServiceInstanceContent().getExtensionManager();
            extensionManager =
                    getVimClient()
                            .createStub(ExtensionManager.class, eventMgrMOR);
            putCachedStub(ExtensionManager.class, extensionManager);
        }

        return extensionManager;
    }

    /**
     * Fetches Alarm manager MoRef from SIC and returns AlarmManager Stub
     *
     * @return AlarmManager
     */
    public synchronized AlarmManager getAlarmManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        // Built from the service content's alarm manager reference when not cached.
        AlarmManager alarmManager = getCachedStub(AlarmManager.class);
        if (alarmManager == null) {
            ManagedObjectReference alarmMgrMOR =
                    getServiceInstanceContent().getAlarmManager();
            alarmManager =
                    getVimClient().createStub(AlarmManager.class, alarmMgrMOR);
            putCachedStub(AlarmManager.class, alarmManager);
        }

        return alarmManager;
    }

    /**
     * Fetches Option manager MoRef from SIC and returns OptionManager Stub
     *
     * @return OptionManager
     */
    public synchronized OptionManager getOptionManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        OptionManager optionManager = getCachedStub(OptionManager.class);
        if (optionManager == null) {
            // The option manager reference is the service content's setting property.
            ManagedObjectReference optionMgrMOR = getServiceInstanceContent().getSetting();
            optionManager = getVimClient().createStub(OptionManager.class, optionMgrMOR);
            putCachedStub(OptionManager.class, optionManager);
        }
        return optionManager;
    }

    public synchronized OvfManager getOvfManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        // Cached under the binding class name; a new OvfManagerImpl wrapper is made per call.
        com.vmware.vim.binding.vim.OvfManager ovfManager = getCachedStub(com.vmware.vim.binding.vim.OvfManager.class);
        if (ovfManager == null) {
            ManagedObjectReference ovfMgrMor = getServiceInstanceContent().getOvfManager();
            ovfManager = getVimClient().createStub(com.vmware.vim.binding.vim.OvfManager.class, ovfMgrMor);
            putCachedStub(com.vmware.vim.binding.vim.OvfManager.class, ovfManager);
        }
        return new OvfManagerImpl(ovfManager);
    }

    public synchronized AuthorizationManager getAuthorizationManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        // Cached under the binding class name; a new AuthorizationManagerImpl wrapper is made per
        // call.
        com.vmware.vim.binding.vim.AuthorizationManager authorizationManager = getCachedStub(
                com.vmware.vim.binding.vim.AuthorizationManager.class);
        if (authorizationManager == null) {
            ManagedObjectReference authorizationMgrMor = getServiceInstanceContent().getAuthorizationManager();
            authorizationManager = getVimClient().createStub(
                    com.vmware.vim.binding.vim.AuthorizationManager.class, authorizationMgrMor);
            putCachedStub(com.vmware.vim.binding.vim.AuthorizationManager.class, authorizationManager);
        }
        return new AuthorizationManagerImpl(authorizationManager);
    }
    /**
     * Fetches esxAgentConfigManager mor from isic and returns esxAgentConfigManager Stub
     *
     * @return esxAgentConfigManager
     */
    @Deprecated
    public synchronized EsxAgentConfigManager getEsxAgentConfigManager() {

        if (isShutdown()) {
            throw new NotConnectedException();
        }

        EsxAgentConfigManager esxAgentConfigManager = getCachedStub(EsxAgentConfigManager.class);
        if (esxAgentConfigManager == null) {
            // The only getter that uses the internal service content; its reference comes from
            // setup's retrieveInternalContent call.
            ManagedObjectReference esxAgentConfigManagerMor = getInternalServiceInstanceContent()
                    .getEsxAgentConfigManager();
            esxAgentConfigManager = getVimClient().createStub(EsxAgentConfigManager.class,
                    esxAgentConfigManagerMor);
            putCachedStub(EsxAgentConfigManager.class, esxAgentConfigManager);
        }

        return esxAgentConfigManager;
    }

    public synchronized CustomFieldsManager getCustomFieldsManager() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }

        // Cached under the binding class name; a new CustomFieldsManagerImpl wrapper is made per
        // call.
        com.vmware.vim.binding.vim.CustomFieldsManager customFieldsManager = getCachedStub(
                com.vmware.vim.binding.vim.CustomFieldsManager.class);
        if (customFieldsManager == null) {
            ManagedObjectReference customFieldsManagerMor = getServiceInstanceContent().getCustomFieldsManager();
            customFieldsManager = getVimClient().createStub(com.vmware.vim.binding.vim.CustomFieldsManager.class,
                                                            customFieldsManagerMor
            );
            putCachedStub(com.vmware.vim.binding.vim.CustomFieldsManager.class, customFieldsManager);
        }
        return new CustomFieldsManagerImpl(customFieldsManager);
    }


    private synchronized AboutInfo getAboutInfo() {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Read once from the service content and kept until cleanup, so later version and name
        // reads reuse it.
        if (cachedAboutInfo == null) {
            assert sic != null;
            cachedAboutInfo = sic.getAbout();
        }

        return cachedAboutInfo;
    }

    /**
     * Like the three getters below, it has no lock of its own and relies on getAboutInfo's lock
     * and shut-down check.
     */
    public String getVcInstanceUuid() {
        return getAboutInfo().getInstanceUuid();
    }

    public String getApiVersion() {
        return getAboutInfo().getApiVersion();
    }

    public String getVcVersion() {
        return getAboutInfo().getVersion();
    }

    public String getVcBuild() {
        return getAboutInfo().getBuild();
    }

    /**
     * Set timeout for waiting for a response from the VC server.
     *
     * @param timeoutMillis milliseconds to wait for a response
     */
    public synchronized void setReadTimeoutMillis(int timeoutMillis) {
        if (isShutdown()) {
            throw new NotConnectedException();
        }
        // Changes the configuration object the VimClient was built with; it throws
        // NotConnectedException when shut down.
        httpConfig.setTimeoutMs(timeoutMillis);
    }

    public String getVcName(String vid) {
        // Returns the VC full name from the cached about info.
        return getAboutInfo().getFullName();
    }

    /**
     * This method is used to get the cloned ticket from vc server
     */
    public String getCloneTicket() {
        // Asks the session manager set up for this connection for a clone ticket of the current
        // session.
        assert sessionMgr != null;
        return sessionMgr.acquireCloneTicket();
    }


    /**
     * Return the VC Certificate
     */
    public X509Certificate getVcCertificate() {
        // Delegates to the manager; the logins use the same certificate.
        return mgr.getVcCertificate();
    }

    /**
     * return VC Hostname
     */
    public String getVcHostname() {
        // Host of the current uri, which may be the manager's URI rather than the constructor's.
        return uri.getHost();
    }

    @Override
    public String toString() {
        // Never prints the full session key; a missing session shows as null.
        return "Session: " + maskSession(session);

    }

    private static String maskSession(UserSession session) {
        if (session == null) {
            return null;
        }
        String s = session.toString();

        // The greedy middle group keeps the last six characters of the matched line and replaces
        // everything between "key = " and them with eight Xs: key = abcdefghijkl becomes key =
        // XXXXXXXXghijkl.
        s = s.replaceAll("(key = )(.*)(......)", "$1XXXXXXXX$3");

        return s;
    }

    /**
     * Thumbprint check for VC connections: a server matches only when its reported thumbprint
     * equals the configured certificate's, unless the allow-all property is set.
     */
    static class MyVerifier implements ThumbprintVerifier {

        private final String _thumbprint;

        private MyVerifier(String thumbprint) {
            // A null thumbprint becomes an empty string.
            _thumbprint = (thumbprint != null) ?  thumbprint: "";
        }

        @Override
        public Result verify(String thumbprint) {
            // With the flag set every thumbprint matches, and both values are logged.
            if (bAllowAll) {
                logger.info("Allowing based on allowAll flag. {} {} ", thumbprint, _thumbprint );
                return Result.MATCH;
            }
            // Exact, case-sensitive string comparison of the two thumbprints.
            return (_thumbprint != null) ?  (_thumbprint.equals(thumbprint) ? Result.MATCH : Result.MISMATCH): Result.UNKNOWN ;
        }

        /**
         * Nothing is done after a successful check.
         */
        @Override
        public void onSuccess(X509Certificate[] chain, String thumbprint,
                              Result verifyResult, boolean isApprovedCA, boolean verifiedAssertions) {

        }
    }

    /**
     * Read once at class load; Boolean.getBoolean is true only when the system property equals
     * true, ignoring case.
     */
    static final private Boolean bAllowAll = Boolean.getBoolean("AddedTrustManager.allowAll");
}
