/*
 * Receives RPC messages from the PEER_NAME peer on a Spring Integration channel and dispatches
 * each one by payload type. init subscribes an RpcMessageHandler, built from the autowired helper
 * and task manager, to siMessageHandlingChannel. It then registers that channel with the peer
 * service for the application vshield.vsip. The handler turns sync requests into host resyncs
 * through the task manager. It passes inactive heartbeat alerts and raw byte responses to the
 * messaging helper, and only logs any other payload.
 */
package com.vmware.vshield.vsm.si.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatAlert;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.si.service.impl.tasks.SIMessagingTaskManager;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;

@MessageEndpoint
public class SIRpcEndpoint {
    private static final String APPLICATION_NAME = "vshield.vsip";
    public static final String PEER_NAME = "com.vmware.vshield.userworld";
    private static final String CLIENT_ID = "client-id";

    @Autowired
    private PeerService peerService;

    @Autowired
    private SIMessagingHelper siMessagingHelper;

    @Autowired
    private SubscribableChannel siMessageHandlingChannel;

    @Autowired
    private SIMessagingTaskManager siMessagingTaskManager;

    private final static Logger logger = Logger.getLogger();

    public static class RpcMessageHandler implements MessageHandler {

        private SIMessagingHelper messagingHelper;
        private SIMessagingTaskManager messagingTaskManager;

        public RpcMessageHandler(SIMessagingHelper helper, SIMessagingTaskManager taskManager) {
            messagingHelper = helper;
            messagingTaskManager = taskManager;
        }

        /**
         * Joins peer, client and direction with underscores; for example, peer
         * "com.vmware.vshield.userworld", client "c1" and a request give
         * "com.vmware.vshield.userworld_c1_request_queue".
         */
        protected String getRpcQueueName(final String peerName, final String clientId,
                boolean isRequestQueue) {
            StringBuilder queueName = new StringBuilder();
            queueName.append(peerName).append("_");
            queueName.append(clientId);
            queueName.append(isRequestQueue ? "_request_queue" : "_response_queue");
            return queueName.toString();
        }

        @SetSecurityContext(role = "system_write")
        public void handleMessage(final Message<?> message) throws MessagingException {
            Map<String, Object> map = message.getHeaders();
            Object returnObject = message.getPayload();
            if (returnObject instanceof SyncRequestPojo) {
                // A missing amqp_correlationId header is only logged, and the resync then goes
                // ahead with a null correlation id.
                String correlationId = null;
                Object corrIdObj = map.get("amqp_correlationId");
                if (corrIdObj == null) {
                    logger.debug("Unable to find header: {}", "amqp_correlationId");
                } else {
                    correlationId = (String) corrIdObj;
                }
                SyncRequestPojo request = (SyncRequestPojo) returnObject;
                String clientId = request.getClientId();
                String applicationId = request.getApplicationId();
                logger.info("Got request: {} for Host:{}, ClientID:{}", request.toString(),
                        applicationId, clientId);
                // Both ids are needed to resync, so a request lacking either one is dropped after
                // logging.
                if (applicationId == null || clientId == null) {
                    logger.error("Invalid sync request object found with correlation id: {}",
                            correlationId);
                    return;
                }

                messagingTaskManager.resyncHost(applicationId, clientId, correlationId);
            } else if (returnObject instanceof HeartbeatAlert) {
                HeartbeatAlert heartbeatErrorAlert = (HeartbeatAlert) returnObject;
                // Only alerts whose client data reports it as no longer active are forwarded;
                // alerts for active clients are ignored.
                if (!heartbeatErrorAlert.getClientHeartbeatData().isActive()) {
                    messagingHelper.processHeartbeatAlert(heartbeatErrorAlert
                            .getClientHeartbeatData().getClientId(), heartbeatErrorAlert
                            .getClientHeartbeatData().getCurrentHeartbeatId());
                }
            } else if (returnObject instanceof byte[]) {
                // Raw byte payloads go to processResponse, which is given the sender's client-id
                // header; without that header the message is dropped.
                Object clientObj = map.get(CLIENT_ID);
                if (clientObj == null) {
                    logger.debug("Unable to find header: {}", CLIENT_ID);
                    return;
                }

                String clientName = (String) clientObj;
                // The TypeId header is passed on as the correlation id; when it is absent the
                // payload is discarded without a log entry.
                String correlationId = (String) map.get("TypeId");
                if (correlationId != null) {
                    messagingHelper.processResponse(clientName, correlationId,
                            (byte[]) returnObject);
                }
            } else {
                // Unrecognised payloads are only logged, and clientId may be null here because a
                // missing header does not stop the log call.
                Object clientObj = map.get(CLIENT_ID);
                if (clientObj == null) {
                    logger.debug("Unable to find header: {}", CLIENT_ID);
                }

                String clientId = (String) clientObj;
                logger.info("Received invalid object type from: {} for class: {}", clientId,
                        returnObject.getClass());
            }
        }
    }

    @PostConstruct
    private void init() {
        // The handler is subscribed before the channel is handed to the peer service, so the
        // channel already has a subscriber when it is registered.
        siMessageHandlingChannel.subscribe(new RpcMessageHandler(siMessagingHelper,
                siMessagingTaskManager));
        peerService.registerRpcRequestHandlingChannel(PEER_NAME, APPLICATION_NAME,
                siMessageHandlingChannel);
    }
}
