package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Holds the vCenter Server settings (address, user, password, certificate, SAML token) and hands
 * out connections to it: pooled ones, which return here when closed, and non-pooled ones through
 * the vCenter's proxy tunnel. The settings are read from the stored vCenter configuration when
 * first needed and replaced by setVcInfoFromAnt when vCenter is registered.
 */
@Component
public class VcConnectionManager {

    private static final Logger logger = Logger.getLogger();

    private static final String VC_URL_PREFIX = "https://";
    private static final String VC_URL_SUFFIX = "/sdk/vimService";

    private static final Class<?> VC_VERSION_CLASS = versions.VIM_VERSION_NEWEST;

    private static final int poolSize = Integer.getInteger("vcconnection.poolSize", 5);
    private static final int ssoConnectionTimeoutSecs = Integer.getInteger("vcconnection.ssoConnectionTimeoutSecs", 60);

    @Autowired
    private VcConfigMgmtAPI vcConfigMgmtAPI;

    private final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    private final Set<VcConfigChangeListener> listeners = new CopyOnWriteArraySet<VcConfigChangeListener>();

    private final Deque<VcConnection> pool = new ArrayDeque<VcConnection>();
    /** The settings' version each pooled connection was made with. */
    private final Map<VcConnection, Integer> configVersions = new WeakHashMap<VcConnection, Integer>();

    private volatile boolean loaded;
    private volatile String username;
    private volatile String password;
    private volatile URI vcServerURI;
    private volatile X509Certificate vcCertificate;
    private volatile String samlTokenXml;
    private volatile int configVersion;

    /**
     * Reads the stored vCenter configuration once; a later setVcInfoFromAnt replaces it.
     */
    private void load() {
        if (loaded) {
            return;
        }
        synchronized (this) {
            if (loaded) {
                return;
            }
            try {
                VcConfig cfg = vcConfigMgmtAPI.getVMwareVirtualCenterconfig();
                if (StringUtils.hasLength(cfg.getUrlOfVirtualCenter())) {
                    setVcInfo(cfg.getLogin(), cfg.getPassword(),
                            VC_URL_PREFIX + IpAddressUtil.addIPv6Delimiters(cfg.getUrlOfVirtualCenter()) + VC_URL_SUFFIX,
                            cfg.getVcCertificate());
                }
                loaded = true;
            } catch (Exception e) {
                logger.warn("Could not read the vCenter configuration: {}", e.getMessage());
            }
        }
    }

    private synchronized void setVcInfo(String username, String password, String url, X509Certificate cert)
            throws URISyntaxException {
        this.vcServerURI = (url != null) ? new URI(url) : null;
        this.username = username;
        this.password = password;
        this.vcCertificate = cert;
        this.samlTokenXml = null;
        configVersion++;
    }

    /**
     * Replaces the vCenter settings, as when vCenter is registered.
     *
     * @param closePooledConnections
     *            whether the pooled connections, made with the former settings, are shut down
     *            (the listeners are told before)
     */
    public void setVcInfoFromAnt(String username, String password, String url, X509Certificate cert,
                                 boolean closePooledConnections) {
        try {
            setVcInfo(username, password, url, cert);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("bad uri:" + url, e);
        }
        loaded = true;
        if (closePooledConnections) {
            for (VcConfigChangeListener listener : listeners) {
                listener.handleBeforeDisconnect();
            }
            clearPool();
        }
        logger.info("vCenter settings set for {}", url);
    }

    public boolean isVcServerAddressConfigured() {
        load();
        return vcServerURI != null;
    }

    public URI getVcServerURI() {
        load();
        return vcServerURI;
    }

    public String getUsername() {
        load();
        return username;
    }

    public String getCleartextPassword() {
        load();
        return password;
    }

    public X509Certificate getVcCertificate() {
        load();
        return vcCertificate;
    }

    public String getSamlTokenXml() {
        return samlTokenXml;
    }

    public void setSamlTokenXml(String samlTokenXml) {
        this.samlTokenXml = samlTokenXml;
    }

    public String getVCTunnelUrl() {
        return vcConfigMgmtAPI.getVCTunnelUrl();
    }

    public void addVcConnectionChangeListener(VcConfigChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * @return a pooled connection, not logged in when new; closing it returns it here.
     * @throws VcConnectionNotAvailableException
     *             if no vCenter Server is configured
     */
    public VcConnection getVcConnection() {
        synchronized (pool) {
            VcConnection conn = pool.poll();
            if (conn != null) {
                return conn;
            }
        }
        return newConnection(true);
    }

    /**
     * Takes back a closed pooled connection; one beyond the pool's size, or made with former settings, is shut
     * down.
     *
     * @return true if the connection was kept in the pool
     */
    public boolean returnPooledConnection(VcConnection conn) {
        synchronized (pool) {
            if (pool.size() < poolSize && !pool.contains(conn)
                    && Integer.valueOf(configVersion).equals(configVersions.get(conn))) {
                pool.push(conn);
                return true;
            }
        }
        conn.shutdown();
        return false;
    }

    private void clearPool() {
        synchronized (pool) {
            for (VcConnection conn : pool) {
                conn.shutdown();
            }
            pool.clear();
        }
    }

    private VcConnection newConnection(boolean pooled) {
        if (!isVcServerAddressConfigured()) {
            throw new VcConnectionNotAvailableException("vCenter Server is not configured.", null);
        }
        VcConnection conn = new VcConnection(vcServerURI.toString(), this, pooled, configVersion, executor,
                VC_VERSION_CLASS, pooled, ssoConnectionTimeoutSecs);
        synchronized (pool) {
            configVersions.put(conn, configVersion);
        }
        return conn;
    }

    /**
     * Returns a non-pooled connection logged in with the configured credentials through the
     * vCenter's proxy service (its HTTP port is read over a direct connection first). The caller
     * shuts it down.
     */
    public VcConnection getTunneledVcConnection() {
        VcConnection probe = newConnection(false);
        VcConnection conn = null;
        try {
            int proxyHttpPort;
            try {
                probe.initVimClientSicSessMgrBeforeLogin(getVcCertificate());
                proxyHttpPort = probe.getProxyHttpPort();
            } finally {
                probe.shutdown();
            }
            conn = newConnection(false);
            conn.loginByCredentials(proxyHttpPort);
            return conn;
        } catch (VcConnectionNotAvailableException e) {
            throw e;
        } catch (Exception e) {
            if (conn != null) {
                conn.shutdown();
            }
            throw new VcConnectionNotAvailableException("Error allocating tunneled connection to vCenter Server.", e,
                    e.getMessage(), null);
        }
    }

    /**
     * Reads the version of the vCenter Server at the given URL without logging in. The connection
     * takes its address from its manager, so a manager of its own holds the one probed.
     */
    public String getVcVersion(String url, X509Certificate cert) {
        VcConnectionManager probe = new VcConnectionManager();
        try {
            probe.setVcInfo(null, null, url, cert);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("bad uri:" + url, e);
        }
        probe.loaded = true;
        VcConnection conn = new VcConnection(url, probe, false, configVersion, executor, VC_VERSION_CLASS, false,
                ssoConnectionTimeoutSecs);
        try {
            conn.initVimClientSicSessMgrBeforeLogin(cert);
            return conn.getVcVersion();
        } catch (Exception e) {
            throw new VcConnectionNotAvailableException("Could not read the version of vCenter Server at " + url,
                    e, e.getMessage(), null);
        } finally {
            conn.shutdown();
        }
    }
}
