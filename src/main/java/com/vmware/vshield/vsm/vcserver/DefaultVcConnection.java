/*
 * Keeps one shared, lazily fetched vCenter connection, logs it in on demand and tells registered
 * lifecycle listeners when it connects or disconnects. getVcConnection fetches the connection from
 * VcConnectionManager and logs in through checkConnect, spacing attempts with a lockout timer; a
 * failed login, or a config change from the manager, leads to disconnect. Connect and disconnect
 * are signalled to an AbstractBinaryEventProcessor while the object's monitor is held, and
 * publishStateChanges later runs the listener callbacks outside the monitor. A connect first
 * registers the extension through VcExtensionManager, and any failure there or in a listener
 * disconnects again.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.utils.AbstractBinaryEventProcessor;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.LoginFailureEventCodes;
import com.vmware.vshield.vsm.utils.SuppressFBWarnings;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DefaultVcConnection implements VcConfigChangeListener {

    private static final Logger logger = Logger.getLogger();

    /*
     * We do not want to retry multiple threads immediately on a recoverable
     * communication failure (lockup out thread from repeating the same,
     * possibly failing steps concurrently). The lockoutMillis is used to
     * enforce a minimum delay between retries during login.
     */
    private static final long reconnectLockoutMillis = 1000 * Long.getLong("vcconnection.reconnectLockoutSecs", 5).longValue();

    @Autowired
    private VcConnectionManager vcConnectionManager;

    @Autowired
    private VcExtensionManager extensionManager;

    /**
     * Shared by every login attempt and built in the constructor with reconnectLockoutMillis,
     * which is the vcconnection.reconnectLockoutSecs system property times 1000, so 5000 ms by
     * default.
     */
    private final LockoutTimer lockoutTimer;

    /**
     * Null until first fetched and again after disconnect, so the next getVcConnection takes a
     * fresh connection from the manager; guarded by this object's monitor.
     */
    private VcConnection vcConnection;
    
    private static String REPORTER_NAME = "VSM";
    private static int REPORTER_TYPE = 1;
    private static String LOGIN_FAILURE_SRC = "Login To Vc";
    private static int LOGIN_FAILURE_SRC_TYPE = 1;
    private static String LOGIN_COMPONENT = "Vc Connection";
    
    /**
     * Set once an invalid-login event is raised, so repeated failed logins report it only once,
     * and cleared on a successful login; while set, disconnect also skips its VC_DISCONNECTED
     * event.
     */
    private volatile boolean bInvalidLoginEventRaised = false;
    
    /**
     * Its process0 and process1 callbacks forward to the disconnect and connect publishers; the
     * signal methods feed it inputs and publishStateChanges asks it to process them.
     */
    private final AbstractBinaryEventProcessor connectionStateHandler = new AbstractBinaryEventProcessor() {
        @Override
        protected void process0() {
            publishDisconnectChange();
        }

        @Override
        protected void process1() {
            publishConnectChange();
        }
    };

    private static class LockoutTimer {
        /*
         * Track the time of the last attempt to ensure a minimum delay between
         * attempts to avoid hammering the vCenter Servers
         */
        private long lastTime = 0;
        private long minElapsedTime = 0;

        LockoutTimer(long minElapsedTime) {
            super();
            this.minElapsedTime = minElapsedTime;
        }

        /**
         * Sleeps until maxDelay has passed since the previous call returned, holding the timer's
         * lock so concurrent callers go through one at a time, each spaced from the last.
         */
        @SuppressFBWarnings(value="SWL_SLEEP_WITH_LOCK_HELD", justification="Comment indicates it wants to lock out for a duration")
        synchronized void waitForTimer(long maxDelay) throws InterruptedException {
            // Example with maxDelay 5000: the last call finished at 10000 and now is 12000, so
            // nextTime is 15000 and the thread sleeps 3000 ms; at 16000 it would not sleep.
            long nextTime = lastTime + maxDelay;
            long timeToWait = nextTime - System.currentTimeMillis();
            if (timeToWait > 0) {
                // Never wait longer than maxDelay
                if (timeToWait > maxDelay) {
                    timeToWait = maxDelay;
                }
                Thread.sleep(timeToWait);
            }
            // Stamped after the sleep, so the next caller measures from when this one was let
            // through.
            lastTime = System.currentTimeMillis();
        }

        void waitForTimer() throws InterruptedException {
            waitForTimer(minElapsedTime);
        }
    }

    DefaultVcConnection() {
        lockoutTimer = new LockoutTimer(reconnectLockoutMillis);
    }

    /**
     * Copy-on-write, so the publishers iterate a snapshot and listeners may be added or removed
     * even during a notification; adding the same listener twice has no effect.
     */
    private final Set<ConnectionLifecycleListener> vcLifecycleListeners = new CopyOnWriteArraySet<ConnectionLifecycleListener>();

    /**
     * handleBeforeDisconnect runs before the connection is closed, handleDisconnect after it is
     * dropped, and handleConnectComplete after a login and extension registration succeed.
     */
    public interface ConnectionLifecycleListener {
        void handleConnectComplete() throws Exception;

        void handleDisconnect();

        void handleBeforeDisconnect();
    }

    @PostConstruct
    private void postConstruct() {
        vcConnectionManager.addVcConnectionChangeListener(this);
    }

    /**
     * Returns a logged-in connection, fetching and logging in when needed; when login fails it
     * disconnects and rethrows VcConnectionNotAvailableException, so the next call starts from a
     * fresh connection.
     */
    public VcConnection getVcConnection() {
        try {
            ApplicationContextProvider.getApplicationContext();
            // Fetched and logged in under one lock, so a disconnect cannot clear it in between.
            synchronized (this) {
                getVcConnectionNoConnect();
                assert (vcConnection != null);
                checkConnect();
                return vcConnection;
            }
        } catch (VcConnectionNotAvailableException ce) {
            disconnect();
            throw ce;
        } finally {
            // Runs after the monitor is released, so listener callbacks for any connect or
            // disconnect signalled above do not hold this object's lock.
            publishStateChanges();
        }
    }

    /**
     * Returns the cached connection, fetching one from the manager only when none is held; it does
     * not log in.
     */
    public synchronized VcConnection getVcConnectionNoConnect() {
        if (vcConnection == null) {
            vcConnection = vcConnectionManager.getVcConnection();
        }
        return vcConnection;
    }
    
    public boolean isVcServerAddressConfigured(){
        return vcConnectionManager.isVcServerAddressConfigured();
    }

    /**
     * Logs in only when the cached connection reports it is not logged in; the caller must hold
     * the monitor and have set vcConnection, as getVcConnection does.
     */
    private synchronized void checkConnect() {
        if (!vcConnection.isLoggedIn()) {
            try {
                // Spaces out login attempts by the lockout delay, so threads retrying after a
                // failure do not hit vCenter back to back.
                lockoutTimer.waitForTimer();
                vcConnection.login();
                bInvalidLoginEventRaised = false;
                vcConnection.setCloseAllowed(false);
                signalConnectChange();
                logger.info("Established connection to VC: {}", vcConnection.getVcUriString());
            } catch (Exception e) {
                logger.debug(e, "Exception occurred while check connect for default vc connection");
                // Only a failure whose direct cause is InvalidLogin raises the login-failed event;
                // every failure is wrapped and rethrown.
                if (e.getCause() instanceof InvalidLogin) {
                    /*
                     * Invalid login credentials, raise system event.
                     */
                    raiseInvalidLoginEvent();
                }
                throw new VcConnectionNotAvailableException("Error allocating connection to vCenter Server.", e, e.getMessage(), null);
            }
        }
    }
    
    private void raiseInvalidLoginEvent(){
        if(!bInvalidLoginEventRaised){
            raiseSystemEvent(LoginFailureEventCodes.LOGIN_FAILED, REPORTER_NAME, REPORTER_TYPE, LOGIN_FAILURE_SRC, LOGIN_FAILURE_SRC_TYPE, vcConnection.getVcHostname(), EventSeverity.CRITICAL);
            bInvalidLoginEventRaised = true;
        }
    }
    
    /**
     * Looks up EventService from the application context on each call and files one event sourced
     * from this node; the URL is the only parameter when given, otherwise the parameter list is
     * empty.
     */
    private void raiseSystemEvent(LoginFailureEventCodes eventCode, 
            String reporterName, int reporterType, String eventSrc, int eventSrcType, String url, EventSeverity severity){
        EventService eventService = ApplicationContextProvider.getApplicationContext().getBean(EventService.class);
        List<String> params = new ArrayList<String>();
        if(url != null){
            params.add(url);
        }
        EventSourceInfo info = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER, 
                Utils.getUrlReadySystemIpAddress());
        eventService.addEvent(eventCode.getEventId(), reporterName, reporterType, eventSrc, 
                eventSrcType, new Date(), severity, LOGIN_COMPONENT, null, null, params, null, 
                Arrays.asList(info));
    }

    /**
     * Listeners get handleBeforeDisconnect first, outside the monitor, even when no connection is
     * held; the close, the event and the disconnect signal happen only if a connection exists.
     */
    public void disconnect() {
        logger.info("Disconnect default vc connection");
        publishBeforeDisconnectChange();
        try {
            synchronized (this) {
                if (vcConnection != null) {
                    vcConnection.setCloseAllowed(true);
                    vcConnection.close();
                    vcConnection = null;
                    // An invalid-login event already raised suppresses the disconnect event.
                    if(!bInvalidLoginEventRaised) {
                        raiseSystemEvent(LoginFailureEventCodes.VC_DISCONNECTED, REPORTER_NAME, REPORTER_TYPE, LOGIN_FAILURE_SRC, LOGIN_FAILURE_SRC_TYPE, null, EventSeverity.CRITICAL);
                    }
                    signalDisconnectChange();
                }
            }
        } finally {
            publishStateChanges();
        }
    }

    /**
     * A configuration change drops the current connection, so the next getVcConnection fetches a
     * new one from the manager.
     */
    @Override
    public void handleVcConfigChange() {
        disconnect();
    }

    @Override
    public void handleBeforeDisconnect() {
    	publishBeforeDisconnectChange();
    }
    
    public void addVCConnectionLifecycleListener(ConnectionLifecycleListener listener) {
        vcLifecycleListeners.add(listener);
    }

    public void removeVCConnectionLifecycleListener(ConnectionLifecycleListener listener) {
        vcLifecycleListeners.remove(listener);
    }

    private void signalConnectChange() {
        connectionStateHandler.input1();
    }

    private void signalDisconnectChange() {
        connectionStateHandler.input0();
    }

    private void publishStateChanges() {
        connectionStateHandler.processAllOutput();
    }

    /**
     * Extension registration comes first; if it throws, the connection is disconnected and no
     * listener is told about the connect.
     */
    private void publishConnectChange() {
        try{
            logger.debug("Registration of extension if required");
            //Register extension to VC
            extensionManager.registerExtensionIfNotRegistered(vcConnection);
        }catch(Exception e){
            logger.warn(e, "Exception during registration of extension", e);
            disconnect();
            return;
        }
        logger.debug("publishConnectChange to {} listeners", vcLifecycleListeners.size());
        // Any exception from a listener leads to a disconnect, but the loop still goes on to the
        // remaining listeners.
        for (ConnectionLifecycleListener listener : vcLifecycleListeners) {
            try {
                listener.handleConnectComplete();
            } catch (RuntimeException e) {
                logger.warn(e, "VC LifecycleHandler threw exception during connect", e);
                disconnect();
            } catch (Exception e) {
                /**
                 * there might be invalid login exception thrown, and we need to disconnect the 
                 * vc connection
                 */
                disconnect();
            }
        }
    }

    /**
     * Only RuntimeException is caught, since handleDisconnect declares no checked exceptions; one
     * failing listener does not stop the others.
     */
    private void publishDisconnectChange() {
        logger.debug("publishDisconnectChange to {} listeners", vcLifecycleListeners.size());
        for (ConnectionLifecycleListener listener : vcLifecycleListeners) {
            try {
                listener.handleDisconnect();
            } catch (RuntimeException e) {
                logger.warn(e, "VC LifecycleHandler threw exception during disconnect");
            }
        }
    }
    
    private void publishBeforeDisconnectChange() {
        logger.info("publishBeforeDisconnectChange to {} listeners", vcLifecycleListeners.size());
        for (ConnectionLifecycleListener listener : vcLifecycleListeners) {
            try {
                listener.handleBeforeDisconnect();
            } catch (RuntimeException e) {
                logger.warn(e, "VC LifecycleHandler threw exception before disconnect");
            }
        }
    }
}
