/*
 * Receives packet-capture CLI messages from hosts and either answers them or hands them on. After
 * injection, init subscribes an inner handler to the channel and registers that same channel with
 * the peer service under the manager's peer name and the "vshield.pktcapcli" application type. The
 * handler dispatches on payload type. Heartbeat alerts are dropped, sync requests get a sync
 * response naming a per-host queue, byte arrays tagged "pktCapCilToVsm" go to the messaging
 * manager, and anything else is only logged. The handler reaches messagingUtils and rpcService
 * through its enclosing endpoint, so it works only as an inner instance of an injected endpoint,
 * as created in init.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatAlert;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;

@MessageEndpoint
public class PktCapRpcEndpoint {
   /**
    * Property key under which the host id travels with each sync response.
    */
   private static final String APPLICATION_ID = "application-id";
   private static final String CLIENT_ID = "client-id";

   @Autowired
   private PeerService peerService;
   @Autowired
   private SubscribableChannel appPktCapCliMessageHandlingChannel;
   @Autowired
   private PktCapMessagingManager messagingManager;
   @Autowired
   private MessagingUtils messagingUtils;
   @Autowired
   private RpcService rpcService;

   private static final Logger logger = Logger.getLogger();

   /**
    * Runs once after all autowired fields are set, so the handler is built with the injected
    * messaging manager and the channel is non-null when it is subscribed and registered.
    */
   @PostConstruct
   private void init() {
      // subscribe to channel
      appPktCapCliMessageHandlingChannel.subscribe(new RpcMessageHandler(messagingManager));

      // register with peer service
      peerService.registerRpcRequestHandlingChannel(PktCapMessagingManager.getPeerName(), "vshield.pktcapcli",
            appPktCapCliMessageHandlingChannel);
   }

   /**
    * Non-static inner class, so outerEndpoint() can reach the endpoint's injected messagingUtils
    * and rpcService, which this class does not hold itself.
    */
   public class RpcMessageHandler implements MessageHandler {
      /**
       * Set once in the constructor and used to build queue names and to receive capture bytes.
       */
      private PktCapMessagingManager messagingManager;

      public RpcMessageHandler(PktCapMessagingManager messagingManager) {
         this.messagingManager = messagingManager;
      }

      /**
       * Requests the system_write role for each handled message.
       */
      @SetSecurityContext(role = "system_write")
      @Override
      public void handleMessage(Message<?> message) throws MessagingException {
         Map<String, Object> headers = message.getHeaders();
         Object messageObj = message.getPayload();
         // getClass() is called on the payload, so the payload must be non-null here.
         logger.debug("Invoked Packet Capture handler with messageObj {}", messageObj.getClass());
         if (messageObj instanceof HeartbeatAlert) {
            // For now we just drain the ones we get.
            return;
         }

         if (messageObj instanceof SyncRequestPojo) {
            SyncRequestPojo request = (SyncRequestPojo) messageObj;
            logger.debug("got request: {}", request.toString());
            String clientid = request.getClientId();
            String hostId = request.getApplicationId();
            // Both ids are required; if either is null the request is dropped and no response is
            // sent.
            if (hostId != null && clientid != null) {
               // The request's correlationId header is sent back with the response so the reply
               // can be matched to its request.
               String correlationId = (String) outerEndpoint().messagingUtils.getHeaderValue(headers, "correlationId");
               SyncResponsePojo response = new SyncResponsePojo();
               response.setClientId(clientid);
               response.setApplicationId(hostId);
               response.setApplicationType("vshield.pktcapcli");
               // Topics are left empty; the host is given only the single queue built below.
               response.setTopicList(new HashSet<String>());
               Map<String, Object> properties = new HashMap<String, Object>();
               properties.put(APPLICATION_ID, hostId);
               properties.put("application", "vshield.pktcapcli");
               // registerQueue
               String queue = messagingManager.queueNamePrefix + hostId;
               List<String> queueList = new ArrayList<String>();
               queueList.add(queue);
               response.setQueueList(queueList);
               outerEndpoint().rpcService.sendResponse(response, correlationId, properties);
               logger.debug("send sync response back: {}", response);
            }
            return;
         } else if (messageObj instanceof byte[]) {
            // Only byte payloads are routed by the TypeId header.
            String typeId = (String) headers.get("TypeId");
            if (typeId == null) {
               // Log and bail. We should always have type id set.
               logger.debug("Unable to find header: {}", "TypeId");
               return;
            }

            // Any other TypeId value falls through and is ignored without a log line.
            if (typeId.equals("pktCapCilToVsm")) {
               logger.debug("Process packet capture to VSM in request queue.");
               messagingManager.recvCaptureMessageFromHost((byte[]) messageObj);
            }
         } else {
            // Reads the same "client-id" key as the CLIENT_ID constant; a missing header is only
            // logged, and the info line below still runs with a null client id.
            String clientid = (String) headers.get("client-id");
            if (clientid == null) {
               // We should always have client id header.
               logger.debug("Unable to find header: {}", "client-id");
            }

            logger.info("Received invalid object type from: {} for class: {}", clientid, messageObj.getClass());
         }
      }

      /**
       * @return the enclosing endpoint
       */
      private PktCapRpcEndpoint outerEndpoint() {
         return PktCapRpcEndpoint.this;
      }

   }
}
