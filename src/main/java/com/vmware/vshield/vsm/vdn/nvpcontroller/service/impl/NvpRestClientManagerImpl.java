/*
 * Tracks which deployed controllers answer over HTTPS and sends REST calls to them. The deployed
 * list is loaded from ControllerDao into allControllers. A controller counts as active once it has
 * an NvpRestClient in clientMap; that map, currentClient, nextClient and the round-robin iterator
 * are all guarded by clientLock. A daemon scheduler calls run() every 40 seconds to reload the
 * list when flagged, probe inactive controllers, choose a current client and record cluster
 * health, which can trigger a resync. Failed requests (503, 401, timeouts, TLS errors) drop the
 * client through modifyClients, which records a status and raises a disconnected event.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.HttpClientException;
import com.vmware.vshield.vsm.trustmgmt.ThumbprintTrustManager;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.FileConflictException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerLogException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NvpAPICredential;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeUpdateRequest;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrDebugParam;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Spring singleton that is both the request router and the periodic health task: it passes itself
 * to the scheduler as the Runnable, so run() works on the same maps and locks as the request
 * methods.
 */
@Service
public class NvpRestClientManagerImpl implements NvpRestClientManager, Runnable, SmartLifecycle {
    private static Logger logger = Logger.getLogger();
    private static final String HTTPS = "https";

    /**
     * Receives a connected or disconnected event each time a controller gains or loses its active
     * client.
     */
    @Autowired
    private EventService eventService;

    // HTTPS port
    @Value("#{configProperties['vxlan.nvpapi.https.port'] ?: 443 }")
    private int httpsPort;

    /**
     * Total number of attempts in sendRequestExWithRetry, not extra retries after the first. With
     * the default 3 there is one first try and two fallbacks.
     */
    @Value("#{configProperties['vxlan.nvpapi.retrytimes'] ?: 3 }")
    private int retryTimes;

    /**
     * Used in milliseconds as the socket read timeout of the pooled connections and as the connect
     * timeout of every client. Also used as the per-request read timeout for ordinary API calls
     * and probes.
     */
    @Value("#{configProperties['vxlan.nvpapi.timeout'] ?: 10000 }")
    private int nvpTimeout;

    /**
     * Longer read timeout, 1800000 ms by default, used only for clients that upload or delete
     * files or stream support bundles and snapshots, since those transfers can outlast nvpTimeout.
     */
    @Value("#{configProperties['vxlan.nvpapi.log.readtimeout'] ?: 1800000 }")
    private int nvpLogReadTimeout;

    /**
     * Values of apiLbMode as handled in sendRequestEx: 0 uses the current client and fails over
     * through the round robin, 1 makes one attempt on the current client, 2 spreads every call
     * round robin with retries.
     */
    private static final int LBMODE_ACTIVE_STANDBY = 0;
    private static final int LBMODE_ACTIVE_STANDBY_DELAY = 1;
    private static final int LBMODE_ACTIVE_ACTIVE = 2;

    /**
     * Chosen once from configuration; any value other than 0, 1 or 2 makes sendRequestEx log an
     * error and return null.
     */
    @Value("#{configProperties['vxlan.nvpapi.lbmode'] ?: 0 }")
    private int apiLbMode;

    /**
     * Seconds both before the first run() and between the end of one run and the start of the next
     * (fixed delay), so slow probes push later checks back instead of overlapping.
     */
    public static final int CHECK_INACTIVE_NODE_INTERVAL = 40;

    /**
     * Source of the deployed controller list and of per-IP credentials used when building clients.
     */
    @Autowired
    private ControllerDao controllerDao;

    /**
     * Called with handleClusterUp() whenever updateStableClusterState decides the cluster needs a
     * resync.
     */
    @Autowired
    private ControlClusterStateNotifier controlClusterStateNotifier;

    /**
     * Single-thread scheduler created in init(); only one run() can be in progress at a time.
     */
    private ScheduledExecutorService executor;

    private NvpRestClientManagerImpl() {

    }

    /**
     * Returning true makes Spring call start(), and therefore init(), when the context refreshes,
     * so the scheduler starts without an explicit call.
     */
    @Override
    public boolean isAutoStartup() {
        return true;
    }

    public void stop(Runnable runnable) {
        // do nothing
    }

    /**
     * Delegates to init(), which loads controllers and starts the 40-second check loop.
     */
    @Override
    public void start() {
        init();
    }

    /**
     * Nothing to stop here; the scheduler's thread is a daemon, so it does not keep the JVM alive
     * on its own.
     */
    public void stop() {
        // do nothing
    }

    public boolean isRunning() {
        return false;
    }

    /**
     * Phase 0 places this bean among the default-phase lifecycle beans in Spring's start and stop
     * ordering.
     */
    public int getPhase() {
        return 0;
    }

    /**
     * Gives the check thread a fixed name so it can be spotted in thread dumps, and makes it a
     * daemon.
     */
    private static class MyThreadFactory implements ThreadFactory {
        private final String name;

        public MyThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName(name);
            thread.setDaemon(true);
            return thread;
        }
    }

    /**
     * Seeds the cluster-state timers and the known controller map, then schedules run(). Setting
     * lastClusterSyncTriggerTime to now means a non-forced resync cannot fire in the first five
     * minutes. No clients are created here; controllers start inactive until the first run()
     * probes them.
     */
    public void init() {
        logger.info("start controller client manager init");
        long currentTime = System.currentTimeMillis();
        // The three timing fields are shared with updateStableClusterState, which compares them
        // against 300000 ms windows.
        lastClusterSyncTriggerTime = currentTime;
        lastStableClusterStateChangeTime = currentTime;
        // The cluster is reported active until enough history says otherwise;
        // isControlClusterActive returns this flag directly.
        lastStableClusterStateIsUp = true;
        // check whether had controllers
        List<Controller> list = getAllDeployedControllers();
        for (Controller c : list) {
            allControllers.put(c.getIpAddress(), c);
        }
        // Started only after allControllers is filled, so the first run() already sees the
        // deployed controllers.
        executor = Executors.newSingleThreadScheduledExecutor(new MyThreadFactory("NVPInactiveNodeCheck"));
        executor.scheduleWithFixedDelay(this, CHECK_INACTIVE_NODE_INTERVAL, CHECK_INACTIVE_NODE_INTERVAL,
                TimeUnit.SECONDS);
        logger.info("end controller client manager init, has {} deployed controllers", list.size());
    }

    // lock all these client
    private final Object needUpdateControllerListLock = new Object();
    /**
     * Guards allControllers, clientMap, clientIterator, currentClient, nextClient and
     * inactiveControllerStatusMap; every read or write of these below takes it.
     */
    private final Object clientLock = new Object();
    /**
     * Starts true so the first checkControllerList call reloads the list from the DAO even though
     * init already filled allControllers.
     */
    private boolean needUpdateControllerList = true;
    /**
     * Deployed controllers keyed by IP address; clients are only admitted by modifyClients for IPs
     * present here.
     */
    private HashMap<String, Controller> allControllers = new HashMap<String, Controller>();
    /**
     * Round-robin cursor over clientMap values used by getLBClient. It must be rebuilt after each
     * change to clientMap, because a HashMap iterator fails on the next call after its map is
     * changed.
     */
    private Iterator<NvpRestClient> clientIterator;
    /**
     * Active controllers, keyed by IP, each with the client that last answered; a key here is what
     * "active" means everywhere in this class.
     */
    private HashMap<String, NvpRestClient> clientMap = new HashMap<String, NvpRestClient>();
    /**
     * Client used by the active-standby modes; null when no controller is active or the current
     * one was just removed.
     */
    private NvpRestClient currentClient;
    /**
     * Candidate that renewCurrentClient promotes to currentClient when currentClient is null and
     * the candidate is still active.
     */
    private NvpRestClient nextClient;

    /**
     * Last known failure reason and message per inactive IP, read by getInactiveControllerStatus
     * and pruned when a controller leaves the deployed list.
     */
    private HashMap<String, Map.Entry<ControllerStatus, String>> inactiveControllerStatusMap = new HashMap<String, Map.Entry<ControllerStatus,String>>();

    /**
     * UNKNOWN is 0, which is also the default int value, so a freshly created history array is all
     * UNKNOWN.
     */
    private static final int CLUSTER_STATE_UNKNOWN = 0;
    private static final int CLUSTER_STATE_DOWN = 1;
    private static final int CLUSTER_STATE_UP = 2;

    /**
     * Length of the health history: one sample per run(), so seven samples span about four to five
     * minutes at the 40-second delay.
     */
    private static final int STATE_CHANGE_FILTER_SIZE = 7;
    // Used to Trace Cluster State
    private int[] historyClusterState;
    /**
     * Smoothed cluster state that changes at most once every 300000 ms, as decided in
     * updateStableClusterState.
     */
    private boolean lastStableClusterStateIsUp;
    /**
     * Time of the last change of lastStableClusterStateIsUp, used to enforce the five-minute hold.
     */
    private long lastStableClusterStateChangeTime;
    /**
     * Time of the last resync request. initClusterHistory sets it to 0 so the five-minute gap is
     * already met when controllers return.
     */
    private long lastClusterSyncTriggerTime;

    /**
     * Separate lock so the force-sync flag can be read and set without contending with clientLock.
     */
    private final Object controllerForceSyncRequiredLock = new Object();
    private boolean controllerForceSyncRequired;

    {
        // Instance initializer: allocates the history array, which starts all UNKNOWN (0).
        historyClusterState = new int[STATE_CHANGE_FILTER_SIZE];
    }

    /**
     * Returns a copy of the active IP set taken under clientLock, so callers can iterate it while
     * clients change.
     */
    public HashSet<String> getActiveControllerIpAddress() {
        HashSet<String> addrSet = new HashSet<String>();
        synchronized (clientLock) {
            addrSet.addAll(clientMap.keySet());
        }
        return (addrSet);
    }

    /**
     * Only raises a flag. The reload from the DAO happens later in checkControllerList, on the
     * next client lookup or run().
     */
    public void controllerListUpdated() {
        logger.debug("got controller list update notification");
        synchronized (needUpdateControllerListLock) {
            needUpdateControllerList = true;
        }
    }

    /**
     * When set, the next run() that sees a current client triggers a resync regardless of history
     * or the five-minute gap, then clears the flag.
     */
    public boolean isControllerForceSyncRequired() {
        synchronized (controllerForceSyncRequiredLock) {
            return controllerForceSyncRequired;
        }
    }

    public void setControllerForceSyncRequired(boolean controllerForceSyncRequired) {
        logger.info("set controllerForceSyncRequired to {}", controllerForceSyncRequired);
        synchronized (controllerForceSyncRequiredLock) {
            this.controllerForceSyncRequired = controllerForceSyncRequired;
        }
    }

    /**
     * Returns deployed Controller records whose IP has an active client. IPs present only in
     * clientMap and not in allControllers do not appear.
     */
    @Override
    public List<Controller> getActiveControllers() {
        ArrayList<Controller> list = new ArrayList<Controller>();
        synchronized (clientLock) {
            // Shortcut: with no active clients the result is empty without scanning
            // allControllers.
            if(clientMap.isEmpty()){
                return list;
            }
            for (Controller model : allControllers.values()) {
                if (clientMap.containsKey(model.getIpAddress())) {
                    list.add(model);
                }
            }
        }
        return list;
    }

    /**
     * Precedence: a null IP gives UNKNOWN; an active client gives RUNNING; otherwise the recorded
     * failure; otherwise UNKNOWN, for example for a controller never seen as inactive.
     */
    @Override
    public Map.Entry<ControllerStatus,String> getInactiveControllerStatus(String ipAddress) {
        if (ipAddress == null) {
            return new AbstractMap.SimpleImmutableEntry<>(ControllerStatus.UNKNOWN, null);
        }

        synchronized (clientLock) {
            // clientMap is checked first because an IP can stay in inactiveControllerStatusMap
            // after it becomes active again; that entry is never removed on reconnect.
            if (clientMap.containsKey(ipAddress)) {
                return new AbstractMap.SimpleImmutableEntry<>(ControllerStatus.RUNNING, null);
            } else if (inactiveControllerStatusMap.containsKey(ipAddress)) {
                return inactiveControllerStatusMap.get(ipAddress);
            }
        }
        return new AbstractMap.SimpleImmutableEntry<>(ControllerStatus.UNKNOWN, null);
    }

    /**
     * Shorthand for the add or remove path with an UNKNOWN status and no message when removing.
     */
    public void modifyClients(String ipAddress, NvpRestClient client) {
        modifyClients(ipAddress, client, ControllerStatus.UNKNOWN, null);
    }

    /**
     * A non-null client means add: it is stored under its own IP and ipAddress is ignored. A null
     * client means remove ipAddress, which must then be non-null. Both paths raise an event
     * through eventService. Removal also stores a status so getInactiveControllerStatus can report
     * why the controller is inactive.
     */
    public void modifyClients(String ipAddress, NvpRestClient client,
            ControllerStatus inactiveControllerStatus, String errorInfo) {
        if (client != null) {
            synchronized (clientLock) {
                // A probe can finish after the controller was removed from the deployed list; such
                // a client is dropped instead of being made active.
                if (allControllers.containsKey(client.getIpAddress())) {
                    clientMap.put(client.getIpAddress(), client);
                    // Rebuilt after the put so getLBClient never advances an iterator over a
                    // changed map.
                    clientIterator = clientMap.values().iterator();
                    logger.info("added active controller: {}", client.getIpAddress());

                    // The first client to become active also becomes current and next. When two or
                    // more are active, current is left alone and chosen by renewCurrentClient or
                    // checkControllerList.
                    if (clientMap.size() == 1) {
                        nextClient = client;
                        currentClient = client;
                        logger.info("Set currentClient and nextClient as {}", client.getIpAddress());
                    }

                    List<String> paramList = new ArrayList<String>();
                    paramList.add(client.getIpAddress());
                    EventSourceInfo info = new EventSourceInfo(client.getIpAddress(),
                            EventSourceType.NSX_CONTROLLER, client.getIpAddress());
                    // Informational connected event, with the controller IP as source and as the
                    // single message parameter.
                    eventService.addEvent(VdnEventCodes.VXLAN_TSAM_CONTROLLER_VM_CONNECTED.getEventId(), "VSM",
                            8, "VXLAN controller management", 8, new Date(),
                            EventSeverity.INFORMATIONAL, "VXLAN", client.getIpAddress(), client.getIpAddress(),
                            paramList, null, Arrays.asList(info));
                } else {
                    logger.info("the controller has been removed {}", client.getIpAddress());
                }
            }
        } else {
            synchronized (clientLock) {
                // Removing an IP that is not in the map is harmless. The status and the
                // disconnected event below are still recorded.
                clientMap.remove(ipAddress);

                // Clearing both references makes the next active-standby call fail with "all
                // controllers are inactive" until renewCurrentClient or a retry fallback chooses
                // another client.
                if (currentClient != null && ipAddress.equals(currentClient.getIpAddress())) {
                    nextClient = null;
                    currentClient = null;
                }

                clientIterator = clientMap.values().iterator();

                // A null status is stored as UNKNOWN with no message, so a lookup never returns a
                // null entry for a removed IP.
                if (inactiveControllerStatus != null) {
                    inactiveControllerStatusMap.put(ipAddress,
                            new AbstractMap.SimpleImmutableEntry<>(inactiveControllerStatus, errorInfo));
                } else {
                    inactiveControllerStatusMap.put(ipAddress,
                            new AbstractMap.SimpleImmutableEntry<>(ControllerStatus.UNKNOWN, null));
                }
            }
            logger.info("removed inactive controller: {}", ipAddress);

            List<String> paramList = new ArrayList<String>();
            paramList.add(ipAddress);
            EventSourceInfo info = new EventSourceInfo(ipAddress,
                    EventSourceType.NSX_CONTROLLER, ipAddress);
            // Critical disconnected event, raised outside clientLock after the map update.
            eventService.addEvent(VdnEventCodes.VXLAN_TSAM_CONTROLLER_VM_DISCONNECTED.getEventId(), "VSM",
                    8, "VXLAN controller management", 8, new Date(),
                    EventSeverity.CRITICAL, "VXLAN", ipAddress, ipAddress,
                    paramList, null, Arrays.asList(info));
        }
    }

    // Accepts any certificate; not used for controller connections
    private static TrustManager defaultTrustManager = new X509TrustManager() {
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType) {
        }
    };

    /**
     * Builds a per-client pool that supports only the https scheme. With a thumbprint, trust is
     * limited to ThumbprintTrustManager and host names are not checked; without one, the JVM
     * default trust store and the default hostname verifier apply. TLS protocols come from the
     * https.protocols property, cipher suites are only restricted in FIPS mode, and checked setup
     * errors are wrapped in HttpClientException.
     */
    public HttpClientConnectionManager getConnectionManager(String apiThumbprint) {
        try {
            SSLContext sslContext = SSLContext.getInstance(System.getProperty("nsx.tls.version", "TLSv1.2"));
            // StringUtils.hasText treats null, empty and whitespace-only thumbprints alike, so all
            // three use default trust.
            if (StringUtils.hasText(apiThumbprint)) {
                sslContext = SSLContext.getInstance(System.getProperty("nsx.tls.version", "TLSv1.2"));
                sslContext.init(null, new TrustManager[] { new ThumbprintTrustManager(apiThumbprint) }, null);
            } else {
                // Null key and trust managers make SSLContext use the JVM defaults.
                sslContext.init(null, null, new SecureRandom());

            }

            String enabledHttpsProtocols = System
                    .getProperty("https.protocols", "TLSv1.1,TLSv1.2");
            logger.debug(
                    new StringBuilder("Enabling https protocols : ")
                            .append(enabledHttpsProtocols).toString());
            // A comma list such as "TLSv1.1,TLSv1.2" becomes {"TLSv1.1","TLSv1.2"}; no trimming is
            // done, so spaces after commas stay in the names.
            String enabledProtocols[] = enabledHttpsProtocols.split(",");

            // Boolean.getBoolean reads the system property nsx.fipsmode and is true only when its
            // value is "true", ignoring case.
            boolean fipsMode = Boolean.getBoolean("nsx.fipsmode");

            String enabledCipherSuites[] = null;

            // Outside FIPS mode enabledCipherSuites stays null, and the socket factory then uses
            // the provider's default suites.
            if (fipsMode) {
                String httpsCipherSuites = System
                        .getProperty(
                                "https.cipherSuites",
                                "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,"
                                        + "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,"
                                        + "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,"
                                        + "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,"
                                        + "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA,"
                                        + "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA,"
                                        + "TLS_RSA_WITH_AES_256_CBC_SHA,"
                                        + "TLS_RSA_WITH_AES_128_CBC_SHA,"
                                        + "TLS_RSA_WITH_3DES_EDE_CBC_SHA");
                logger.debug(new StringBuilder(
                        "Enabling FIPS mode cipher suites on socket. "
                                + "Ciphere suite : ").append(httpsCipherSuites)
                        .toString());
                enabledCipherSuites = httpsCipherSuites.split(",");
            }
            // The hostname verifier follows the trust choice: a pinned thumbprint already
            // identifies the peer, so NoopHostnameVerifier is used; CA-based trust keeps the
            // default host name check.
            SSLConnectionSocketFactory sf = new SSLConnectionSocketFactory(
                    sslContext, enabledProtocols, enabledCipherSuites,
                    StringUtils.hasText(apiThumbprint) ? new NoopHostnameVerifier()
                            : SSLConnectionSocketFactory.getDefaultHostnameVerifier());

            Registry<ConnectionSocketFactory> registry = RegistryBuilder
                    .<ConnectionSocketFactory> create().register(HTTPS, sf)
                    .build();

            // Socket read timeout for pooled connections, in milliseconds, matching the connect
            // timeout set in createNvpRestClient.
            SocketConfig socketConfig = SocketConfig.custom().setSoTimeout(nvpTimeout).build();

            PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager(registry);
            cm.setDefaultSocketConfig(socketConfig);
            // At most one open connection per route in this pool, so parallel calls through the
            // same NvpRestClient to one controller are serialized.
            cm.setDefaultMaxPerRoute(1);
            return cm;
        } catch (KeyStoreException e) {
            throw new HttpClientException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new HttpClientException(e);
        } catch (KeyManagementException e) {
            throw new HttpClientException(e);
        }
    }

    /**
     * Builds a new NvpRestClient with its own connection pool from the controller's address, API
     * credentials and thumbprint. soTimeout lets callers choose the read timeout, nvpTimeout or
     * nvpLogReadTimeout, while connect timeout is always nvpTimeout. Redirects are disabled, so
     * 3xx responses reach the caller instead of being followed.
     */
    private NvpRestClient createNvpRestClient(Controller controller, int soTimeout) {
        HttpClientConnectionManager connectionManager = getConnectionManager(controller.getApiThumbprint());

        RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(soTimeout)
            .setConnectTimeout(nvpTimeout).setRedirectsEnabled(false).build();

        CloseableHttpClient client = HttpClients.custom().setConnectionManager(connectionManager)
                .setDefaultRequestConfig(requestConfig).build();
        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory(client);
        NvpRestClient restClient = new NvpRestClient(new RestTemplate(requestFactory), controller.getIpAddress(),
                controller.getApiUser(), controller.getApiPassword(), httpsPort,
                controller.getApiThumbprint());
        return restClient;
    }

    /**
     * With a null controller, probes the cluster once through the round-robin client and returns
     * true or false. With a controller, probes that node on a new client and lets any failure
     * propagate. On success the client goes straight into clientMap and a connected event is
     * raised.
     */
    @Override
    public boolean checkAlive(Controller controller) {
        if(controller == null){
            // getLBClient throws RestClientException when no controller is known or active; it
            // sits outside the try, so that exception reaches the caller instead of returning
            // false.
            NvpRestClient client = getLBClient();
            try {
                sendRequestExOnce(client, HttpMethod.GET, "control-cluster", null, ControlClusterConfig.class);
            } catch (Exception e) {
                if (e instanceof HttpServerErrorException) {
                    HttpServerErrorException serverError = (HttpServerErrorException) e;
                    // A server-error exception carrying 307 is accepted as a connected cluster,
                    // because the log below notes it shows up while a node upgrade is running.
                    if (serverError.getStatusCode().equals(HttpStatus.TEMPORARY_REDIRECT)) {
                        // cluster is connected; the controller is running control node upgrade.
                        // go ahead with the task until it finishes.
                        logger.info("TEMPORARY_REDIRECT received during controller OS change upgrade. "
                                + "The cluster is connected; the task can move on.");
                        return true;
                    }
                }
                logger.error(e, "check controller status fail{}",
                        client == null ? "" : " on " + client.getIpAddress());
                return false;
            }
            return true;
        }

        // Any exception from the probe below leaves clientMap untouched and propagates.
        logger.debug("check controller node: '{}'", controller.getIpAddress());

        // Use NVPTimeout
        NvpRestClient client = createNvpRestClient(controller, nvpTimeout);
        // GET control-cluster is the liveness probe used here and in run(); only its success
        // matters, and the response body is ignored.
        client.sendRequestEx(HttpMethod.GET, "control-cluster", null, null, ControlClusterConfig.class);

        // Unlike modifyClients, this put does not check allControllers and does not rebuild
        // clientIterator or set currentClient. renewCurrentClient in the next run() can promote
        // it.
        synchronized (clientLock) {
            clientMap.put(client.getIpAddress(), client);
        }

        List<String> paramList = new ArrayList<String>();
        paramList.add(client.getIpAddress());
        EventSourceInfo info = new EventSourceInfo(client.getIpAddress(),
                EventSourceType.NSX_CONTROLLER, client.getIpAddress());
        eventService.addEvent(VdnEventCodes.VXLAN_TSAM_CONTROLLER_VM_CONNECTED.getEventId(), "VSM",
                8, "VXLAN controller management", 8, new Date(), EventSeverity.INFORMATIONAL,
                "VXLAN", client.getIpAddress(), client.getIpAddress(), paramList, null, Arrays.asList(info));

        logger.info("added controller after deployment: {}", client.getIpAddress());

        return true;
    }

    private List<Controller> getAllDeployedControllers() {
        return controllerDao.getAllDeployedControllers();
    }

    /**
     * Reloads deployed controllers when controllerListUpdated was called. Clients of controllers
     * that are still deployed are kept, clients of removed ones are dropped, and stale failure
     * entries are pruned. currentClient is reset to the first surviving client and nextClient is
     * cleared.
     */
    private void checkControllerList() {
        if (!needUpdateControllerList) {
            return;
        }

        // The flag is cleared before reloading, so a notification arriving during the reload sets
        // it again and causes another reload on the next call.
        synchronized (needUpdateControllerListLock) {
            needUpdateControllerList = false;
        }

        synchronized (clientLock) {
            logger.debug("process controller list update notification");

            // New maps are built rather than cleared, so the old clientMap can be read while the
            // new one is filled.
            allControllers = new HashMap<String, Controller>();
            HashMap<String, NvpRestClient> oldClientMap = clientMap;
            clientMap = new HashMap<String, NvpRestClient>();

            for (Controller controller : getAllDeployedControllers()) {
                String ip = controller.getIpAddress();
                logger.info("Check deployed controller : {}", ip);
                allControllers.put(ip, controller);

                // deployed-controller ∩ old-active-controller = new-active-controller
                if ((oldClientMap != null) && (oldClientMap.get(ip) != null)) {
                    // Example: with old active {A, B} and deployed {B, C}, the new active map is
                    // {B}; C waits for run() to probe it.
                    clientMap.put(ip, oldClientMap.get(ip));
                }
            }

            // Failure statuses for controllers that are no longer deployed are removed so the map
            // does not keep growing.
            Iterator<String> iterator = inactiveControllerStatusMap.keySet().iterator();
            while (iterator.hasNext()) {
                if (!allControllers.containsKey(iterator.next())) {
                    iterator.remove();
                }
            }

            logger.info("got deployed controller list from db, size = {}", allControllers.size());

            // The iterator must follow the new clientMap object; the old one points at the
            // replaced map.
            clientIterator = clientMap.values().iterator();

            nextClient = null;
            currentClient = null;
            // currentClient becomes whichever entry HashMap iteration gives first, not necessarily
            // the previous current client.
            if (clientMap.size() > 0) {
                currentClient = clientMap.values().iterator().next();
                logger.info("current client is {}", currentClient.getIpAddress());
            }
        }
    }

    /**
     * Called when no controllers exist. Any recorded sample turns the whole history to DOWN, so
     * when controllers come back the next non-down tick sees down samples and no startup period.
     * lastClusterSyncTriggerTime = 0 makes the five-minute gap already met, so a resync fires
     * promptly.
     */
    private void initClusterHistory() {
        lastClusterSyncTriggerTime = 0;
        // If any value is other than UNKNOWN, the whole history
        // is set to DOWN; otherwise it is reset to UNKNOWN.
        for (int state : historyClusterState) {
            if (state == CLUSTER_STATE_DOWN || state == CLUSTER_STATE_UP) {
                logger.debug("Setting cluster state to DOWN");
                Arrays.fill(historyClusterState, CLUSTER_STATE_DOWN);
                return;
            }
        }
        logger.debug("Settting cluster state to UNKNOWN");
        Arrays.fill(historyClusterState, CLUSTER_STATE_UNKNOWN);
    }

    /**
     * Pushes one sample per run() into a seven-slot history (index 0 newest): UP when a current
     * client exists, otherwise DOWN. The majority decides the smoothed state, held for at least
     * 300000 ms. A resync is requested when forced, or when the current sample is UP, the history
     * holds DOWN samples, five minutes have passed since the last trigger, and this is not a
     * startup period without a down-to-up change.
     */
    private void updateStableClusterState() {
        synchronized (clientLock) {
            // No deployed controllers: the history is reset and no sample is recorded, so nothing
            // can trigger a sync.
            if (allControllers.size() == 0) {
                logger.debug("No controllers in the system.");
                initClusterHistory();
                return;
            }
        }
        // Shifts every sample one slot older; the oldest, at index 6, is dropped. Overlapping
        // System.arraycopy copies correctly.
        System.arraycopy(historyClusterState, 0, historyClusterState, 1, historyClusterState.length - 1);
        synchronized (clientLock) {
            // Only the existence of a current client is sampled, not the number of active
            // controllers.
            historyClusterState[0] = (currentClient != null) ? CLUSTER_STATE_UP : CLUSTER_STATE_DOWN;
        }
        logger.debug("has current client: {}", historyClusterState[0]);
        int currentState = historyClusterState[0];
        int numOfUp = 0, numOfDown = 0, prevState = CLUSTER_STATE_UNKNOWN;
        boolean startupPeriod = false;
        boolean downTransition = false;
        // Counts UP and DOWN samples. UNKNOWN marks a startup period. downTransition is set when a
        // DOWN sits right after an UP in the array; since index 0 is newest, that means the
        // cluster came back up after being down.
        for (int i = 0; i < historyClusterState.length; i++) {
            if (historyClusterState[i] == CLUSTER_STATE_UP) {
                numOfUp++;
            } else if (historyClusterState[i] == CLUSTER_STATE_DOWN) {
                numOfDown++;
                if (prevState == CLUSTER_STATE_UP) {
                    downTransition = true;
                }
            } else if (historyClusterState[i] == CLUSTER_STATE_UNKNOWN) {
                startupPeriod = true;
            }
            prevState = historyClusterState[i];
        }
        boolean newState = false;
        logger.debug("num of up times: {}, num of down times:  {}, last state: {}",
                numOfUp, numOfDown, lastStableClusterStateIsUp);
        logger.debug("last stable state change time: {}", lastStableClusterStateChangeTime);

        // Seven slots give 7 / 2 = 3, so at least four UP samples are needed. Example: [UP, DOWN,
        // DOWN, UP, UP, UP, UNKNOWN] has four, so newState is true.
        if (numOfUp > (historyClusterState.length / 2)) {
            newState = true;
        }

        long currentTime = System.currentTimeMillis();
        // A changed majority is adopted only after 300000 ms since the last adoption; otherwise
        // the old stable state is kept and checked again on later ticks.
        if (newState != lastStableClusterStateIsUp
                && (currentTime - lastStableClusterStateChangeTime) >= 300000L) {
            lastStableClusterStateChangeTime = currentTime;
            lastStableClusterStateIsUp = newState;
        }
        // No resync is requested while there is no current client, even a forced one; the force
        // flag stays set for a later tick.
        if (currentState == CLUSTER_STATE_DOWN) {
            logger.debug("Current State of Controller cluster is down. Skipping Sync");
            return;
        }
        // A forced sync bypasses the history checks and the five-minute gap, and clears the flag
        // so it fires once.
        if (isControllerForceSyncRequired() && currentState == CLUSTER_STATE_UP) {
            logger.info("Controller force sync required, Starting a force sync");
            setControllerForceSyncRequired(false);
            lastClusterSyncTriggerTime = System.currentTimeMillis();
            controlClusterStateNotifier.handleClusterUp();
        } else if (numOfDown == 0) {
            logger.debug("No down state in last {} tries. Skipping Sync", historyClusterState.length);
        } else if (currentTime - lastClusterSyncTriggerTime < 300000L) {
            logger.debug("Last Trigger within 5 min. Skipping Sync");
        } else if (startupPeriod && !downTransition) {
            logger.debug("Startup Period. No Down Transition. Skipping Sync");
        } else {
            logger.info(
                    "Controller Cluster detected down for {} times. Last sync more than 5 min back. Trigger Sync",
                    numOfDown);

            lastClusterSyncTriggerTime = currentTime;
            controlClusterStateNotifier.handleClusterUp();
        }
    }

    /**
     * Reloads the list if flagged, then returns the active-standby client. It throws
     * RestClientException for "no controller" and for "all inactive" so callers can tell an empty
     * deployment from an outage.
     */
    private NvpRestClient getCurrentClient() {
        checkControllerList();

        synchronized (clientLock) {
            if (allControllers.size() == 0) {
                throw new RestClientException("no controller is available");
            } else if (currentClient == null) {
                throw new RestClientException("all controllers are inactive");
            }
            return currentClient;
        }
    }

    /**
     * Round robin over active clients: with active A, B and C, calls return them in HashMap order
     * and wrap to the start after the last. It throws the same two RestClientExceptions as
     * getCurrentClient.
     */
    private NvpRestClient getLBClient() {
        checkControllerList();

        synchronized (clientLock) {
            if (allControllers.size() == 0) {
                throw new RestClientException("no controller is available");
            } else if (clientMap.size() == 0) {
                throw new RestClientException("all controllers are inactive");
            }

            // Wrap-around point; also covers an iterator that modifyClients just rebuilt.
            if (!clientIterator.hasNext()) {
                clientIterator = clientMap.values().iterator();
            }

            return clientIterator.next();
        }
    }

    /**
     * Sends one request to a specific node on a new client and does not touch active-client state
     * on failure. Credentials come from the DAO record when the IP is known, otherwise from
     * nvpCredential.
     */
    @Override
    public <T> ResponseEntity<T> sendRequestExToNode(String nodeIp, NvpAPICredential nvpCredential,
            HttpMethod method, String url, Object request, Class<T> responseType, Object... urlVariables) {

        Controller controller = controllerDao.getControllerByIp(nodeIp);

        // If the controller is not known, the passed credential is used to create a temporary controller
        // object which will be used to send messages to the controller.
        if (controller == null) {
            // The temporary Controller is not saved; it only feeds createNvpRestClient. In this
            // branch nvpCredential must be non-null.
            controller = new Controller();
            controller.setIpAddress(nodeIp);
            controller.setApiUser(nvpCredential.getUserName());
            controller.setApiThumbprint(nvpCredential.getThumbprint());
            controller.setApiPassword(nvpCredential.getPassword());
        }

        // A new client, and therefore a new connection pool, is built for every call, even when
        // the node already has an active client.
        NvpRestClient client = createNvpRestClient(controller, nvpTimeout);

        logger.debug("Sending message to controller {} using username {} at URL {}.",
                nodeIp, nvpCredential != null ? nvpCredential.getUserName() : controller.getApiUser(), url);

        ResponseEntity<T> resp = client.sendRequestEx(method, url, request, null, responseType, urlVariables);
        return resp;
    }

    /*
     * This method first tries to search a cached client for the specified controller, if found will use it to send
     * the message, open a new HTTP client otherwise.
     */
    @Override
    public <T> ResponseEntity<T> sendRequestExToNodeAdvanced(String nodeIp, NvpAPICredential nvpCredential,
            HttpMethod method, String url, Object request, Class<T> responseType, Object... urlVariables) {
        // Marks whether the client came from clientMap; only such a client is removed on a TLS
        // failure, since a new one was never active.
        boolean clientReused = true;
        NvpRestClient client = null;
        // check if we have a client in the cache map
        synchronized (clientLock) {
            client = clientMap.get(nodeIp);
        }
        if (client == null) {
            clientReused = false;
            logger.debug("No saved client found for controller {}, creating a new client.", nodeIp);
            Controller controller = controllerDao.getControllerByIp(nodeIp);
            // If the controller is not known, the passed credential is used to create a temporary controller
            // object which will be used to send messages to the controller.
            if (controller == null) {
                controller = new Controller();
                controller.setIpAddress(nodeIp);
                controller.setApiUser(nvpCredential.getUserName());
                controller.setApiThumbprint(nvpCredential.getThumbprint());
                controller.setApiPassword(nvpCredential.getPassword());
            }
            client = createNvpRestClient(controller, nvpTimeout);
        }

        logger.debug("Sending message to controller {} at URL {}.", nodeIp, url);
        try {
            ResponseEntity<T> resp = client.sendRequestEx(method, url, request, null, responseType, urlVariables);
            return resp;
        } catch (RestClientException restException) {
            // If SSL failed on a reused cached client, remove the client from the clientmap.
            Throwable cause = restException.getCause();
            // Only a failure whose cause is SSLException removes the cached client, with
            // CONNECTION_FAILED and the message. Other failures are rethrown and leave the client
            // active.
            if (cause instanceof SSLException && clientReused) {
                logger.error("SSL failed, removing the cached client for controller {}", client.getIpAddress());
                logger.error("Mark controller {} as inactive due to: {}",
                        client.getIpAddress(), restException.getMessage());
                modifyClients(client.getIpAddress(), null, ControllerStatus.CONNECTION_FAILED,
                        restException.getMessage());
            }
            throw restException;
        }
    }

    /**
     * Same lookup and fallback as sendRequestExToNode, but sends through sendV2RequestEx.
     * nvpCredential is read in the log line below, so it must be non-null here even for known
     * controllers.
     */
    @Override
    public <T> ResponseEntity<T> sendV2RequestExToNode(String nodeIp, NvpAPICredential nvpCredential,
            HttpMethod method, String url, Object request, Class<T> responseType, Object... urlVariables) {
        Controller controller = controllerDao.getControllerByIp(nodeIp);

        // If the controller is not known, the passed credential is used to create a temporary controller
        // object which will be used to send messages to the controller.
        if (controller == null) {
            controller = new Controller();
            controller.setIpAddress(nodeIp);
            controller.setApiUser(nvpCredential.getUserName());
            controller.setApiThumbprint(nvpCredential.getThumbprint());
            controller.setApiPassword(nvpCredential.getPassword());
        }

        NvpRestClient client = createNvpRestClient(controller, nvpTimeout);

        logger.debug("Sending message to controller {} using username {} at URL {}.",
                nodeIp, nvpCredential.getUserName(), url);

        ResponseEntity<T> resp = client.sendV2RequestEx(method, url, request, null, responseType, urlVariables);
        return resp;
    }

    /*
     * This method first tries to search a cached client for the specified controller, if found will use it to send
     * the message, open a new HTTP client otherwise.
     */
    @Override
    public <T> ResponseEntity<T> sendV2RequestExToNodeAdvanced(String nodeIp, NvpAPICredential nvpCredential,
            HttpMethod method, String url, Object request, Class<T> responseType, Object... urlVariables) {
        // Mirrors sendRequestExToNodeAdvanced for V2 requests: reuses an active client when there
        // is one and removes it only on a TLS failure.
        boolean clientReused = true;
        NvpRestClient client = null;
        // check if we have a client in the cache map
        synchronized (clientLock) {
            client = clientMap.get(nodeIp);
        }
        if (client == null) {
            clientReused = false;
            logger.debug("No saved client found for controller {}, creating a new client.", nodeIp);
            Controller controller = controllerDao.getControllerByIp(nodeIp);
            // If the controller is not known, the passed credential is used to create a temporary controller
            // object which will be used to send messages to the controller.
            if (controller == null) {
                controller = new Controller();
                controller.setIpAddress(nodeIp);
                controller.setApiUser(nvpCredential.getUserName());
                controller.setApiThumbprint(nvpCredential.getThumbprint());
                controller.setApiPassword(nvpCredential.getPassword());
            }
            client = createNvpRestClient(controller, nvpTimeout);
        }

        logger.debug("Sending message to controller {} at URL {}.", nodeIp, url);
        try {
            ResponseEntity<T> resp = client.sendV2RequestEx(method, url, request, null, responseType, urlVariables);
            return resp;
        } catch (RestClientException restException) {
            // If SSL failed on a reused cached client, remove the client from the clientmap.
            Throwable cause = restException.getCause();
            // A client created for this call is not in clientMap, so removing it would only record
            // a status and raise a disconnected event; the clientReused check avoids that.
            if (cause instanceof SSLException && clientReused) {
                logger.error("SSL failed, removing the cached client for controller {}", client.getIpAddress());
                logger.error("Mark controller {} as inactive due to: {}",
                        client.getIpAddress(), restException.getMessage());
                modifyClients(client.getIpAddress(), null, ControllerStatus.CONNECTION_FAILED,
                        restException.getMessage());
            }
            throw restException;
        }
    }

    /**
     * Starts a node update by POSTing node/update on a new client for the given controller, using
     * the file name of an earlier upload. A null controller is logged and yields null rather than
     * an exception.
     */
    public <T> ResponseEntity<T> upgradeController(Controller controller,
            String uploadFileName, Class<T> responseType) {
        if (controller == null) {
            logger.error("controller is null");
            return null;
        }
        NvpRestClient client = createNvpRestClient(controller, nvpTimeout);
        HttpHeaders headers = new HttpHeaders();
        // The X-NVP-ASYNC header marks the update as asynchronous; the response is returned
        // unchanged, and getTaskResponse polls the task by id.
        headers.add("X-NVP-ASYNC", "True");
        NodeUpdateRequest updateRequest = new NodeUpdateRequest();
        updateRequest.setFilename(uploadFileName);
        // force is always set to true in this request.
        updateRequest.setForce(true);
        ResponseEntity<T> resp = client.sendV2RequestEx(HttpMethod.POST, "node/update",
                updateRequest, headers, responseType);
        return resp;
    }

    /**
     * Maps the result of GET tasks/<taskId>/response to a status: OK on success, the HTTP status
     * from any status-code exception, and SERVICE_UNAVAILABLE for failures without a status, such
     * as I/O errors. A null controller uses the current active-standby client, which throws if
     * none is available.
     */
    public HttpStatus getTaskResponse(Controller controller, String taskId) {
        NvpRestClient client = null;
        if (controller == null) {
            client = getCurrentClient();
        } else {
            client = createNvpRestClient(controller, nvpTimeout);
        }
        try {
            client.sendV2RequestEx(HttpMethod.GET, "tasks/" + taskId + "/response", null, null, null);
            return HttpStatus.OK;
        } catch (HttpServerErrorException httpSvrEx) {
            logger.info("Http server exception : {}", httpSvrEx.getStatusCode());
            return httpSvrEx.getStatusCode();
        } catch (RestClientException restException) {
            if (restException instanceof HttpStatusCodeException) {
                HttpStatusCodeException httpEx = (HttpStatusCodeException) restException;
                logger.info("Http status exception: {}", httpEx.getStatusCode());
                return httpEx.getStatusCode();
            } else {
                logger.info("Unknown Rest exception : {}", restException.getMessage());
                return HttpStatus.SERVICE_UNAVAILABLE;
            }
        }
    }

    /**
     * Uploads an upgrade file to the node's file store on a client with the long read timeout.
     * Returns sendUploadRequest's result. A conflict returns true when passOnConflict is set,
     * otherwise throws a FileConflictException carrying the controller IP. Any other exception is
     * logged and returns false.
     */
    public boolean uploadUpgradeFileToNode(Controller controller, FileInputStream inputStream,
                                           String filename, boolean passOnConflict) {
        NvpRestClient restClient = null;
        restClient = createNvpRestClient(controller, nvpLogReadTimeout);

        // Example: filename "a.nub" gives "ws.v2/node/file-store/a.nub?file_type=nub"; the name is
        // appended without URL encoding.
        String uploadUrl = new StringBuilder("ws.v2/node/file-store/").append(filename)
                .append("?file_type=nub").toString();
        try {
            return restClient.sendUploadRequest(HttpMethod.POST, uploadUrl, inputStream);
        } catch (FileConflictException e) {
            if (passOnConflict) {
                return true;
            } else {
                throw new FileConflictException(ErrorCode.CONTROLLER_UPGRADE_FILE_CONFLICT,
                        controller.getIpAddress());
            }
        } catch (Exception e) {
            logger.info(new StringBuilder("caught client exception or other").append(e.getMessage()).toString());
            return false;
        }
    }

    /**
     * Deletes a file in the node's file store and returns sendDeleteRequest's result; any
     * exception is logged and returns false. Example: "a.nub" targets
     * "ws.v2/node/file-store/a.nub".
     */
    public boolean deleteFileOnController(Controller controller, String filename) {
        String fileUrl = "ws.v2/node/file-store";
        // A null or empty filename leaves the URL at the file-store root, so the delete is sent to
        // the store itself.
        if ((filename != null) && (!filename.equals(""))) {
            fileUrl = fileUrl + "/" + filename;
        }
        NvpRestClient restClient = createNvpRestClient(controller, nvpLogReadTimeout);
        try {
            return restClient.sendDeleteRequest(fileUrl);
        } catch (Exception e) {
            logger.warn("Exception thrown while trying to delete file {} on controller: {}", filename,
                    e.getMessage());
            return false;
        }
    }

    /**
     * Streams the node's status report into outputStream with the long read timeout. Every failure
     * is rethrown as NvpControllerLogException. The controller must be known to the DAO, since its
     * record supplies address and credentials.
     */
    public String sendLogRequestToNode(String nodeIp, OutputStream outputStream) {
        Controller controller = controllerDao.getControllerByIp(nodeIp);
        NvpRestClient restClient = createNvpRestClient(controller, nvpLogReadTimeout);
        try {
            return restClient.sendLogRequest(HttpMethod.GET, "ws.v2/node/status-report", outputStream);
        } catch (ResourceAccessException accessException) {
            logger.warn("Exception thrown while retrieving support bundle for controller {}: {}",
                    nodeIp, accessException.getMessage());
            throw new NvpControllerLogException(ErrorCode.CONTROLLER_SUPPORT_BUNDLE_RETRIEVAL_FAILURE,
                    nodeIp, "Controller is not available, please make sure it is powered on.");
        } catch (Exception exception) {
            logger.warn("Exception thrown while retrieving support bundle for controller {}: {}",
                    nodeIp, exception.getMessage());
            // The error message is passed on to the client
            throw new NvpControllerLogException(ErrorCode.CONTROLLER_SUPPORT_BUNDLE_RETRIEVAL_FAILURE,
                    nodeIp, exception.getMessage());
        }
    }

    /**
     * Streams the control-cluster config snapshot into outputStream. Unlike sendLogRequestToNode,
     * failures are not caught or wrapped.
     */
    public String sendSnapshotRequestToNode(String nodeIp, OutputStream outputStream) {
        Controller controller = controllerDao.getControllerByIp(nodeIp);
        NvpRestClient restClient = createNvpRestClient(controller, nvpLogReadTimeout);
        return restClient.sendLogRequest(HttpMethod.GET, "ws.v1/control-cluster/config-snapshot", outputStream);
    }

    /**
     * Convenience form of sendRequestEx that returns only the body. Null comes back for a 404 on
     * GET, for an unsupported load-balancing mode, or when the response body is empty.
     */
    @Override
    public <T> T sendRequest(HttpMethod method, String url, Object request, Class<T> responseType,
            Object... urlVariables) {
        // Debug switch: when both VdrDebugParam flags are set, every call fails at once, before
        // any client is chosen.
        if (VdrDebugParam.enableDebug && VdrDebugParam.disableController) {
            //for debug purpose
            throw new RuntimeException();
        }

        ResponseEntity<T> resp = sendRequestEx(method, url, request, responseType, urlVariables);
        return (resp == null) ? null : resp.getBody();
    }

    /**
     * Chooses the sending strategy from apiLbMode. Mode 2 uses round robin with retries; mode 1
     * makes one attempt on the current client with no failover; mode 0 tries the current client
     * first, then fails over round robin. Client lookups can throw RestClientException before any
     * request is sent.
     */
    @Override
    public <T> ResponseEntity<T> sendRequestEx(HttpMethod method, String url, Object request,
            Class<T> responseType, Object... urlVariables) {
        if (apiLbMode == LBMODE_ACTIVE_ACTIVE) {
            return sendRequestExWithRetry(false, method, url, request, responseType, urlVariables);
        } else if (apiLbMode == LBMODE_ACTIVE_STANDBY_DELAY) {
            NvpRestClient client = getCurrentClient();
            return sendRequestExOnce(client, method, url, request, responseType, urlVariables);
        } else if (apiLbMode == LBMODE_ACTIVE_STANDBY) {
            return sendRequestExWithRetry(true, method, url, request, responseType, urlVariables);
        } else {
            logger.error("API load balancing mode not supported: {}", apiLbMode);
            return null;
        }
    }

    /**
     * Makes up to retryTimes attempts. 503 and other 5xx responses, 401 and connection-level
     * RestClientExceptions go on to the next attempt. 503, 401, timeouts, unreachable hosts and
     * TLS errors also remove the failing client. A 404 on GET returns null, and any other 4xx is
     * thrown at once. When every attempt fails, the first saved exception is thrown, not the last.
     */
    private <T> ResponseEntity<T> sendRequestExWithRetry(boolean useCurrentClient, HttpMethod method, String url,
            Object request, Class<T> responseType, Object... urlVariables) {
        RuntimeException savedEx = null;

        // automatically retries N times in case the active controller is temporarily unavailable
        for (int i = 0; i < retryTimes; i++) {
            // In active-standby mode only attempt 0 uses currentClient. Attempts 1 and later take
            // the next round-robin client and make it current. Example with retryTimes 3: current,
            // then LB pick, then the LB pick after that.
            NvpRestClient client = null;

            // Use of current client is preferred; however, if the first client is not available,
            // fall back to LB and use the selected client as the current client for future use
            if (!useCurrentClient) {
                // If user choosed not to use current client, get client using LB mode
                client = getLBClient();
            } else if (i == 0) {
                // By default, we first attempt to use the current client
                client = getCurrentClient();
            } else {
                // If the first attempt fails, we fallback to LB and set the selected client as the current client
                client = getLBClient();
                // The fallback client becomes the preferred client for later calls, so failover
                // persists after this request returns.
                synchronized (this) {
                    currentClient = client;
                }
            }

            // Only the retries are logged, numbered from 2, so a single successful attempt stays
            // quiet.
            if (i != 0) {
                logger.warn("Try #{}: NVP API: {}: {}, body: {}", i + 1, method, url, request);
            }
            try {
                ResponseEntity<T> resp = client.sendRequestEx(method, url, request, null, responseType, urlVariables);
                return resp;
            } catch (HttpServerErrorException httpSvrEx) {
                // Keeps the first failure so the caller sees the original error rather than one
                // from a fallback node.
                if (savedEx == null) {
                    savedEx = httpSvrEx;
                }

                // 501 only logs a warning and does not remove the controller, though the loop
                // still retries.
                if (httpSvrEx.getStatusCode() == HttpStatus.NOT_IMPLEMENTED) {
                    logger.warn("NVP API not implemented: [{}] {}", httpSvrEx.getStatusCode(),
                            httpSvrEx.getResponseBodyAsString());
                } else {
                    logger.error("NVP API returns server error: [{}] {}", httpSvrEx.getStatusCode(),
                            httpSvrEx.getResponseBodyAsString());

                    // 503 removes the controller with SERVICE_UNAVAILABLE, so the next attempt's
                    // round-robin lookup cannot pick it again.
                    if (httpSvrEx.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                        logger.error("Service is unavailable, mark controller as bad.");
                        logger.error("Mark controller {} as inactive due to: [{}] {}",
                                client.getIpAddress(), httpSvrEx.getStatusCode(), httpSvrEx.getResponseBodyAsString());
                        modifyClients(client.getIpAddress(), null, ControllerStatus.SERVICE_UNAVAILABLE, null);
                    }
                }
            } catch (HttpClientErrorException httpEx) {
                // A GET for a missing object counts as an empty result; sendRequest turns this
                // into a null body.
                if (httpEx.getStatusCode() == HttpStatus.NOT_FOUND && method == HttpMethod.GET) {
                    // return null for GET requests with 404
                    return null;
                }

                // other 400 errors
                logger.error("NVP API returns error: [{}] {}", httpEx.getStatusCode(), httpEx.getResponseBodyAsString());
                if(httpEx.getStatusCode() == HttpStatus.CONFLICT){
                    logger.error("Conflict (409) error: {} [{}]", httpEx.getResponseBodyAsString(), httpEx.getLocalizedMessage());
                }

                // 401 means this node rejected the stored credentials. It is removed with the
                // reason phrase as message and the next node is tried; other 4xx codes, such as
                // 409, are thrown on the first attempt.
                if (httpEx.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                    if (savedEx == null) {
                        savedEx = httpEx;
                    }
                    logger.error("Mark controller {} as inactive due to: [{}] {}",
                            client.getIpAddress(), httpEx.getStatusCode(), httpEx.getResponseBodyAsString());
                    modifyClients(client.getIpAddress(), null, ControllerStatus.CONNECTION_FAILED,
                            httpEx.getStatusCode().getReasonPhrase());
                } else {
                    throw httpEx;
                }
            } catch (RestClientException restException) {
                // Reached for RestClientExceptions that are not HTTP status errors, such as I/O
                // failures wrapped by RestTemplate.
                if (savedEx == null) {
                    savedEx = restException;
                }

                logger.error(restException, "nvp controller node ({}) return error", client.getIpAddress());
                Throwable cause = restException.getCause();
                // Only these causes remove the client. Other causes, such as a connection refused
                // error, still retry but leave the client active.
                if (cause instanceof SocketTimeoutException
                        || cause instanceof NoRouteToHostException
                        || cause instanceof ConnectTimeoutException
                        || cause instanceof SSLException) {
                    logger.error("Connection or certificate error, mark controller as bad {}", client.getIpAddress());
                    logger.error("Mark controller {} as inactive due to: {}",
                            client.getIpAddress(), restException.getMessage());
                    modifyClients(client.getIpAddress(), null, ControllerStatus.CONNECTION_FAILED,
                            restException.getMessage());
                }
            }
        }
        assert savedEx != null;
        throw savedEx;
    }

    /**
     * Single attempt with the same removal rules as sendRequestExWithRetry (503, 401, timeouts,
     * unreachable hosts, TLS). Every exception is rethrown after any removal, and a 404 on GET is
     * not turned into null here.
     */
    private <T> ResponseEntity<T> sendRequestExOnce(NvpRestClient client, HttpMethod method, String url, Object request,
            Class<T> responseType, Object... urlVariables) {
        try {
            ResponseEntity<T> resp = client.sendRequestEx(method, url, request, null, responseType, urlVariables);
            return resp;
        } catch (HttpServerErrorException httpSvrEx) {
            if (httpSvrEx.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                logger.error("Mark controller {} as inactive due to: [{}] {}",
                        client.getIpAddress(), httpSvrEx.getStatusCode(), httpSvrEx.getResponseBodyAsString());
                modifyClients(client.getIpAddress(), null, ControllerStatus.SERVICE_UNAVAILABLE, null);
            }
            throw httpSvrEx;
        } catch (HttpClientErrorException httpEx) {
            if (httpEx.getStatusCode() == HttpStatus.UNAUTHORIZED) {
                logger.error("Mark controller {} as inactive due to: [{}] {}",
                        client.getIpAddress(), httpEx.getStatusCode(), httpEx.getResponseBodyAsString());
                modifyClients(client.getIpAddress(), null, ControllerStatus.CONNECTION_FAILED,
                                    httpEx.getStatusCode().getReasonPhrase());
            }
            throw httpEx;
        } catch (RestClientException restException) {
            Throwable cause = restException.getCause();
            if (cause instanceof SocketTimeoutException
                    || cause instanceof NoRouteToHostException
                    || cause instanceof ConnectTimeoutException
                    || cause instanceof SSLException) {
                logger.error("Connection or certificate error, mark controller as bad {}", client.getIpAddress());
                logger.error("Mark controller {} as inactive due to: {}",
                        client.getIpAddress(), restException.getMessage());
                modifyClients(client.getIpAddress(), null, ControllerStatus.CONNECTION_FAILED,
                                    restException.getMessage());
            }

            throw restException;
        }
    }

    /**
     * Runs after each probe round. It keeps an existing current client, clears both references
     * when nothing is active, takes the first active client when no candidate is set, promotes
     * nextClient if still active, and otherwise clears both so the following run picks the first
     * active client.
     */
    private void renewCurrentClient() {
        logger.debug("renew current client");
        synchronized (clientLock) {
            // An existing current client is never replaced here, even if another node came back.
            if (currentClient != null) {
                return;
            } else if (clientMap.size() <= 0) {
                nextClient = null;
                currentClient = null;
                return;
            }

            // Both references point at the same client after this branch, as in the first-client
            // case of modifyClients.
            if (nextClient == null) {
                nextClient = clientMap.values().iterator().next();
                currentClient = nextClient;

                logger.info("current and next clients are {}", nextClient.getIpAddress());
            } else if (clientMap.containsKey(nextClient.getIpAddress())) {
                currentClient = nextClient;
                nextClient = null;

                logger.info("new current client is {}", currentClient.getIpAddress());
            } else {
                // The candidate went inactive. Clearing both leaves nextClient null, so the next
                // call of this method takes the first branch.
                nextClient = null;
                currentClient = null;
            }
        }
    }

    /**
     * Periodic check: reloads the list if flagged, probes every deployed controller without an
     * active client, adds the ones that answer, then renews the current client and records one
     * health sample. All failures are caught, because the scheduler would cancel later runs if
     * this method threw.
     */
    @Override
    public void run() {
        try {
            logger.debug("start checking inactive controllers");

            ArrayList<Controller> retryList = new ArrayList<Controller>();

            synchronized (clientLock) {
                // checkControllerList also takes clientLock, which is reentrant, so calling it
                // here is allowed and keeps the reload and the inactive scan atomic.
                checkControllerList();

                for (Map.Entry<String, Controller> entry : allControllers.entrySet()) {
                    if (!clientMap.containsKey(entry.getKey())) {
                        retryList.add(entry.getValue());
                    }
                }
            }

            // Probes run outside clientLock, so slow or timing-out controllers do not block
            // request threads.
            for (Controller controller : retryList) {
                NvpRestClient client = createNvpRestClient(controller, nvpTimeout);
                try {
                    logger.debug("trying to connect {}", client.getIpAddress());
                    client.sendRequestEx(HttpMethod.GET, "control-cluster", null, null, ControlClusterConfig.class);
                    // modifyClients drops the client if the controller was removed while the probe
                    // ran.
                    modifyClients(null, client);
                } catch (RestClientException restException) {
                    logger.error(restException, "nvp controller node {} fails: {}", client.getIpAddress());
                }
            }

            // Order matters: the current client is chosen before the history samples whether one
            // exists.
            renewCurrentClient();
            updateStableClusterState();
        } catch (Throwable e) {
            // Logged and swallowed so the scheduled task keeps running on the next 40-second tick.
            logger.error(e, "check inactive controller fails: {}", e.getLocalizedMessage());
        }
    }

    /**
     * Replaces the stored record only for a controller that is already known; unknown IPs are
     * ignored. Existing NvpRestClient instances were built from the earlier record's values and
     * are not rebuilt here.
     */
    public void updateController(Controller controller) {
        synchronized (clientLock) {
            if (allControllers.containsKey(controller.getIpAddress())) {
                allControllers.put(controller.getIpAddress(), controller);
            }
        }
    }

    /**
     * Returns the smoothed state, not a live probe: it starts true and changes at most once every
     * 300000 ms, based on the majority of the last seven samples.
     */
    @Override
    public boolean isControlClusterActive() {
        return lastStableClusterStateIsUp;
    }
}
