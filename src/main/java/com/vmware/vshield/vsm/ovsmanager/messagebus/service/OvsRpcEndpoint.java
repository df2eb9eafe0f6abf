/*
 * Receives RPC requests from hosts and routes each one by payload type to the messaging helper. At
 * startup a handler is subscribed to the channel and the channel is registered with the peer
 * service under the manager's peer and application names. Heartbeats are dropped silently, sync
 * and set-network requests both trigger a full host resync, VIF connection updates go to attach or
 * detach handling, acknowledgements go to a no-op, and anything else is logged.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatAlert;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.Acknowledgement;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.SetNetworkRequest;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.VifConnection;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;

@MessageEndpoint
public class OvsRpcEndpoint {

    @Autowired
    private PeerService peerService;

    @Autowired
    private SubscribableChannel ovsMessageHandlingChannel;

    @Autowired
    private OvsMessagingHelper messagingHelper;

    @Autowired
    private OvsMessagingManager messagingManager;
    @Autowired
    TaskService taskService;

    private static final Logger log = Logger.getLogger();

    /**
     * Subscribing first means the channel already has a handler when it is registered for incoming
     * requests.
     */
    @PostConstruct
    private void init() {
        ovsMessageHandlingChannel.subscribe(new RpcMessageHandler(messagingHelper));
        peerService.registerRpcRequestHandlingChannel(messagingManager.getPeerName(), messagingManager
                .getApplicationName(), ovsMessageHandlingChannel);
    }

    /**
     * Plain nested class, not a Spring bean; it works only through the helper passed to its
     * constructor.
     */
    public static class RpcMessageHandler implements MessageHandler {

        private static final String LISTEN_ADDR = "listen_addr";
        private static final String APPLICATION_ID = "application-id";
        private static final String CLIENT_ID = "client-id";

        private OvsMessagingHelper messagingHelper;

        public RpcMessageHandler(OvsMessagingHelper messagingHelper) {
            this.messagingHelper = messagingHelper;
        }

        @Override
        public void handleMessage(Message<?> message) throws MessagingException {

            Map<String, Object> headers = message.getHeaders();
            Object messageObj = message.getPayload();
            // Header values are cast to String, so a value of another type throws
            // ClassCastException; a missing header gives null, and a null IP makes resyncHost
            // return early.
            String hostIp = (String) headers.get(LISTEN_ADDR);
            String hostId = (String) headers.get(APPLICATION_ID);
            String correlationId = (String) headers.get("amqp_correlationId");
            Object clientObj = headers.get(CLIENT_ID);
            String clientId = (String) clientObj;

            // Heartbeats return before any logging or dispatch.
            if (messageObj instanceof HeartbeatAlert) {
                return;
            }

            if (messageObj instanceof SyncRequestPojo) {
                log.info("Received SyncRequest for host: {}, client: {}, ip address: {} ", hostId, clientId,
                        hostIp);
                this.messagingHelper.resyncHost(hostId, hostIp, clientId);
            }

            else if (messageObj instanceof VifConnection) {
                log.info("Received VIF connection update from host: {}, client: {}", hostId, clientId);
                this.messagingHelper.handleConnection((VifConnection) messageObj, clientId);
            }

            else if (messageObj instanceof SetNetworkRequest) {
                log.info("Received SetNetwork Request for host: {}, client: {}, ip address: {} ", hostId, clientId,
                        hostIp);
                // The SetNetworkRequest payload is not read; the host is fully resynced just as
                // for a sync request.
                this.messagingHelper.resyncHost(hostId, hostIp, clientId);
            }

            else if (messageObj instanceof Acknowledgement) {
                log.info("Received Acknowledgement from host: {}, client: {} ", hostId, clientId);
                // Passes the host IP, not the client id, though the handler does nothing with
                // either.
                this.messagingHelper.handleAcknowledgement((Acknowledgement) messageObj, hostIp);
            }

            else {
                // Unknown types are only logged, and no reply is sent to the client.
                log.info("Received invalid object type from: {} for class: {} and correlation Id: {}", clientId,
                        messageObj.getClass(), correlationId);
            }
        }

    }
}
