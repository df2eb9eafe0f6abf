/*
 * Daemon thread that keeps the default vCenter connection alive: it loops forever, getting a
 * logged-in connection from DefaultVcConnection, probing it with testConnectionAlive and resolving
 * an open LOST_VC_CONNECTIVITY alarm after each successful probe. When a probe fails it raises
 * that alarm, calls disconnect, waits and tries again. The thread starts itself in postConstruct,
 * after Spring has injected its values and dependencies.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DefaultVcConnectionKeepaliveThread extends Thread {
    
    private static final Logger logger = Logger.getLogger();

    /**
     * Seconds between successful probes, 15 unless configProperties sets it; the retry delay below
     * defaults to 5.
     */
    @Value("#{configProperties['defaultvcconnection.keepAliveCheckTimeSecs'] ?: 15 }")
    private long keepAliveCheckTimeSecs;
    
    @Value("#{configProperties['defaultvcconnection.getVcConnectionTimeSecs'] ?: 5 }")
    private long getVcConnectionTimeSecs;
    
    private long keepAliveCheckTimeMillis;
    
    private long getVcConnectionTimeMillis;
    
    @Autowired
    private DefaultVcConnection defaultVcConnection;
    
    @Autowired
    private AlarmService alarmService;
    
    private static String REPORTER_NAME = "VSM";
    private static int REPORTER_TYPE = 1;
    private static String KEEP_ALIVE_SRC = "Keep Alive Thread";
    private static int KEEP_ALIVE_SRC_TYPE = 1;
    private static String COMPONENT = "VC Connection";
    
    /**
     * Daemon, so this endless loop does not keep the JVM from exiting.
     */
    DefaultVcConnectionKeepaliveThread() {
        super();
        setName("DefaultVcConnectionKeepaliveThread");
        setDaemon(true);
    }
    
    /**
     * Converts the seconds to milliseconds before starting, since run reads only the millisecond
     * fields; with the defaults that is 15000 and 5000 ms.
     */
    @PostConstruct
    private void postConstruct() {
        keepAliveCheckTimeMillis = keepAliveCheckTimeSecs * 1000;
        getVcConnectionTimeMillis = getVcConnectionTimeSecs * 1000;
        start();
    }

    @Override
    public void run() {
        while (true) {
            // Blocks until a logged-in connection is available.
            VcConnection vcConnection = getVcConnection();
            try {
                logger.debug("Testing VcConnection");
                vcConnection.testConnectionAlive();
                /*
                 * VC connection is restored, so we can resolve the VC Disconnect alarm 
                 * (if present)
                 */
                try{
                    Collection<SystemAlarm> alarms = alarmService.getAlarmsbyAlarmCodes(Arrays.asList(VcConnectionAlarmCodes.LOST_VC_CONNECTIVITY.getAlarmId()));
                    
                    if(alarms != null && alarms.size() != 0){
                        List<SystemAlarm> alarmList = new ArrayList<SystemAlarm>(alarms);
                        // Only the first matching alarm is resolved per successful probe; any
                        // others are left for later passes.
                        SystemAlarm alarm = alarmList.get(0);
                        /*
                         * resolveAlarm runs under the system_write security
                         * context set by the SetSecurityContext aspect.
                         */
                        resolveAlarm(alarm);
                    }
                } catch (Exception e){
                    // Alarm lookup or resolution errors are only logged, so they never count as a
                    // lost connection.
                    logger.error("Exception occured while resolving VC Disconnect alarm : ", e);
                }
                // An interrupt during this sleep is ignored, so the loop simply probes again at
                // once.
                sleep(keepAliveCheckTimeMillis);
            } catch (InterruptedException e) {
                //ignore
            } catch (Throwable e) {
                // Any other Throwable from the probe counts as lost connectivity: raise the alarm,
                // drop the connection so the next pass logs in afresh, then back off.
                logger.info("Connection to VC lost:" + e);
                logger.debug("Connection to VC lost:", e);
                raiseSystemAlarm(VcConnectionAlarmCodes.LOST_VC_CONNECTIVITY, 
                        REPORTER_NAME, REPORTER_TYPE, KEEP_ALIVE_SRC, 
                        KEEP_ALIVE_SRC_TYPE, null);
                defaultVcConnection.disconnect();
                try {
                    sleep(getVcConnectionTimeMillis);
                } catch (InterruptedException ignore) {
                }
            }
        }
    }
    
    /**
     * Builds a critical SystemAlarm sourced from this node, with id 0 and the URL as its only
     * parameter when one is given, and hands it to AlarmService.
     */
    private void raiseSystemAlarm(VcConnectionAlarmCodes alarmCode, String reporterName, 
            int reporterType, String eventSrc, int eventSrcType, String url){
        List<String> params = new ArrayList<String>();
        if(url != null){
            params.add(url);
        }
        EventSourceInfo info = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER, 
                Utils.getUrlReadySystemIpAddress());
        SystemAlarm alarm = new SystemAlarm(0L, reporterName, reporterType, eventSrc, 
                eventSrcType, new Date(), alarmCode.getAlarmId(), COMPONENT, 
                "globalroot-0", null, null, params, null, Arrays.asList(info));
        alarm.setSeverity(EventSeverity.CRITICAL.toString());
        alarmService.raiseAlarm(alarm);
    }
    
    @SetSecurityContext(role = "system_write")
    private void resolveAlarm(SystemAlarm alarm){
        alarmService.manuallyMarkSpecificAlarmResolved(alarm.getId());
    }

    /**
     * Retries forever every getVcConnectionTimeMillis, skipping the attempt while no vCenter
     * address is configured and logging each failure; interrupts during the wait are ignored.
     */
    private VcConnection getVcConnection() {
        while (true) {
            if(defaultVcConnection.isVcServerAddressConfigured()){
                try {
                    return defaultVcConnection.getVcConnection();
                } catch (Throwable e) {
                    logger.info("Could not get VC Connection:" + e);
                    logger.debug("Could not get VC Connection", e);
                }
            }
            try {
                sleep(getVcConnectionTimeMillis);
            } catch (InterruptedException ignore) {
            }
        }
    }
    
}
