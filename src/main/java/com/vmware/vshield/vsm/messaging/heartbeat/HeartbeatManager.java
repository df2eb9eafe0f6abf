/*
 * Runs a periodic heartbeat: when enabled, a daemon timer publishes numbered Heartbeat messages,
 * and before each publish it checks every heartbeat-enabled client's last answered id against the
 * counter. Responses arrive through processHeartbeatResponse and are stored per client in static
 * maps. A client lagging by the gap threshold or more gets a HeartbeatAlert sent to its peer, with
 * a throttled error log; catching up again sends one resumed alert. Per-client ReentrantLocks keep
 * the timer thread and response handling for the same client from interleaving.
 */
package com.vmware.vshield.vsm.messaging.heartbeat;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.messaging.dao.MessagingDao;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class HeartbeatManager implements SmartLifecycle {

    @Autowired
    private PublisherService publisherService;

    @Autowired
    private PeerService peerService;

    @Autowired
    private MessagingDao messagingDao;

    /**
     * When false, start schedules nothing, so no heartbeats are published and no lost alerts are
     * raised.
     */
    @Value("#{configProperties['messaging.heartbeat.enabled']}")
    private boolean heartbeatEnabled;

    /**
     * Timer period in milliseconds; the counter advances once per run, so the gap threshold is
     * measured in these intervals.
     */
    @Value("#{configProperties['messaging.heartbeat.interval']}")
    private long heartbeatInterval;

    /**
     * How many heartbeats a client may fall behind before it counts as inactive.
     */
    @Value("#{configProperties['messaging.heartbeat.alert.gapThreshold']}")
    private int heartbeatGapThreshold;

    /**
     * Minimum spacing, checked through Utils.isItTimeYet, between repeated lost-heartbeat error
     * logs for one client; alerts to peers are not throttled by it.
     */
    @Value("#{configProperties['messaging.heartbeat.alertLogInterval']}")
    private long alertLogInterval;

    private static final Logger logger = Logger.getLogger();

    private static final String HEARTBEAT_TOPIC = Heartbeat.class
            .getCanonicalName();

    private static final String TIMER_NAME = "HeartbeatManagerHeartbeatTimer";

    /**
     * Latest response per client id, overwritten on each response.
     */
    private final static ConcurrentMap<String, HeartbeatResponse> clientHeartbeatMap = new ConcurrentHashMap<String, HeartbeatResponse>();

    /**
     * Per client, when the last lost-heartbeat error was logged, or 0 once the client is active
     * again; no entry means nothing recorded since startup.
     */
    private final static ConcurrentMap<String, Long> alertLastLoggedTimestampMap = new ConcurrentHashMap<String, Long>();

    /**
     * Allows synchronization on a per client basis
     */
    private final static ConcurrentMap<String, ReentrantLock> clientLockMap = new ConcurrentHashMap<String, ReentrantLock>();

    /**
     * Id of the latest published heartbeat: 0 until the first run publishes id 1, and incremented
     * only by HeartbeatTask.
     */
    private final AtomicLong heartbeatCounter = new AtomicLong(0L);

    HeartbeatManager() {

    }

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.context.Phased#getPhase()
     */
    @Override
    public int getPhase() {
        return 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.context.Lifecycle#start()
     */
    @Override
    public void start() {
        // Called on context startup because isAutoStartup returns true.
        if (heartbeatEnabled) {
            logger.info(
                    "Creating a new timer to run the heartbeat task every '{}' milli-seconds.",
                    heartbeatInterval);

            // Make the timer a daemon thread so that it does not prevent the
            // server from shutting down
            Timer timer = new Timer(TIMER_NAME, true);
            // Zero delay runs the task at once; that first run skips the client check because the
            // counter is 0 and just publishes heartbeat 1.
            timer.schedule(new HeartbeatTask(), 0, heartbeatInterval);

            logger.info("Timer created and task scheduled successfully.");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.context.Lifecycle#stop()
     */
    @Override
    public void stop() {

    }

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.context.Lifecycle#isRunning()
     */
    @Override
    public boolean isRunning() {
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.context.SmartLifecycle#isAutoStartup()
     */
    @Override
    public boolean isAutoStartup() {
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.springframework.context.SmartLifecycle#stop(java.lang.Runnable)
     */
    @Override
    public void stop(Runnable callback) {

    }

    private void logHeartbeatResumedAlert(
            ClientHeartbeatData clientHeartbeatData) {
        Long lastHeartbeatId = 0L;

        if (clientHeartbeatData.getLastHeartbeatResponse() != null) {
            lastHeartbeatId = clientHeartbeatData.getLastHeartbeatResponse()
                    .getHeartbeatId();
        }

        logger.info(
                "Heartbeat has resumed for client '{}'. Peer name = '{}', client token = '{}', heartbeat response = '{}', last published heartbeat = '{}'",
                clientHeartbeatData.getClientId(),
                clientHeartbeatData.getPeerName(),
                clientHeartbeatData.getClientToken(),
                lastHeartbeatId,
                clientHeartbeatData.getCurrentHeartbeatId());
    }

    /**
     * A missing response or id counts as 0, which is always inactive; a gap at or above the
     * threshold, or a negative gap from an id ahead of the counter, is inactive too. With
     * threshold 3 and counter 10: id 9 gives gap 1, active; id 7 gives gap 3, inactive; id 11
     * gives gap -1, inactive.
     */
    private boolean isClientActive(HeartbeatResponse heartbeatResponse) {
        long clientHeartbeatId = 0L;

        if (heartbeatResponse != null && heartbeatResponse.getHeartbeatId() != null) {
            clientHeartbeatId = heartbeatResponse.getHeartbeatId();
        }

        long heartbeatGap = getCurrentHeartbeatId() - clientHeartbeatId;

        if (heartbeatGap >= heartbeatGapThreshold || heartbeatGap < 0) {
            return false;
        } else if (clientHeartbeatId == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The result is a boxed primitive and is never null.
     */
    private Boolean isClientActive(String clientId) {
        HeartbeatResponse heartbeatResponse = clientHeartbeatMap.get(clientId);
        return isClientActive(heartbeatResponse);
    }

    private Long getCurrentHeartbeatId() {
        return heartbeatCounter.get();
    }

    /**
     * Creates a new clientLock if it doesn't already exist. Synchronized to
     * ensure clientLock uniqueness
     * 
     * @param clientId the client id of the lock
     * @return Lock for the specified client id
     */
    private synchronized ReentrantLock getClientLock(String clientId) {
        // The synchronized modifier makes this check-then-put atomic, so two threads asking for
        // the same new client id get the same lock.
        ReentrantLock lock = clientLockMap.get(clientId);
        if (lock == null) {
            lock = new ReentrantLock();
            clientLockMap.put(clientId, lock);
        }

        return lock;
    }

    /**
     * Stores a client's response and, if that makes the client active after it was unknown or had
     * a lost alert logged, sends a resumed alert to its peer. A non-empty client id and a response
     * with an id are required, otherwise InvalidArgumentException is thrown.
     */
    public void processHeartbeatResponse(String clientId,
            HeartbeatResponse heartbeatResponse) {
        if (Utils.isNullOrEmpty(clientId)) {
            throw new InvalidArgumentException("clientId");
        }

        if (heartbeatResponse == null || heartbeatResponse.getHeartbeatId() == null){
            throw new InvalidArgumentException("heartbeatResponse");
        }

        // Update clientHeartbeatMap with latest received heartbeatResponse
        clientHeartbeatMap.put(clientId, heartbeatResponse);

        // Serializes this against HeartbeatTask's checks for the same client, so their reads and
        // writes of alertLastLoggedTimestampMap do not interleave.
        ReentrantLock lock = getClientLock(clientId);
        lock.lock();

        try {
            // A stale response, or one ahead of the counter, is still stored but does not count as
            // a resume.
            if (isClientActive(heartbeatResponse)) {
                long currentHeartbeatId = getCurrentHeartbeatId();

                // Reset the timestamp in alertLastLoggedTimestampMap to zero
                // regardless of whether it was previously present, so that if
                // the heartbeat for this client is lost again later, the alert
                // message is logged at that time
                Long alertLastLoggedTimestamp = alertLastLoggedTimestampMap
                        .put(clientId, 0L);

                // The previous value decides: null (nothing recorded) or a positive time (a lost
                // alert was logged) triggers a resumed alert; 0 means already active, so repeated
                // responses stay silent.
                if (alertLastLoggedTimestamp == null
                        || alertLastLoggedTimestamp > 0L) {
                    Client client = messagingDao.findClient(clientId);

                    if (client == null) {
                        logger.error(
                                "Unable to send heartbeat resumed alert for client '{}'. No database records exist for this client.",
                                clientId);
                        // The lock is still released through finally; since the timestamp is
                        // already 0, later responses will not repeat this alert.
                        return;
                    }

                    ClientHeartbeatData clientHeartbeatData = new ClientHeartbeatData(
                            client.getPeerName(),
                            clientId,
                            client.getClientToken(),
                            heartbeatResponse,
                            currentHeartbeatId,
                            true);
                    logHeartbeatResumedAlert(clientHeartbeatData);

                    HeartbeatAlert alert = new HeartbeatAlert(
                            clientHeartbeatData);
                    peerService.sendToRpcRequestHandlingChannel(
                            client.getPeerName(),
                            null,
                            alert,
                            null);
                }
            }
        } finally {
            lock.unlock();
        }

    }

    public long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * Throws ObjectNotFoundException for an unknown client; active is null when the client has
     * heartbeat disabled, otherwise computed from its stored response.
     */
    public ClientHeartbeatData getClientHeartbeatStatus(String clientId) {
        Client client = messagingDao.findClient(clientId);

        if (client == null) {
            throw new ObjectNotFoundException(clientId);
        }

        Boolean isActive;

        if (!client.isHeartbeatEnabled()) {
            // Null represents "N/A" when heartbeat is disabled for the client
            isActive = null;
        } else {
            isActive = isClientActive(clientId);
        }

        // Create ClientHeartbeatData to set in the response.
        ClientHeartbeatData clientHeartbeatData = new ClientHeartbeatData(
                client.getPeerName(),
                clientId,
                client.getClientToken(),
                clientHeartbeatMap.get(clientId),
                heartbeatCounter.get(),
                isActive);

        return clientHeartbeatData;
    }

    /**
     * Checks run before the counter is incremented, so each client is measured against the
     * heartbeat published one interval earlier rather than one it has had no time to answer.
     */
    final class HeartbeatTask extends TimerTask {

        @Override
        public void run() {
            // Alert on health for all clients
            List<Client> clients = null;

            // Skip sending out an alert on first run
            if (getCurrentHeartbeatId() != 0L) {
                try {
                    // A database failure is logged and leaves clients null, skipping alerts for
                    // this run while the heartbeat below is still published.
                    clients = messagingDao.findAll(Client.class);
                } catch (Exception ex) {
                    logger.error(ex,
                            "Failed to get list of clients from database.");
                }
            }

            if (clients != null) {
                // Read once so every client in this pass is reported against the same id.
                final long currentHeartbeatId = getCurrentHeartbeatId();

                for (Client client : clients) {

                    ReentrantLock lock = null;

                    try {
                        // Locked before the enabled check, so continue still unlocks through
                        // finally; a failure for one client is logged and the loop moves on.
                        lock = getClientLock(client.getClientId());
                        lock.lock();

                        if (!client.isHeartbeatEnabled()) {
                            continue;
                        }

                        Boolean isClientActive = isClientActive(client
                                .getClientId());
                        // An inactive client is alerted to its peer on every run; only the error
                        // log is throttled.
                        if (isClientActive != null && !isClientActive) {

                            ClientHeartbeatData clientHeartbeatData = new ClientHeartbeatData(
                                    client.getPeerName(),
                                    client.getClientId(),
                                    client.getClientToken(),
                                    clientHeartbeatMap.get(client.getClientId()),
                                    currentHeartbeatId,
                                    false);
                            logHeartbeatAlert(clientHeartbeatData);

                            HeartbeatAlert alert = new HeartbeatAlert(
                                    clientHeartbeatData);
                            peerService.sendToRpcRequestHandlingChannel(
                                    client.getPeerName(),
                                    null,
                                    alert,
                                    null);
                        }
                    } catch (Exception ex) {
                        logger.error(
                                ex,
                                "Error during alert generation process for client. Peer name = '{}', client token = '{}', client id = '{}'.",
                                client.getPeerName(),
                                client.getClientToken(),
                                client.getClientId());
                    } finally {
                        if (lock != null) {
                            lock.unlock();
                        }
                    }
                }
            }

            long heartbeatId = 0L;

            try {
                long timestamp = System.currentTimeMillis();
                // Incrementing before publishing means a quick reply is not seen as ahead of the
                // counter; if publishing fails, the id is still used up.
                heartbeatId = heartbeatCounter.incrementAndGet();
                Heartbeat heartbeat = new Heartbeat(heartbeatId, timestamp);
                publisherService.publishMessage(heartbeat, HEARTBEAT_TOPIC,
                        null);
            } catch (Exception ex) {
                logger.error(ex, "Failed to publish heartbeat. Id = '{}'.",
                        heartbeatId);
            }
        }

        /**
         * Logs at once when no time is stored or the client was last active (0), otherwise only
         * when Utils.isItTimeYet accepts the stored time and alertLogInterval; storing the current
         * time also marks the client for a later resumed alert.
         */
        private void logHeartbeatAlert(
                ClientHeartbeatData clientHeartbeatData) {
            boolean isTimeToLog = false;
            Long alertLastLoggedTimestamp = alertLastLoggedTimestampMap
                    .get(clientHeartbeatData.getClientId());

            if (alertLastLoggedTimestamp == null
                    || alertLastLoggedTimestamp == 0L) {
                isTimeToLog = true;
            } else {
                if (Utils.isItTimeYet(alertLastLoggedTimestamp, alertLogInterval)) {
                    isTimeToLog = true;
                }
            }

            if (isTimeToLog) {
                Long lastHeartbeatId = 0L;

                if (clientHeartbeatData.getLastHeartbeatResponse() != null) {
                    lastHeartbeatId = clientHeartbeatData
                            .getLastHeartbeatResponse().getHeartbeatId();
                }

                logger.error(
                        "Client has not responded to the heartbeat for longer than the alert threshold. Peer name = '{}', client token = '{}', client id = '{}', last heartbeat response = '{}', last published heartbeat = '{}'",
                        clientHeartbeatData.getPeerName(),
                        clientHeartbeatData.getClientToken(),
                        clientHeartbeatData.getClientId(),
                        lastHeartbeatId,
                        clientHeartbeatData.getCurrentHeartbeatId());

                alertLastLoggedTimestampMap.put(
                        clientHeartbeatData.getClientId(),
                        System.currentTimeMillis());
            }
        }
    }
}
