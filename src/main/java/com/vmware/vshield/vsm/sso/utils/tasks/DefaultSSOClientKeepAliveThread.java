/*
 * Runs an endless daemon loop that checks SSO health while SSO is configured, by logging in to
 * vCenter with a SAML token over a pooled connection. A failed check raises a critical
 * lost-connectivity alarm, and a successful one resolves the first open alarm of that kind.
 * Between checks the loop waits on a shared monitor. vCenter connect and disconnect events and SSO
 * configuration changes notify that monitor, so a check runs at once instead of after the full
 * interval. init must run after the setters have injected the collaborators, because it registers
 * the listener and starts the thread.
 */
package com.vmware.vshield.vsm.sso.utils.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.sso.service.SSOConnectionAlarmCodes;
import com.vmware.vshield.vsm.sso.utils.SSOConfigChangeListener;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/* Thread responsible for periodically checking the SSO connection while SSO is configured.
 The thread runs every so often and attempts to login to vCenter Server using the SAML token.
 If this fails it posts a Critical System Alarm against the NSX Manager.
 If it succeeds, an existing SSO connectivity alarm is resolved.
 */
@Component
public class DefaultSSOClientKeepAliveThread extends Thread implements
        SSOConfigChangeListener, DefaultVcConnection.ConnectionLifecycleListener {

    private static final Logger logger = Logger.getLogger();

    private static String REPORTER_NAME = "VSM";
    private static int REPORTER_TYPE = 1;
    private static String KEEP_ALIVE_SRC = "SSO Client Keep Alive Thread";
    private static int KEEP_ALIVE_SRC_TYPE = 1;
    /**
     * Interval between checks, in milliseconds, derived from seconds by setKeepAliveCheckTimeSecs;
     * a value of zero makes Object.wait block until a notify arrives.
     */
    private long keepAliveCheckTimeMillis;
    private SSOUtils ssoUtils;
    private DefaultVcConnection defaultVcConnection;
    private VcConnectionManager vcConnectionManager;
    private AlarmService alarmService;
    /**
     * Extra attempts allowed when fetching a pooled vCenter connection; with the default of 10, a
     * check tries up to 11 times before giving up.
     */
    private int pooledVcConnectionRetryCount;

    public static final String SSO_COMPONENT = "SSO Configuration";

    /**
     * Monitor the loop waits on and the lifecycle callbacks notify to cut a wait short.
     */
    private Object mon = new Object();

    /**
     * Daemon status lets the JVM exit without stopping this endless loop.
     */
    DefaultSSOClientKeepAliveThread() {
        setName("DefaultSSOClientKeepAliveThread");
        setDaemon(true);
    }

    /**
     * Registers for vCenter connection events, then starts the thread; a second call makes
     * Thread.start throw IllegalThreadStateException.
     */
    public void init() {
        defaultVcConnection.addVCConnectionLifecycleListener(this);
        start();
    }

    @Override
    @SetSecurityContext(role = "system_write")
    public void run() {
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write"); // run's annotation: a thread calls it unwoven

        // Never exits, because every Throwable from a check is caught and logged and each pass,
        // configured or not, ends in a wait; the interval therefore runs from the end of one check
        // to the start of the next.
        while (true) {
            if (ssoUtils.isSSOConfigured()) {
                logger.debug("SSO is configured check for SSO client liveness.");
                try {
                    testSSOClientConnection();
                } catch (Throwable t) {
                    logger.debug(t, "Error occurred while checking for SSO STS client liveness.");
                } finally {
                    waitForTimeout();
                }
            } else {
                logger.debug("SSO is not configured.");
                waitForTimeout();
            }
        }

    }

    /**
     * Sleeps for the interval or until notified; an interrupt only logs and returns, so the loop
     * checks again early.
     */
    private void waitForTimeout() {
        try {
            synchronized (mon) {
                logger.debug("Wait for time");
                mon.wait(keepAliveCheckTimeMillis);
            }
        } catch (InterruptedException e) {
            logger.debug("Wait Interrupted");
        }
    }

    /**
     * Wakes the loop early; a notify sent while the loop is busy checking rather than waiting
     * reaches no waiter and is dropped, so the next check comes after a full interval.
     */
    private void notifyForTestingState() {
        synchronized (mon) {
            logger.debug("Notify all");
            mon.notifyAll();
        }
    }

    /*
    Method which does the actual check.

    @return true if this test was successful.
    */

    public boolean testSSOClientConnection() {

        // Re-Initialize STS Clients
        if (ssoUtils.getBearerSTSClient() == null || ssoUtils.getHokSTSClient() == null) {
            // If either client is missing, initializeSTSClients runs before the checks below.
            logger.debug("Sts clients not initialized.");
            ssoUtils.initializeSTSClients();
        }
        // With no vCenter address there is nothing to log in to, so present and valid STS clients
        // count as success, and no alarm is raised or resolved on this path; a missing or invalid
        // client falls through to a login attempt.
        if (!vcConnectionManager.isVcServerAddressConfigured() &&
                null != ssoUtils.getBearerSTSClient() && null != ssoUtils.getHokSTSClient() && ssoUtils.areStsClientsValid()) {
            // No VC configured.
            logger.debug("VC is not configured and clients are running.");
            return true;
        }

        // See if this contact fails or works.
        boolean loginUsingSamlTokenSuccessful = authenticateUsingSamlToken();
        if (loginUsingSamlTokenSuccessful) {
            logger.debug("Login by saml token succesful.");

            // We passed this instance now check for existing alarms.
            resolveExistingAlarms();
            return true;
        }
        logger.debug("Login by saml token failed.");
        // Raised on every failed check, so a lasting outage reports once per interval; the vCenter
        // list argument is null, which leaves the alarm's parameter list empty.
        raiseSystemAlarm(SSOConnectionAlarmCodes.LOST_SSO_CONNECTIVITY, REPORTER_NAME, REPORTER_TYPE, KEEP_ALIVE_SRC,
                KEEP_ALIVE_SRC_TYPE, null, EventSeverity.CRITICAL);
        return false;
    }

    /**
     * Resolves only the first lost-connectivity alarm the service returns on each call; failures
     * in the lookup or the resolve are logged and do not fail the check.
     */
    private void resolveExistingAlarms() {
        try {
            Collection<SystemAlarm> existingAlarms = alarmService.getAlarmsbyAlarmCodes(
                    Arrays.asList(SSOConnectionAlarmCodes.LOST_SSO_CONNECTIVITY.getAlarmId()));

            if (existingAlarms == null || existingAlarms.isEmpty()) {
                return;
            }

            // Copied into a list only to take the first element by index.
            List<SystemAlarm> list = new ArrayList<SystemAlarm>(existingAlarms);
            resolveAlarm(list.get(0));
        } catch (Exception e) {
            logger.error(e, "Exception occured while resolving SSO Disconnect alarm.");
        }
    }

    @SetSecurityContext(role = "system_write")
    private void resolveAlarm(SystemAlarm systemAlarm) {
        alarmService.manuallyMarkSpecificAlarmResolved(systemAlarm.getId());
    }

    /**
     * Retries fetching a pooled connection: with a retry count of 10, failures at tryCount 0 to 9
     * loop again and the eleventh failure returns false; once a connection is obtained, each pass
     * logs in and then closes it.
     */
    private boolean authenticateUsingSamlToken() {
        VcConnection vCConnection = null;
        UserSession userSession = null;
        // Using the VC Pool connection
        int tryCount = 0;
        while (true) {
            try {
                vCConnection = vcConnectionManager.getVcConnection();
            } catch (Exception e) {
                if (tryCount >= pooledVcConnectionRetryCount) {
                    return false;
                }
                tryCount++;
                continue;
            }
            try {
                userSession = vCConnection.loginUsingSAMLToken();
                if (tryCount >= pooledVcConnectionRetryCount) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            } finally {
                // A session only counts once the connection has been closed successfully
                boolean closeSuccessful = vCConnection.close();
                // A return in finally overrides the returns in try and catch, so the method yields
                // true whenever close succeeds while a session is held; a login whose close fails
                // goes round again with tryCount raised.
                if (closeSuccessful && userSession != null) {
                    return true;
                }
            }
            tryCount++;
        }
    }

    /**
     * Builds a system alarm whose event source is this manager node, identified by node id and
     * URL-ready IP address, and hands it to the alarm service with critical severity.
     */
    private void raiseSystemAlarm(SSOConnectionAlarmCodes alarmCode, String reporterName, int reporterType,
                                  String eventSrc, int eventSrcType, String commaSeparatedVcListArray, EventSeverity severity) {

        List<String> parameters = new ArrayList<String>();
        if (commaSeparatedVcListArray != null) {
            parameters.add(commaSeparatedVcListArray);
        }

        EventSourceInfo eventSourceInfo = new EventSourceInfo(VsmUuid.getNodeId(),
                EventSourceType.NSX_MANAGER, Utils.getUrlReadySystemIpAddress());

        SystemAlarm sysAlarm = new SystemAlarm(0L, reporterName,
                reporterType, eventSrc, eventSrcType, new Date(), alarmCode.getAlarmId(),
                SSO_COMPONENT, "globalroot-0", null, null, parameters, null,
                Arrays.asList(eventSourceInfo));
        sysAlarm.setSeverity(EventSeverity.CRITICAL.toString());
        alarmService.raiseAlarm(sysAlarm);
    }

    @Autowired
    public void setAlarmService(AlarmService alarmService) {
        this.alarmService = alarmService;
    }

    @Autowired
    public void setSsoUtils(SSOUtils ssoUtils) {
        this.ssoUtils = ssoUtils;
    }

    @Autowired
    public void setDefaultVcConnection(DefaultVcConnection defaultVcConnection) {
        this.defaultVcConnection = defaultVcConnection;
    }

    @Autowired
    public void setVcConnectionManager(VcConnectionManager vcConnectionManager) {
        this.vcConnectionManager = vcConnectionManager;
    }

    @Value("#{configProperties['ssoconnection.keepAliveCheckTimeSecs'] ?: 3600 }")
    public void setKeepAliveCheckTimeSecs(long keepAliveCheckTimeSecs) {
        // Converts seconds to milliseconds for Object.wait; the default of 3600 gives 3,600,000.
        this.keepAliveCheckTimeMillis = keepAliveCheckTimeSecs * 1000;
        logger.debug("keepAliveCheckTimeMillis {}.", keepAliveCheckTimeMillis);
    }

    @Value("#{configProperties['authentication.vcconnection.retrycount'] ?: 10 }")
    public void setPooledVcConnectionRetryCount(int pooledVcConnectionRetryCount) {
        // Bounds the connection-fetch retries in authenticateUsingSamlToken; the default is 10.
        this.pooledVcConnectionRetryCount = pooledVcConnectionRetryCount;
    }

    @Override
    public void handleConnectComplete() throws Exception {
        logger.debug("Handle Default VcConnection ConnectComplete event");
        // A completed vCenter connect triggers an immediate check instead of waiting out the
        // interval.
        notifyForTestingState();
    }

    /**
     * Does not wake the loop; handleDisconnect does that once the disconnect happens.
     */
    @Override
    public void handleBeforeDisconnect() {

    }

    @Override
    public void handleDisconnect() {
        logger.debug("Handle Default VcConnection Disconnect event");
        // Wakes the loop, so a lost SSO link is reported without waiting a full interval.
        notifyForTestingState();
    }

    @Override
    public void handleChange() {
        logger.debug("Handle Default SSO Config change event");
        // Wakes the loop after an SSO config change, so the next pass re-reads isSSOConfigured at
        // once.
        notifyForTestingState();
    }
}
