/*
 * Keeps the time of the last replicator login and a flag recording that a stopped event is
 * outstanding. processReplicatorLoginEvent refreshes the time and clears the flag, and the
 * scheduled checkReplicatorLogins sets the flag once the gap exceeds the limit. Both methods are
 * synchronized on this bean, so a login and a check never interleave. Each outage therefore yields
 * at most one stopped event, and one resumed event at the next login.
 */
package com.vmware.vshield.vsm.replicator.configuration.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.systemevents.ReplicationEventCode;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * On a secondary manager the primary's replicator logs in for every sync. When it has not logged
 * in for SYNC_STOPPED_AFTER_MILLIS, universal sync is reported as stopped (one system event);
 * its next login reports sync as resumed.
 */
@Component
public class ReplicatorSystemEventHandler {

    private static final Logger logger = Logger.getLogger();

    /**
     * 15 * 60 * 1000 = 900000 ms, or 15 minutes. It is also the scheduling delay, so a stop is
     * reported between 15 and about 30 minutes after the last login.
     */
    private static final long SYNC_STOPPED_AFTER_MILLIS = 15 * 60 * 1000L;

    private static final String REPORTER_NAME = "VSM";
    private static final int REPORTER_TYPE = 1;
    private static final String EVENT_SRC = "Universal Sync";
    private static final int EVENT_SRC_TYPE = 1;
    private static final String EVENT_COMPONENT = "Universal Sync";

    @Autowired
    private EventService eventService;

    @Autowired
    private ReplicationConfigurationService replicationConfigurationService;

    /**
     * Starts at construction time, so a fresh bean waits a full interval before it can report a
     * stop.
     */
    private volatile long lastReplicatorLogin = System.currentTimeMillis();

    private volatile boolean replicationStoppedEventRaised = false;

    public boolean isReplicationStoppedEventRaised() {
        return replicationStoppedEventRaised;
    }

    /**
     * Called when the replicator user has logged in.
     */
    public synchronized void processReplicatorLoginEvent() {
        lastReplicatorLogin = System.currentTimeMillis();
        if (replicationStoppedEventRaised) {
            replicationStoppedEventRaised = false;
            logger.info("Universal sync updates are received again");
            raise(ReplicationEventCode.UNIVERSAL_SYNC_RESUMED);
        }
    }

    @Scheduled(fixedDelay = SYNC_STOPPED_AFTER_MILLIS)
    public synchronized void checkReplicatorLogins() {
        // On any role other than secondary nothing is checked and the flag is left as it is. A
        // login still refreshes the time.
        if (!replicationConfigurationService.isSecondary()) {
            return;
        }
        // The flag check keeps a long outage from raising the stopped event on every run. With the
        // last login at minute 0, the check at minute 16 sees a gap of 16 > 15 and raises the
        // event. The check at minute 31 skips because the flag is already set.
        if (!replicationStoppedEventRaised
                && System.currentTimeMillis() - lastReplicatorLogin > SYNC_STOPPED_AFTER_MILLIS) {
            replicationStoppedEventRaised = true;
            logger.warn("No universal sync update received since {}", new Date(lastReplicatorLogin));
            raise(ReplicationEventCode.UNIVERSAL_SYNC_STOPPED);
        }
    }

    private void raise(ReplicationEventCode event) {
        eventService.addEvent(event.getEventId(), REPORTER_NAME, REPORTER_TYPE, EVENT_SRC, EVENT_SRC_TYPE,
                new Date(), event.getEventCodeInformation().getDefaultSeverity(), EVENT_COMPONENT, null, null,
                null, null);
    }
}
