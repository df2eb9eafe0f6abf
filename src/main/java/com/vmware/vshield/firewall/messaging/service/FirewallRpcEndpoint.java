/*
 * Receives RPC messages for the firewall application and dispatches each one by payload type. At
 * startup, init builds one RpcMessageHandler from the injected services, subscribes it to
 * appMessageHandlingChannel, and registers that channel with the peer service, so incoming
 * messages reach handleMessage. Once firewall init is done, a sync request forces a sync of its
 * host. Inactive heartbeat alerts go to the messaging manager, and byte payloads that carry a
 * TypeId header are passed on as host responses; any other payload is only logged.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.notificationHandlers.NetworkPrepServiceIntegration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.service.FirewallInitState;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatAlert;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.nwfabric.model.Status;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;

@MessageEndpoint
public class FirewallRpcEndpoint {

    private static final String APPLICATION_ID       = "application-id";

    private static final String CLIENT_ID            = "client-id";

    /**
     * Header read in two places: the sync path treats it as the host version (default 1), and the
     * byte path treats it as the protocol version (default 0).
     */
    private static final String VERSION = "version";

    /**
     * Application name under which init registers the channel with the peer service.
     */
    private static final String FIREWALL_APPLICATION_NAME = "vshield.firewall";

    @Autowired
    private PeerService peerService;

    @Autowired
    private RpcService rpcService;

    @Autowired
    private SubscribableChannel appMessageHandlingChannel;

    @Autowired
    private IFirewallService firewallService;

    @Autowired
    private FirewallMessagingManager messagingManager;

    @Autowired
    private FirewallInstallManager firewallInstallManager;

    @Autowired
    private NetworkPrepServiceIntegration nwPrepSvcInt;

    /**
     * Static nested handler that init creates with new rather than as a Spring bean, so its fields
     * come from the constructor and from init's direct assignment.
     */
    public static class RpcMessageHandler implements MessageHandler {

        private IFirewallService firewallService;

        private FirewallMessagingManager messagingManager;

        private RpcService rpcService;

        private FirewallInstallManager firewallInstallManager;

        /**
         * Package-private so init can assign it after construction; handleMessage uses it only to
         * publish a RED status when a forced sync throws.
         */
        @Autowired
        NetworkPrepServiceIntegration nwPrepSvcInt;

        public RpcMessageHandler(RpcService rpcService,
                IFirewallService firewallService,
                FirewallMessagingManager messagingManager,
                FirewallInstallManager firewallInstallmanager) {
            this.rpcService = rpcService;
            this.firewallService = firewallService;
            this.messagingManager = messagingManager;
            this.firewallInstallManager = firewallInstallmanager;
        }

        @Override
        @SetSecurityContext(role="system_write")
        public void handleMessage(Message<?> message) throws MessagingException {
            Map<String, Object> hdrs = message.getHeaders();
            Object payload = message.getPayload();

            // The correlation id is used only in the log line for a sync request that lacks ids; a
            // missing header is logged and the value stays null.
            Object correlationid = hdrs.get("amqp_correlationId");
            if (correlationid == null) {
                logger.debug("Unable to find header: {}", "amqp_correlationId");
            }
            String correlationId = (String)correlationid;
            if (payload instanceof SyncRequestPojo) {
                SyncRequestPojo syncReq = (SyncRequestPojo) payload;
                // Until firewall init is complete, host sync requests are not serviced.
                if(firewallService.getFirewallInitState() != FirewallInitState.INIT_DONE) {
                    // The request is dropped without any reply to the host.
                    logger.info("Firewall init in progress, ignoring request {}", syncReq.toString());
                    return;
                }
                logger.info("Got request: {} headers {}", syncReq.toString(), hdrs);
                String clientId = syncReq.getClientId();
                String hostId = syncReq.getApplicationId();
                Object hostVersionObj = hdrs.get(VERSION);
                // A missing or non-numeric header keeps the default, so "abc" gives 1 and "3"
                // gives 3.
                Integer hostVersion = 1;
                if(hostVersionObj != null) {
                    try {
                        hostVersion = Integer.parseInt((String)hostVersionObj);
                    }
                    catch(NumberFormatException exception) {
                        logger.debug("Incorrect version number {} given by host {}",hostVersionObj,hostId);
                    }
                }
                // Both the client and application ids are required; when either is null, the
                // request is only logged as an error.
                if (hostId == null || clientId == null) {
                    logger.error(ErrorCode.NULL_OBJECT.getId(), "Invalid sync request object found with correlation id: {}", correlationId);
                } else {
                    // Do not perform a forceSync for the host,
                    // if firewall is not enabled on that host.
                    if(!firewallInstallManager.isFirewallEnabled(hostId)) {
                        // Instead of syncing, the client is still answered through
                        // sendFilterSetToHost, with null for the first two arguments.
                        messagingManager.sendFilterSetToHost(null, null, clientId);
                        logger.debug("Can not perform forceSync (as a response to SyncRequest) for host {} as firewall is not enabled for it.", hostId);
                    }
                    else {
                        try {
                            // The host version is recorded before the sync. An exception from
                            // either call, or from forceSyncHost, lands in the catch below.
                            firewallInstallManager.updateHostVersion(hostId, hostVersion);
                            // Boolean.getBoolean reads a JVM system property and is true only when
                            // it equals "true", ignoring case. An unset property gives false.
                            boolean clusterPublish = Boolean.getBoolean("app.clusterPublishOnHostSync");
                            logger.info("clusterPublish {}", clusterPublish);
                            firewallService.forceSyncHost(hostId, true, clusterPublish);
                        }catch (Exception e) {
                            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),e, "Error performing forceSync for host {}.", hostId);
                            if(hostId != null) {
                                // The host is marked RED, with the exception's message as the
                                // reason.
                                nwPrepSvcInt.publishStatus(hostId, Status.RED, e.getLocalizedMessage());
                            }
                        }
                    }
                }
            } else if (payload instanceof HeartbeatAlert) {
                HeartbeatAlert hbAlert = (HeartbeatAlert) payload;
                // Only heartbeats reported as inactive are acted on; active ones are ignored.
                if (!hbAlert.getClientHeartbeatData().isActive()) {
                    messagingManager.processHeartbeatAlert(hbAlert.getClientHeartbeatData().getClientId(),
                            hbAlert.getClientHeartbeatData().getCurrentHeartbeatId());
                }
            } else if (payload instanceof byte[]) {
                Object clientid = hdrs.get(CLIENT_ID);
                Object protocolVersion = hdrs.get(VERSION);
                // Differs from the sync path, where an absent version defaults to 1.
                int version = 0; // Used when no version header is present.
                if(protocolVersion != null) {
                    logger.debug("version {} ",protocolVersion);
                    version = Integer.parseInt((String)protocolVersion);
                }
                if (clientid == null) {
                    logger.debug("Unable to find header: {}", CLIENT_ID);
                    // Without a client id, the response cannot be attributed, so it is dropped.
                    return;
                }
                String clientId = (String)clientid;
                Object typeid = hdrs.get("TypeId");

                // Byte payloads without a TypeId header are dropped without a log entry.
                if (typeid != null) {
                    messagingManager.processResponse(clientId, (String)typeid, (byte[]) payload, version);
                }
            } else {
                Object clientid = hdrs.get(CLIENT_ID);
                if (clientid == null) {
                    logger.debug("Unable to find header: {}", CLIENT_ID);
                }
                String clientId = (String)clientid;
                // The client id may be null here, because a missing header only logs and does not
                // return.
                logger.info("Received invalid object type from: {} for class: {}", clientId, payload.getClass());
            }
        }
    }

    private static final Logger logger = Logger.getLogger();

    @PostConstruct
    private void init() {
        // Subscribing happens before the channel is registered with the peer service, so the
        // channel already has a consumer when requests can first be routed to it.
        RpcMessageHandler handler = new RpcMessageHandler(rpcService,firewallService,messagingManager,firewallInstallManager);
        handler.nwPrepSvcInt = nwPrepSvcInt;
        appMessageHandlingChannel.subscribe(handler);
        peerService.registerRpcRequestHandlingChannel(FirewallMessagingManager.getPeerName(),
                FIREWALL_APPLICATION_NAME, appMessageHandlingChannel);
    }
}
