/*
 * Builds bus addresses and headers for messages to hosts and dispatches them through three
 * messaging services. Topic names join the prefix with a zone uuid, and queue names join the peer
 * name, application name and a client id. Zone-wide payloads are published on topics, per-host
 * network lists and connection responses go as RPC requests to the client's queue, and topic lists
 * go through the client service. Every message carries the application and peer-name headers, and
 * all but the topic list carry an operation header.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.ConnectionResponse;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.OpaqueNetworkInfo;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.OperationType;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.TopicDeleteSpec;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OvsMessagingManager {

    private static final String NVS_APPLICATION_NAME = "vsm.nvs.esx";
    private static final String PEER_NAME = "com.vmware.vshield.userworld";
    private static final String PREFIX_NAME = "com.vmware.vsm.nvs";

    private static final Logger log = Logger.getLogger();
    @Autowired
    private PublisherService publisherService;
    @Autowired
    private ClientService clientService;
    @Autowired
    private RpcService rpcService;

    public String getPeerName() {
        return PEER_NAME;
    }

    public String getPrefixName() {
        return PREFIX_NAME;
    }

    public String getApplicationName() {
        return NVS_APPLICATION_NAME;
    }

    /**
     * "tz-1" gives "com.vmware.vsm.nvs.tz-1"; the helper also uses this name for SyncManager
     * sequence numbers, so both must stay the same.
     */
    public String getTopic(String zoneUuid) {
        return new StringBuilder(getPrefixName()).append(".").append(zoneUuid).toString();
    }

    /**
     * Client "c7" gives "com.vmware.vshield.userworld.vsm.nvs.esx.c7"; this name is both sent to
     * the host in its queue list and used as the target of RPC sends.
     */
    public String getOvsQueueId(String clientId) {

        return new StringBuilder(PEER_NAME).append(".").append(getApplicationName()).append(".").append(clientId)
                .toString();
    }

    /**
     * A null payload sends nothing; a null switch list is counted as 0. No application-id header
     * is set, since the message goes to a zone topic rather than one host.
     */
    public void publishLogicalSwitchesToTransportZone(String transportzoneUuid, OpaqueNetworkInfo opaqueNetworkInfo) {

        if (opaqueNetworkInfo == null) {
            return;
        }

        Map<String, Object> headers = new HashMap<String, Object>();
        headers.put("application", getApplicationName());
        headers.put("peer-name", getPeerName());
        headers.put("operation", OperationType.MODIFY_NETWORK);

        int numLogicalNetwork = 0;
        if (opaqueNetworkInfo.getLogicalNetwork() != null) {
            numLogicalNetwork = opaqueNetworkInfo.getLogicalNetwork().size();
        }
        headers.put("numLogicalNetwork", numLogicalNetwork);

        log.info("Sending OpaqueNetworkInfo to transport zone {}. ", transportzoneUuid);

        this.publisherService.publishMessage(opaqueNetworkInfo, getTopic(transportzoneUuid), headers);
    }

    /**
     * Unlike the topic publish, a null payload is still sent, with both count headers left at 0.
     */
    public void sendLogicalSwitchListToHost(String hostId, String clientId, OpaqueNetworkInfo opaqueNetworkInfo) {

        Map<String, Object> headers = new HashMap<String, Object>();
        headers.put("application", getApplicationName());
        headers.put("peer-name", getPeerName());
        headers.put("application-id", hostId);
        headers.put("operation", OperationType.SET_NETWORK);

        int numLogicalNetwork = 0;
        int numTransportZoneState = 0;
        if (opaqueNetworkInfo != null) {
            if (opaqueNetworkInfo.getLogicalNetwork() != null) {
                numLogicalNetwork = opaqueNetworkInfo.getLogicalNetwork().size();

            }
            if (opaqueNetworkInfo.getTransportZoneState() != null) {
                numTransportZoneState = opaqueNetworkInfo.getTransportZoneState().size();
            }

        }
        headers.put("numLogicalNetwork", numLogicalNetwork);
        headers.put("numTransportZoneState", numTransportZoneState);

        log.info("Sending to host: {}, client: {}, {} networks and {} transportZoneState ", hostId, clientId,
                numLogicalNetwork, numTransportZoneState);

        this.rpcService.sendRequest(opaqueNetworkInfo, getOvsQueueId(clientId), null, headers);

    }

    /**
     * Null topic and queue lists, as sent on transport node deletion, are passed into the response
     * unchanged. This message has no operation header.
     */
    public void sendTopicToHost(String hostId, String clientId, Collection<String> topicList,
            Collection<String> queueList) {

        log.debug("Send topic list to host: {}, client:{}", hostId, clientId);
        SyncResponsePojo syncResponse = new SyncResponsePojo();
        syncResponse.setClientId(clientId);
        syncResponse.setApplicationId(hostId);
        syncResponse.setApplicationType(getApplicationName());
        syncResponse.setTopicList(topicList);
        syncResponse.setQueueList(queueList);

        Map<String, Object> headers = new HashMap<String, Object>();
        headers.put("application", getApplicationName());
        headers.put("peer-name", getPeerName());
        headers.put("application-id", hostId);

        log.info("Sending topic list response object: {} headers: {}", syncResponse.toString(), headers.toString());

        this.clientService.sendRpcRequest(syncResponse, getPeerName(), clientId, null, headers, null);
    }

    /**
     * Exceptions are logged and not rethrown, so callers cannot tell whether the removal was
     * published.
     */
    public void deleteTopic(TopicDeleteSpec topicDeleteSpec, String uuid) {

        log.debug("Deleting transport zone {} from the hosts.", uuid);

        try {
            Map<String, Object> headers = new HashMap<String, Object>();
            headers.put("application", getApplicationName());
            headers.put("peer-name", getPeerName());
            headers.put("operation", OperationType.REMOVE_TRANSPORT_ZONE);
            this.publisherService.publishMessage(topicDeleteSpec, getTopic(uuid), headers);

        }

        catch (Exception ex) {
            log.error(ex, "Exception while deleting the transport zone: {}.", uuid);
        }

    }

    /**
     * A null response sends nothing. Send failures are logged and not rethrown, so
     * handleConnection finishes normally either way.
     */
    public void sendConnectionResponse(ConnectionResponse connectionResponse, String clientId) {

        try {
            if (connectionResponse != null) {

                Map<String, Object> headers = new HashMap<String, Object>();
                headers.put("application", getApplicationName());
                headers.put("peer-name", getPeerName());
                headers.put("operation", OperationType.CONNECTION_RESPONSE);

                log.info("Sending Connection Response to client: {}, operation: {}, result: {}", clientId,
                        connectionResponse.getOperationId(), connectionResponse.getResult().toString());

                this.rpcService.sendRequest(connectionResponse, getOvsQueueId(clientId), null, headers);
            }
        }

        catch (Exception ex) {
            log.error(ex, "Exception while sending Connection Response to client: {}, operation: {}, result: {}",
                    clientId, connectionResponse.getOperationId(), connectionResponse.getResult().toString());
        }

    }
}
