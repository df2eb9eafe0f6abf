/*
 * Routes IP discovery traffic between this side and host agents. Bytes arriving from a host are
 * matched to a message kind through IPDiscoveryMessageType and parsed by the protobuf converter,
 * and vnic IP updates are passed on to the message processor. Outgoing configuration, sync and
 * clear requests are serialized by the same converter. They are then either published to a topic
 * scope (global or per cluster) through the publisher service, or sent as RPC to one host client
 * through the client service, using the fixed peer and application names below. Every topic name
 * starts with a common prefix, and the global one is cached in a static field shared by all
 * instances.
 */
package com.vmware.vshield.vsm.iprepository.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryUtils;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.VnicIPList;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.VnicIPUpdate;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.MessagingException;
import org.springframework.stereotype.Service;

@Service
public class IPDiscoveryMessagingManager {

    private static final Logger logger = Logger.getLogger();
    
    /**
     * Together with PREFIX_NAME this forms the global topic
     * com.vmware.vshield.ipdiscovery.globalroot-0. Per-cluster topics use the same prefix with the
     * cluster id in place of this value.
     */
    private static final String PUBLISH_SCOPE_ID = "globalroot-0";
    private static final String PREFIX_NAME = "com.vmware.vshield.ipdiscovery";
    private static final String APPLICATION_NAME = "vshield.ipdiscovery";
    /**
     * Peer name under which host clients are registered. It is used both to look clients up and as
     * the RPC target peer.
     */
    private static final String PEER_NAME = "com.vmware.vshield.userworld";
    /**
     * Static, so the cached global scope string is shared across instances.
     * getGlobalPublishingScope fills it on first use.
     */
    private static String globalPublishingScope = null;
    
    @Autowired
    private PublisherService publisherService;
    
    @Autowired
    private IPDiscoveryProtobufConverter ipDiscoveryProtobufConverter;
    
    @Autowired
    private VnicIPMessageProcessor messageProcessor;
    
    @Autowired
    private ClientService clientService;
    
    @Autowired
    private IPRepositoryUtils ipRepositoryUtils;
    
    /**
     * Initialize the IPDiscoveryMessagingManager
     */
    @PostConstruct
    public void init() {
        logger.debug("Initialized IPDiscoveryMessagingManager");
    }
    
    /**
     * Parse and handle a message received from a host.
     * @param hostId
     * @param className
     * @param data
     */
    public void processMessage(String hostId, String className, byte[] data) {
        try {
           // The lookup returns null for an unknown name. Switching on null throws
           // NullPointerException, which the catch below logs and does not rethrow.
           IPDiscoveryMessageType messageType = IPDiscoveryMessageType.getByClassName(className);
            switch (messageType) {
            // List messages are only parsed and logged here; nothing is stored or forwarded.
            case VNIC_IP_LIST:
               logger.debug("Got vnic ip list msg ");
               VnicIPList vnicIpList = ipDiscoveryProtobufConverter.parseVnicIpList(data);
                //Log attributes
               log(vnicIpList);
                //TODO:, Add to thread safe message queue
                //Process it efficiently
                //1. Bulk update based on host id (delete old entries and add new)
                //2. Do it periodically?
                //TODO: What to do next?
               break;
            case VNIC_IP_UPDATE:
               logger.debug("Got vnic ip update from client {}", hostId);
               VnicIPUpdate ipUpdate = ipDiscoveryProtobufConverter.parseVnicIpUpdate(data);
               log(ipUpdate);
               // Only update messages reach the processor, keyed by the sending host.
               messageProcessor.addVnicIPUpdate(hostId, ipUpdate);
               break;
            // IP_DISCOVERY_CONFIG and IP_DISC_MSG_TYPE have no case of their own and reach this
            // warning.
            default:
               logger.warn("Not yet handled for type {} from client: {}", className, hostId);
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception error while parsing {} response from client: {}.", className, hostId);
        }
    }
    
    /**
     * Use publisher service to publish details. For instance, when user publishing 
     * details. (globalroot-0)
     * Listener is during deployment
     */
    public void publishGlobalConfiguration(DiscoveryTypeConfig ipDiscoveryConfiguration) {
        try {
            // Serializes the snoop flags and the ARP limit. A null config throws here, and the
            // catch below logs it.
            ByteArrayOutputStream outputStream = ipDiscoveryProtobufConverter.toIPDiscoveryConfigurationBytes(ipDiscoveryConfiguration);
            if (outputStream != null) {                
                // The headers carry the type name "IPDiscoveryConfiguration" twice (TypeId and
                // __TypeId__), plus the global scope as ResponseId.
                Map<String, Object> ipDiscoveryConfigHeadersMap = ipDiscoveryProtobufConverter.getHeadersMap(IPDiscoveryMessageType.IP_DISCOVERY_CONFIG, getGlobalPublishingScope());
                logger.info("Publishing IP Discovery Configuration to globalroot-0");
                publisherService.publishMessage(outputStream.toByteArray(), getGlobalPublishingScope(), ipDiscoveryConfigHeadersMap);
                logger.info("Published IP Discovery Configuration {}", ipDiscoveryConfiguration);
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception while publishing ip discovery configuration to globalroot.");
        }
    }
    
    /**
     * Use publisher service to publish details to the given scope.
     */
    public void publishDetectionTypeConfigurationToScope(String scopeId, DiscoveryTypeConfig discoveryTypeConfig) {
        try {
            ByteArrayOutputStream outputStream = ipDiscoveryProtobufConverter.toIPDiscoveryConfigurationBytes(discoveryTypeConfig);
            if (outputStream != null) {                
                Map<String, Object> ipDiscoveryConfigHeadersMap = ipDiscoveryProtobufConverter.getHeadersMap(IPDiscoveryMessageType.IP_DISCOVERY_CONFIG, getGlobalPublishingScope());
                logger.info("Publishing IP Discovery Configuration to cluster {}", scopeId);
                // The payload goes to the given scope's topic; for example, scopeId c1 gives
                // com.vmware.vshield.ipdiscovery.c1.
                publisherService.publishMessage(outputStream.toByteArray(), getPublishingScope(scopeId), ipDiscoveryConfigHeadersMap);
                logger.info("Published IP Discovery Configuration {}", discoveryTypeConfig);
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception while publishing ip discovery configuration to globalroot.");
        }
    }
    
    /**
     * Use rpc service to publish details. For instance, when user want to 
     * push update to specific host or collection of hosts but not all hosts or
     * a specific host.
     * @param clientId
     * @param ipDiscoveryConfiguration
     */
    public void sendDetectionTypeConfigurationToHost(String clientId, DiscoveryTypeConfig ipDiscoveryConfiguration) {
        try {
            ByteArrayOutputStream outputStream = ipDiscoveryProtobufConverter.toIPDiscoveryConfigurationBytes(ipDiscoveryConfiguration);
            if (outputStream != null) {                
                Map<String, Object> ipDiscoveryConfigHeadersMap = ipDiscoveryProtobufConverter.getHeadersMap(IPDiscoveryMessageType.IP_DISCOVERY_CONFIG, getGlobalPublishingScope());
                logger.info("Publishing IP Discovery Configuration to host {}", clientId);
                // Sends to a single client of PEER_NAME instead of publishing to a topic, so only
                // that host receives the configuration.
                clientService.sendRpcRequest(outputStream.toByteArray(), PEER_NAME, clientId, null,
                        ipDiscoveryConfigHeadersMap, null);
                logger.info("Sent IP Discovery Configuration {} to Host {}", ipDiscoveryConfiguration, clientId);
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception while publishing ip discovery configuration to host {}.", clientId);
        }
    }

    /**
     * Use rpc service to sync up the VNic to IP Update information
     * @param hostId
     * @throws MessagingException 
     */
    public void sendVnicIPUpdateSyncRequestToHost(String hostId) throws MessagingException {
        // Resolves the client id from the host id before delegating. A null or empty host id, or a
        // host with no registered client, raises InvalidArgumentException and nothing is sent.
        if(Utils.isNullOrEmpty(hostId)) {
            throw new InvalidArgumentException(ErrorCode.NULL_PARAMETER);
        }
        Client client = clientService.getClient(PEER_NAME, hostId);
        if (client == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_HOST_ID_TO_SYNC, hostId);
        }
        sendVnicIPUpdateSyncRequestToHost(hostId, client.getClientId());
    }
    
    /**
     * Use rpc service to sync up the VNic to IP Update information
     * @param hostId
     * @throws MessagingException 
     */
    public void sendVnicIPUpdateSyncRequestToHost(String hostId, String clientId) throws MessagingException {
        logger.info("Sending request to syncup the vnic to ip update for host {}, client {}", hostId, clientId);
        // Builds the headers by hand instead of through getHeadersMap. They add application,
        // peer-name and application-id routing entries and leave out ResponseId.
        Map<String, Object> headersMap = new HashMap<String, Object>();
        headersMap.put("application", APPLICATION_NAME);
        headersMap.put("peer-name", PEER_NAME);
        headersMap.put("application-id", hostId);
        // The sync request is encoded as an IPDiscoveryConfiguration message whose msgType is
        // SYNC_VNIC_IP_REQ, so the type headers name that class.
        headersMap.put("TypeId", NetxMessage.IPDiscoveryConfiguration.class.getSimpleName());
        headersMap.put("__TypeId__", NetxMessage.IPDiscoveryConfiguration.class.getSimpleName());
        try {
            ByteArrayOutputStream outputStream = ipDiscoveryProtobufConverter.getHostSyncRequestBytes();
            clientService.sendRpcRequest(outputStream.toByteArray(), PEER_NAME, clientId, null,
                    headersMap, null);
            logger.info("Sent SYNC_VNIC_IP_REQUEST to host {} client {}", hostId, clientId);
        } catch (IOException ioe) {
            throw new MessagingException("Error in protobuf conversion for SYNC_VNIC_IP_REQUEST", ioe);
        }
    }
    
    /**
     * Publish a request, so all hosts syncup the VNIC to IP Update to server.
     * Multiple VSM masters can publish the message. But the host is notified only once.
     */
    public void publishSyncVnicIPRequest() {
        try {
            // Uses the same sync request bytes as the per-host RPC, but publishes them to the
            // global topic so that every subscribed host receives them in one send.
            ByteArrayOutputStream requestBytes = ipDiscoveryProtobufConverter.getHostSyncRequestBytes();
            if (requestBytes != null) {                
                Map<String, Object> ipDiscoveryConfigHeadersMap = ipDiscoveryProtobufConverter.getHeadersMap(IPDiscoveryMessageType.IP_DISCOVERY_CONFIG, getGlobalPublishingScope());
                logger.info("Publishing SYNC_VNIC_IP_REQUEST to globalroot-0");
                publisherService.publishMessage(requestBytes.toByteArray(), getGlobalPublishingScope(), ipDiscoveryConfigHeadersMap);
                logger.info("Published SYNC_VNIC_IP_REQUEST to all hosts in the cluster");
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception while publishing ip discovery configuration to globalroot.");
        }
    }
    
    /**
     * Publish a request to cluster, so all hosts of cluster syncup the VNIC to IP Update to server.
     * Multiple VSM masters can publish the message. But the host is notified only once.
     */
    public void publishSyncVnicIPRequestToCluster(String clusterId) {
        try {
            ByteArrayOutputStream requestBytes = ipDiscoveryProtobufConverter.getHostSyncRequestBytes();
            if (requestBytes != null) {                
                // Here both the ResponseId header and the target topic use the cluster scope.
                Map<String, Object> ipDiscoveryConfigHeadersMap = ipDiscoveryProtobufConverter.getHeadersMap(IPDiscoveryMessageType.IP_DISCOVERY_CONFIG, getPublishingScope(clusterId));
                logger.info("Publishing SYNC_VNIC_IP_REQUEST to globalroot-0");
                publisherService.publishMessage(requestBytes.toByteArray(), getPublishingScope(clusterId), ipDiscoveryConfigHeadersMap);
                logger.info("Published SYNC_VNIC_IP_REQUEST to all hosts in the cluster");
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception while publishing ip discovery configuration to globalroot.");
        }
    }
    
    /**
     * TODO: 1. Get clients subscribed to ip discovery topic (from client service)
     * 2. On subscription, somewhere we might have to post a daemon
     * daemon has to now carry instruction to publish topics w.r.t. those hosts
     * berfore that some of the succeeding data cannot be posted
     * Other way is: while creating(posting), sync configuration to host
     * @param clientId
     */
    public void sendTopicToHost(String hostId, String clientId) {
        logger.debug("Send topic list to host: {}, client:{}", hostId, clientId);
        // The reply tells the host which topics to subscribe to; the queue list is left null.
        SyncResponsePojo response = new SyncResponsePojo();
        response.setClientId(clientId);
        response.setApplicationId(hostId);
        response.setApplicationType(APPLICATION_NAME);
        response.setTopicList(getTopicList(hostId)); //<-- Think of a better way
        response.setQueueList(null); //<-- Set it to null
        Map<String, Object> headers = new HashMap<String, Object>();
        headers.put("application", APPLICATION_NAME);
        headers.put("peer-name", PEER_NAME);
        headers.put("application-id", hostId);
        // Class.toString() yields "class " followed by the fully qualified name, unlike the simple
        // names used in the other type headers.
        headers.put("typeId", SyncResponsePojo.class.toString());
        // The pojo itself, not protobuf bytes, is passed to the RPC call.
        clientService.sendRpcRequest(response, PEER_NAME, clientId, null, headers, null);
        logger.info("Sent topic list response object: {} headers: {}", response.toString(), headers.toString());
    }
    
    
    /**
     * Builds the subscription list: the cluster topic first when the host's cluster is known, then
     * always the global topic. For example, a host in cluster c1 gets
     * [com.vmware.vshield.ipdiscovery.c1, com.vmware.vshield.ipdiscovery.globalroot-0], while an
     * unknown cluster gives only the global entry.
     */
    private Collection<String> getTopicList(String hostId) {
        String clusterId = ipRepositoryUtils.getClusterId(hostId);
        logger.debug("Host {} belongs to cluster {}", hostId, clusterId);
        List<String> topicList = new ArrayList<String>();
        if (clusterId != null) {
            topicList.add(getPublishingScope(clusterId));
        }
        topicList.add(getGlobalPublishingScope());
        return topicList;
    }

    /**
     * Use rpc service to clear vnic.
     * @param hostId
     * @throws MessagingException 
     */
    public void sendClearDiscoveredVnicIpMsgToHost(String vnicId, String hostId) throws MessagingException {
        // Same validation and client lookup as the sync request; vnicId itself is not checked
        // here.
        if (Utils.isNullOrEmpty(hostId)) {
            throw new InvalidArgumentException(ErrorCode.NULL_PARAMETER);
        }
        Client client = clientService.getClient(PEER_NAME, hostId);
        if (client == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_HOST_ID_TO_SYNC, hostId);
        }
        sendClearDiscoveredVnicIpMsgToHost(vnicId, hostId, client.getClientId());
    }

    /**
     * Use rpc service to clear vnic.
     * @param hostId
     * @throws MessagingException 
     */
    private void sendClearDiscoveredVnicIpMsgToHost(String vnicId, String hostId,
            String clientId) throws MessagingException {
        logger.info("Sending request to delecte the vnic {} for host {}, client {}", vnicId, hostId, clientId);
        Map<String, Object> headersMap = new HashMap<String, Object>();
        headersMap.put("application", APPLICATION_NAME);
        headersMap.put("peer-name", PEER_NAME);
        headersMap.put("application-id", hostId);
        // The type headers name ClearDiscoveredVnicIP, matching the message that
        // toDeleteDiscoveredVnicFilterBytes builds.
        headersMap.put("TypeId", NetxMessage.ClearDiscoveredVnicIP.class.getSimpleName());
        headersMap.put("__TypeId__", NetxMessage.ClearDiscoveredVnicIP.class.getSimpleName());
        try {
            ByteArrayOutputStream outputStream = ipDiscoveryProtobufConverter.toDeleteDiscoveredVnicFilterBytes(vnicId);
            clientService.sendRpcRequest(outputStream.toByteArray(), PEER_NAME, clientId, null,
                    headersMap, null);
            logger.info("Sent CLEAR_DISC_VNIC_IP to host {} client {}", hostId, clientId);
        } catch (IOException ioe) {
            throw new MessagingException("Error in protobuf conversion for CLEAR_DISC_VNIC_IP ", ioe);
        }
    }
    
    
    /**
     * Builds the global topic on first call and caches it; the parts are constants, so every call
     * returns the same value.
     */
    public String getGlobalPublishingScope() {        
        if (globalPublishingScope == null) {
            globalPublishingScope = PREFIX_NAME + "." + PUBLISH_SCOPE_ID;
        }
        return globalPublishingScope;
    }
    
    /**
     * Simple concatenation with a dot. A null scopeId yields the literal suffix "null", since
     * StringBuilder appends it as text.
     */
    public String getPublishingScope(String scopeId) {
        StringBuilder publishingScope = new StringBuilder(PREFIX_NAME);
        publishingScope.append(".").append(scopeId);
        return publishingScope.toString();
    }

    /**
     * log the details of the VnicIPUpdate
     * @param ipUpdate
     */
    private void log(VnicIPUpdate ipUpdate) {
        // Debug dump of an update: first the type and list count, then each contained vnic list
        // through the overload below.
        logger.debug("VnicIPUpdate: MsgType{} VnicIPListCount {}", ipUpdate.getMsgType(), ipUpdate.getVnicIpListCount());
        List<VnicIPList> ipList = ipUpdate.getVnicIpListList();
        for (Iterator<VnicIPList> iter = ipList.iterator(); iter.hasNext(); ) {
            log(iter.next());
        }
    }
    
    
    private void log(VnicIPList ipList) {
        // Logs the detection type and address counts, then every v4 and v6 address, one line each.
        logger.debug("VnicIPList: Detection Type {}, VnicID {}, ipv4 count {}, ipv6 count {}", 
                ipList.getDetectionType(), ipList.getVnicId(), ipList.getIpAddressV4Count(), ipList.getIpAddressV6Count());
        List<String> v4List = ipList.getIpAddressV4List();
        List<String> v6List = ipList.getIpAddressV6List();
        printList("ip v4 address", v4List);
        printList("ip v6 address", v6List);
    }
    
    private <E> void printList(String comment, List<E> list) {
        logger.debug("Printing {}", comment);
        // The heading is logged before this guard, so a null list produces only the heading.
        if (list == null) {
            return;
        }
        for (Iterator<E> iter = list.iterator(); iter.hasNext(); ) {
            logger.debug("List Element {}", iter.next());
        }
        
    }

}
