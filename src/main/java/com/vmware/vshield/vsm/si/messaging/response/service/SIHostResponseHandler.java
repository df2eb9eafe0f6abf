/*
 * Tracks, host by host, the generation numbers of service-insertion publish requests and the
 * responses and vsfwd events that hosts send back, then flags hosts that fail to answer in time.
 * The public addRequest writes status rows through siStatusService for every host reached by a
 * host, cluster, DVS or datacenter context. For profile-set messages it also records the request
 * generation in a per-host HostStatusStore kept in hostStatusMap. processResponse and
 * processVSFWEvent look that store up by host id, then record a response generation or an error. A
 * daemon thread started after construction scans the map at intervals, raising timeout events and
 * TIME_OUT status rows, but only while setLastRequestTimestamp reports recent requests.
 */
package com.vmware.vshield.vsm.si.messaging.response.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.messaging.dao.MessagingDao;
import com.vmware.vshield.vsm.si.event.SIEventCodes;
import com.vmware.vshield.vsm.si.event.SIEventHelper;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionStatusFacade;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.response.model.HostStatusStore;
import com.vmware.vshield.vsm.si.messaging.response.model.PublishEntityStatus;
import com.vmware.vshield.vsm.si.messaging.service.PublishContext;
import com.vmware.vshield.vsm.si.messaging.service.SIMessageType;
import com.vmware.vshield.vsm.si.model.Status;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton that is also the Runnable for its own monitoring thread, so request, response
 * and event threads share the state held here with that thread.
 */
@Service
public class SIHostResponseHandler implements Runnable {

    private static final Logger                                                 log                           =
                                                                                                                      Logger.getLogger();

    // Time in milliseconds to wait for response before the request is dead
    @Value("#{serviceInsertionProperties['si.TimeoutInMs']?:300000}")
      private  long                                                 siTimeoutInMs;

    // Time in milliseconds for the thread to monitor response
    @Value("#{serviceInsertionProperties['si.HostMonitorIntervalInMs']?:120000}")
    private long siHostMonitorIntervalInMs;

    /**
     * Keyed by host id and filled only by the private addRequest. It is concurrent because the
     * monitoring thread iterates over it while other threads add entries and look them up.
     */
    private final Map<String, HostStatusStore>                                  hostStatusMap                 =
                                                                                                                      new ConcurrentHashMap<String, HostStatusStore>();

    @Autowired
    private ServiceInsertionStatusFacade                                        siStatusFacade;

    @Autowired
    private ServiceInsertionStatusService                                       siStatusService;

    @Autowired
    private MessagingDao                                                        messagingDao;

    @Autowired
    private InventoryService                                                    inventoryService;

    @Autowired
    private SIEventHelper                                                       eventHelper;

    // Time at which the last request was sent to a host
    private long                                                                lastRequestSent;

    private Thread                                                              responseMonitoringThread;

    public static final String                                                  SERVICE_INSERTION             =
                                                                                                                      "vShield Service Insertion";
    public static final String                                                  ERROR                         =
                                                                                                                      "error_occurred";

    /**
     * Metadata keys read from a vsfwd event's key/value list by processVSFWEvent.
     */
    private final String VSFWD_EVENT_METADATA_KEY_GENERATION_NUMBER = "genNumber";
    private final String VSFWD_EVENT_METADATA_KEY_ERR_MSG = "errorMsg";

    @PostConstruct
    public void init() {
        // Daemon, so this never-ending loop does not keep the JVM alive; run returns at once when
        // the realization feature is off.
        responseMonitoringThread = new Thread(this, "siResponseMonitoringThread");
        responseMonitoringThread.setDaemon(true);
        responseMonitoringThread.start();
    }

    /**
     * Handles a host's reply to a publish. A reply is ignored unless it carries a host id, a
     * non-zero generation and a host already tracked in hostStatusMap. It then updates the status
     * table and stores either the response generation or an error in the host's store.
     */
    public void processResponse(NetxMessage.Response response) {
        log.debug("Got response: {}", response.toString());
        String hostId = response.getHostId();
        Long generationNumber = response.getGenerationNumber();
        String responseId = response.getResponseId();
        // Zero is also rejected by addRequest, so a zero generation can never match a tracked
        // request.
        if (hostId == null || generationNumber == 0L) {
            log.error("Invalid response received for host: {}, gen: {}, type: {}, responseId: {}", hostId, response
                    .getGenerationNumber(), response.getCommandType(), responseId);
            return;
        }
        // Only hosts that have been sent a profile-set request have a store, so replies from any
        // other host are dropped here.
        HostStatusStore hostStatusStore = hostStatusMap.get(hostId);
        if (hostStatusStore == null) {
            log.info("Received response for invalid host: {}", hostId);
            return;
        }

        SIMessageType messageType = SIMessageType.getByClassName(response.getCommandType());

        // Update entries in SI status table.
        switch (messageType) {
        case SERVICEPROFILESET:
            // The generation written to the table is capped at the host's current profile-set
            // request generation: with request 100, a reply of 120 is stored as 100 and a reply of
            // 90 stays 90.
            siStatusService.updateSiHostStatusOnResponse(
                    responseId, hostId, Status.PUBLISHED.toString(),
                    generationNumber > hostStatusStore.getProfileSetStatus().getRequestGenNo() ? hostStatusStore.getProfileSetStatus().getRequestGenNo() : generationNumber, 
                    response.getStatus());
            break;
        case CONTAINERSET:
            // Capped the same way, against the profile-set request generation, before the
            // container status row is updated.
            siStatusService.updateSiContainerStatusOnResponse(
                    responseId, hostId, Status.PUBLISHED.toString(),
                    generationNumber > hostStatusStore.getProfileSetStatus().getRequestGenNo() ? hostStatusStore.getProfileSetStatus().getRequestGenNo() : generationNumber,
                    response.getStatus());
            break;
        default:
            break;
        }
        // Status 0 counts as success; only then does the response generation advance, which is
        // what clears the pending state that isRequestTimedout checks.
        if (response.getStatus() == 0) {
            hostStatusStore.setResponseGenerationNumber(messageType, generationNumber);
        } else {
            // The in-memory store gets the uncapped generation; a status of 5, for example, yields
            // the text "Response Status Code:5:error_occurred".
            hostStatusStore.setError(messageType, generationNumber, "Response Status Code:" +response.getStatus() + ":"+ ERROR);
            log.error("Received error for {} message generation Number : {}, {}", new Object[] {messageType, generationNumber, ERROR});
        }
    }
    
    /**
     * Handles an asynchronous vsfwd event. Events with a known code and a source host are checked
     * for a non-zero generation and a tracked host; profile-set failures then become errors on
     * that host's store.
     */
    public void processVSFWEvent(NetxMessage.vsfwEvent request) {
        log.debug("vsfwEvent {}.", request);
        SIEventCodes eventId = SIEventCodes.getEventCode(request.getEventId());
        String hostId = request.getSourceId();

        if(eventId != null && hostId != null) {
            log.debug("processing vsfwd event : {} and updating status for host : {}",request, hostId);        
            Map<String, String> metaInfo = convertToMap(request.getMetadataList());
            // The generation comes from the metadata as text; Long.parseLong throws
            // NumberFormatException if the key is absent or the value is not a number.
            Long genNum = Long.parseLong(metaInfo.get(VSFWD_EVENT_METADATA_KEY_GENERATION_NUMBER));
            if(genNum == 0L) {
                log.error("Invalid event informaion received from host: {}, generationNumber: {}, eventCode: {}", hostId, genNum, eventId);
                return;
            }
            HostStatusStore hostStatusStore = hostStatusMap.get(hostId);
            if (hostStatusStore == null) {
                log.info("Received response for invalid host: {}", hostId);
                return;
            }
            String errMsg = metaInfo.get(VSFWD_EVENT_METADATA_KEY_ERR_MSG);
            int sId = eventId.getEventId();
            
            switch(eventId){
                case VSFWD_EVENT_PROFILE_SET_UPDATE_FAILED:
                case VSFWD_EVENT_PROFILE_SET_NOT_APPLIED:
                    // The error text is the numeric event id joined directly to the metadata
                    // message with no separator. An error at this generation also stops
                    // isRequestTimedout from reporting that request.
                    hostStatusStore.setError(SIMessageType.SERVICEPROFILESET, genNum, Integer.toString(sId) + errMsg);
                    break;
                // Container-set failure events are accepted but change no state.
                case VSFWD_EVENT_CONTAINER_SET_UPDATE_FAILED:
                case VSFWD_EVENT_CONTAINER_SET_NOT_APPLIED:
                    break;
                default:
                    break;
            }
         
        } else {
            log.warn("Received unknown eventId : {} from host : {}", eventId, hostId);
        }
    }
    

    /**
     * REQUIRES_NEW commits the status rows in a transaction of their own, apart from any
     * transaction the caller holds. Every host in the context gets a status row, and the hosts are
     * then tracked in memory for profile-set messages.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void addRequest(SIMessageType messageType, String containerId, PublishContext context, String contextId,
            Long generationNumber) {
        // Gathers the distinct host ids reached, so each host's store is updated once even when it
        // is reached more than once.
        Set<String> hostSet = new HashSet<String>();
        // Create entries in SI status table.
        switch (context) {
        case HOST:
            hostSet.add(contextId);
            // When the host is not found in inventory, no status row is written, yet its id is
            // already in hostSet and still gets a store below.
            HostSystem hostObj = inventoryService.find(contextId, HostSystem.class);
            if (hostObj != null) {
                siStatusService.addSiPublishStatus(messageType, hostObj.getId(), containerId, hostObj.getCluster().getId(),
                        generationNumber);

            }
            break;
        case CLUSTER:
            // Each cluster member is looked up, and its own cluster id is stored in the status
            // row.
            Collection<? extends HostSystem> hosts = inventoryService.find(contextId, ClusterComputeResource.class).getHosts();
            if (hosts != null) {
                for (HostSystem host : hosts) {
                    hostSet.add(host.getId());
                    siStatusService.addSiPublishStatus(messageType, host.getId(), containerId, host.getCluster().getId(),
                            generationNumber);
                }
            }
            break;
        case DVS:
            // The DVS yields only host ids, so each one is looked up in inventory to obtain its
            // cluster id.
            Set<String> hstIds = inventoryService.find(contextId, DistributedVirtualSwitch.class).getHostMemberIds();
            if (hstIds != null) {
                for (String host : hstIds) {
                    hostSet.add(host);
                    HostSystem hostObj1 = inventoryService.find(host, HostSystem.class);
                    siStatusService.addSiPublishStatus(messageType, hostObj1.getId(), containerId, hostObj1.getCluster()
                            .getId(), generationNumber);
                }
            }
            break;
        case DATA_CENTER:
            // Walks every cluster of the datacenter; unlike the other cases, the row takes the
            // loop's cluster id.
            Collection<? extends ClusterComputeResource> clusters = inventoryService.getClusters(contextId);
            if (clusters != null) {
                for (ClusterComputeResource cluster : clusters) {
                    Collection<? extends HostSystem> hostList = cluster.getHosts();
                    if (hostList != null) {
                        for (HostSystem host : hostList) {
                            hostSet.add(host.getId());
                            siStatusService.addSiPublishStatus(messageType, host.getId(), containerId, cluster.getId(),
                                    generationNumber);
                        }
                    }

                }
            }
            break;
        }
        // Only profile-set publishes are tracked in memory; other message types get status rows
        // alone, so they are never checked for timeouts.
        if (SIMessageType.SERVICEPROFILESET.equals(messageType)) {
            for (String host : hostSet) {
                addRequest(messageType, host, generationNumber);
            }
        }

    }

    /**
     * Records the latest request generation for one host, creating its store on first use.
     */
    private void addRequest(SIMessageType messageType, String hostId, Long generationNumber) {
        if (hostId == null || generationNumber == 0L) {
            log.error("Invalid request received for host: {}, gen: {}, type: {}", hostId, generationNumber, messageType);
            return;
        }

        HostStatusStore hostStatusStore = hostStatusMap.get(hostId);

        if (hostStatusStore == null) {
            hostStatusStore = new HostStatusStore(hostId);
            hostStatusMap.put(hostId, hostStatusStore);
        }

        // Raising the request generation above the response generation marks the host as pending
        // until a matching reply or error arrives.
        hostStatusStore.setRequestGenerationNumber(messageType, generationNumber);
        log.debug("Host Status Map {}.", hostStatusMap);
    }

    /**
     * Records the time at which the last request was sent.
     * 
     * @param currentTimeMillis
     */
    public void setLastRequestTimestamp(long currentTimeMillis) {
        this.lastRequestSent = currentTimeMillis;
    }

    @Override
    public void run() {
        // The feature flag is read once; when it is off, the thread ends here and no timeouts are
        // ever reported.
        if (!siStatusFacade.isNetxStateRealizationFeatureEnabled()) {
            return;
        }
        long lastVerifiedTime = 0;
        while (true) {
            try {
                long now = System.currentTimeMillis();
                // If the last request was sent within the following window,
                // monitor the hosts
                if (lastRequestSent > lastVerifiedTime) {
                    monitorHostStatus(now);
                }

                // With the default timeout of 300000 and now at 1,000,000, this becomes 700,000.
                // The next pass therefore scans only if a request was recorded after 700,000.
                lastVerifiedTime = now - siTimeoutInMs;

                // Waits the monitor interval between passes; the default is 120000 ms.
                Thread.sleep(siHostMonitorIntervalInMs);
            } catch (InterruptedException iex) {
                // An interrupt only restarts the loop, so the thread never exits this way.
                continue;
            } // The interrupted exception is not logged.
            catch (Exception ex) {
                // Any other failure is logged and the loop carries on, so one bad pass does not
                // stop monitoring.
                log.warn(ex, "Uncaught exception while monitoring host status");
            }
        }
    }

    /**
     * Checks only each host's profile-set status. Every timed-out host gets an event and a
     * TIME_OUT row covering all its containers, written with generation 0.
     */
    private void monitorHostStatus(long currentTime) {
        log.debug("Monitoring Host Status...");
        for (HostStatusStore status : hostStatusMap.values()) {
            PublishEntityStatus respStatus = status.getProfileSetStatus();
            if (isRequestTimedout(currentTime, respStatus)) {
                // This host did not respond in time. Generate a timeout event.
                log.error("Request timed_out - did not receive a response from host : {} for ProfileSet publish", status.getHostId());
                generateTimeoutEvent(status.getHostId(), currentTime, SIEventCodes.SERVICE_PROFILESET_UPDATE_TIMEOUT,
                        respStatus);
                siStatusService.updateSiHostStatusOnResponse("allAssociatedContainers",
                        status.getHostId(), Status.TIME_OUT.toString(), 0L,
                        SIEventCodes.SERVICE_PROFILESET_UPDATE_TIMEOUT.getEventId());
            }
        }
    }

    /**
     * The event parameters are the request generation, the host id and the response generation.
     * The event id is then stored on the status object.
     */
    private void generateTimeoutEvent(String hostId, long currentTime, SIEventCodes eventNum,
            PublishEntityStatus respStatus) {
        eventHelper.generateEvent(hostId, hostId, new Date(currentTime), "Service Insertion", eventNum, null, eventHelper
                .prepareEventMessageParams(String.valueOf(respStatus.getRequestGenNo()), hostId, String
                        .valueOf(respStatus.getResponseGenNo())), null);
        respStatus.setEventNum(eventNum.getEventId());
    }

    /**
     * Check if a pending request has gone without a response for longer than
     * the configured timeout.
     * 
     * @param currentTime
     * @param msgStatus
     */
    private boolean isRequestTimedout(long currentTime, PublishEntityStatus msgStatus) {
        // If there is a pending request (request message gen no > response
        // message gen no) and it was received a few minutes before -- request
        // taking too much time for a response.
        // If there is already an error reported, no need to send another alert.
        if ((msgStatus.getRequestGenNo() > msgStatus.getResponseGenNo())
                && !msgStatus.getErrorList().containsKey(msgStatus.getRequestGenNo())
                && (currentTime > (msgStatus.getRequestGenNo() + siTimeoutInMs))) {
            return true;
        }
        return false;
    }
    
    /**
     * Turns the event's metadata pairs into a lookup map; if a key appears more than once, the
     * last value wins.
     */
    private Map<String,String> convertToMap(List<NetxMessage.keyValue> metaData) {
        Map<String, String> args = new HashMap<String, String>();
        for (NetxMessage.keyValue kv : metaData) {
            args.put(kv.getKey(), kv.getValue());
        }
        return args;
    }
}
