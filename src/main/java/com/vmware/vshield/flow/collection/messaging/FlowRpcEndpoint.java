/*
 * Receives RPC messages from hosts on a subscribed channel and routes each one by its payload
 * type. At startup, init subscribes an inner handler to the channel and registers that channel
 * with the peer service under the peer name and the flow application name. Byte-array payloads are
 * dispatched on their TypeId header. Flow and app-visibility records go to both flow data
 * processors, live records go to the live-flow task queue, and rule-stats responses go to the
 * stats processor. Heartbeat alerts for inactive clients go to the messaging manager, sync
 * requests are dropped, and any other payload is only logged with its client-id header.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.FirewallMessageType;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatAlert;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;

@MessageEndpoint
public class FlowRpcEndpoint {

    /**
     * Header key whose value is passed on with every flow, live or stats message as the
     * application id.
     */
    private static final String APPLICATION_ID = "application-id";

    private static final String CLIENT_ID = "client-id";

    /**
     * Name under which the handling channel is registered with the peer service in init.
     */
    private static final String FLOW_APPLICATION_NAME = "vshield.flows.firewall";

    @Autowired
    private PeerService peerService;

    @Autowired
    private RpcService rpcService;

    @Autowired
    private FirewallInstallManager installManager;

    @Autowired
    private SubscribableChannel appFlowMessageHandlingChannel;

    @Autowired
    private FirewallMessagingManager messagingManager;

    @Autowired
    private LiveFlowsTaskQueue liveFlowsTaskQueue;

    /**
     * One of two FlowDataProcessor beans, chosen by qualifier. Each flow-record message is handed
     * to both of them.
     */
    @Autowired
    @Qualifier("AppVisibilityDataProcessor")
    private FlowDataProcessor appVisibilityDataProcessor;

    @Autowired
    @Qualifier("FlowMonitorDataProcessor")
    private FlowDataProcessor flowMonitorDataProcessor;

    @Autowired
    private RuleStatsDataProcessor ruleStatsDataProcessor;

    private static final Logger logger = Logger.getLogger();

    @PostConstruct
    private void init() {
        // The handler is subscribed before the channel is registered, so the channel already has a
        // subscriber when it starts receiving requests.
        appFlowMessageHandlingChannel.subscribe(new RpcMessageHandler());

        peerService.registerRpcRequestHandlingChannel(FirewallMessagingManager.getPeerName(),
                                                      FLOW_APPLICATION_NAME,
                                                      appFlowMessageHandlingChannel);
    }

    /**
     * Called once per message on the channel. It returns nothing, and unknown payloads or message
     * types are dropped after logging rather than rejected.
     */
    public class RpcMessageHandler implements MessageHandler {

        @Override
        @SetSecurityContext(role = "system_write")
        public void handleMessage(Message<?> message) throws MessagingException {

            Map<String, Object> headers = message.getHeaders();
            Object messageObj = message.getPayload();

            logger.debug("Invoked Flow handler with messageObj {}", messageObj.getClass());

            if (messageObj instanceof byte[]) {

                // TypeId holds a class name that is resolved to a message type. Without this
                // header the byte payload is dropped, with only a debug log.
                Object typeObj = headers.get("TypeId");
                if (typeObj == null) {
                    logger.debug("Unable to find header: {}", "TypeId");
                    return;
                }

                // Get the Messaging Type
                FirewallMessageType messageType = FirewallMessageType.getByClassName((String) typeObj);

                logger.debug("Type Id - {}, Message type - {}", typeObj, messageType);
                // Only the flow, app-visibility, live and rule-stats types are handled. Any other
                // resolved type falls through every branch and is ignored without a log.
                if (messageType == FirewallMessageType.FLOWRECORDS
                        || messageType == FirewallMessageType.APPVISIBILITY_FLOWRECORDS) {
                    logger.debug("Processing flow records pf type - {}", messageType);
                    // typeObj is reused for the application id. A missing header is only logged,
                    // and processing continues with a null id.
                    typeObj = headers.get(APPLICATION_ID);
                    if (typeObj == null) {
                        logger.debug("Unable to find header: {}", APPLICATION_ID);
                    }

                    // Hand the flow message to both data processors
                    flowMonitorDataProcessor.addFlowMessage(messageType, (byte[]) messageObj,
                            (String) typeObj);
                    // The same byte array and id go to the second processor, so each processor
                    // sees every FLOWRECORDS and APPVISIBILITY_FLOWRECORDS message.
                    appVisibilityDataProcessor.addFlowMessage(messageType, (byte[]) messageObj,
                            (String) typeObj);
                } else if (messageType == FirewallMessageType.LIVERECORDS) {
                    logger.debug("Processing live flow records...");
                    typeObj = headers.get(APPLICATION_ID);
                    if (typeObj == null) {
                        logger.debug("Unable to find header: {}", APPLICATION_ID);
                    }

                    // Only enqueues the message. Parsing and the service update happen later on
                    // the queue's worker thread, after this handler has returned.
                    liveFlowsTaskQueue.addTaskToQueue((String) typeObj, (byte[]) messageObj);
                } else if (messageType == FirewallMessageType.RULESTATSRESPONSE) {
                    logger.info("Processing stats response - {}", messageType);
                    typeObj = headers.get(APPLICATION_ID);
                    if (typeObj == null) {
                        logger.debug("Unable to find header: {}", APPLICATION_ID);
                    }

                    // Hand the stats message to the stats processor
                    ruleStatsDataProcessor.addStatsMessage(messageType, (byte[]) messageObj,
                            (String) typeObj);
                }

            } else if (messageObj instanceof HeartbeatAlert) {
                // Only inactive clients are acted on. For them, the client id and the current
                // heartbeat id are passed on, and alerts for active clients are ignored.
                HeartbeatAlert heartbeatAlert = (HeartbeatAlert) messageObj;
                if (!heartbeatAlert.getClientHeartbeatData().isActive()) {
                    messagingManager.processHeartbeatAlert(heartbeatAlert.getClientHeartbeatData().getClientId(), heartbeatAlert.getClientHeartbeatData().getCurrentHeartbeatId());
                }
            } else if (messageObj instanceof SyncRequestPojo) {

            /* Sync requests are ignored */

            } else {
                // The client-id header is read here only to name the sender in the log line.
                Object typeObj = headers.get(CLIENT_ID);
                if (typeObj == null) {
                    logger.debug("Unable to find header: {}", CLIENT_ID);
                }
                logger.info("Received invalid object type from: {} for class: {}", (String) typeObj,
                        messageObj.getClass());
            }

        }
    }
}
