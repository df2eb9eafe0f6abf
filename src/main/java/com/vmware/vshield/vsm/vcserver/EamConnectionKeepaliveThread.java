package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * This is responsible for keeping keepalive to VC-EAM connection once the
 * connection established connection kept alive until the connection is
 * invalidated.
 * 
 */
@Component
public class EamConnectionKeepaliveThread extends Thread {

    private static final Logger logger = Logger.getLogger();

    /**
     * Defaults apply when the property is absent: 300 s between checks and 60 s of waiting after a
     * failure.
     */
    @Value("#{configProperties['eamconnection.keepAliveCheckTimeSecs'] ?: 300 }")
    private long keepAliveCheckTimeSecs;

    @Value("#{configProperties['eamconnection.getEamConnectionTimeSecs'] ?: 60 }")
    private long getEamConnectionTimeSecs;

    private long keepAliveCheckTimeMillis;

    private long getEamConnectionTimeMillis;

    @Autowired
    private VcEamConnection vcEamConnection;

    private EamConnectionKeepaliveThread() {
        setName("EamConnectionKeepaliveThread");
        // Daemon, so this endless loop never keeps the JVM from exiting.
        setDaemon(true);
    }

    public void init() {
        logger.info("Init of EamConnectionKeepAliveThread");
        // Seconds become milliseconds only here, so the fields must be injected before init; 300 s
        // gives 300000 ms. init also starts the thread, so it must run only once.
        keepAliveCheckTimeMillis = keepAliveCheckTimeSecs * 1000;
        getEamConnectionTimeMillis = getEamConnectionTimeSecs * 1000;
        start();
    }

    public void run() {
        // Never exits. An interrupt restarts testing at once; any other Throwable disconnects,
        // then waits before testing again.
        while (true) {
            try {
                while (true) {
                    logger.debug("Testing VcEamConnection");
                    vcEamConnection.testConnectionAlive();
                    sleep(keepAliveCheckTimeMillis);
                }
            }
            // The sleep events are ignored as that is part of periodic re-try job.
            catch (InterruptedException e) {
            }
            // If the keepalive fails for some reason, disconnect the connection
            catch (Throwable e) {
                logger.warn(e, "Connection to VC-EAM lost");
                vcEamConnection.disconnect();
                // Sleep before the next connection try attempt.
                try {
                    Thread.sleep(getEamConnectionTimeMillis);
                } catch (InterruptedException e1) {
                    // sleep interrupted, do nothing
                }
            }
        }
    }

}
