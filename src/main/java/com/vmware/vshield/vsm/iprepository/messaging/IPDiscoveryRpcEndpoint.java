/*
 * Receives RPC messages from hosts for the IP discovery application and routes each one by payload
 * type. At startup, init attaches an RpcMessageHandler to the injected channel and then registers
 * that channel with the peer service under a fixed peer and application name. Heartbeats are
 * dropped. Sync requests trigger a topic message to the host and an init task. Raw byte payloads
 * are resolved to a host through the client service and handed to the messaging manager, and any
 * other payload type is only logged.
 */
package com.vmware.vshield.vsm.iprepository.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncRequestPojo;
import com.vmware.vshield.vsm.iprepository.messaging.tasks.HostInitTaskHelper;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryUtils;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatAlert;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;

@MessageEndpoint
public class IPDiscoveryRpcEndpoint {

   private static final String APPLICATION_ID = "application-id";

   /**
    * Header key that holds the sender's client id. It is read for byte-array payloads and for
    * unrecognised payloads.
    */
   private static final String CLIENT_ID = "client-id";
   
   /**
    * Together with PEER_NAME, this is the key under which init registers the channel with the peer
    * service.
    */
   private static final String APPLICATION_NAME = "vshield.ipdiscovery";

   private static final String PEER_NAME = "com.vmware.vshield.userworld";

   @Autowired
   private PeerService peerService;

   @Autowired
   private RpcService rpcService;

   @Autowired
   private SubscribableChannel ipDiscoveryChannel;
   
   @Autowired
   private ClientService clientService;
   
   @Autowired
   private IPDiscoveryMessagingManager messagingManager;
   
   @Autowired
   private IPDiscoveryProtobufConverter protobufConverter;
   
   @Autowired
   private IPRepositoryUtils utils;
   
   @Autowired
   private HostInitTaskHelper hostInitTaskHelper;
 
  
   private static final Logger logger = Logger.getLogger();

   /**
    * The handler is subscribed before the channel is handed to the peer service, so the channel
    * already has a subscriber when registered requests are routed to it.
    */
   @PostConstruct
   public void init() {
      logger.info("init started for IPDiscoveryRpcEndpoint");
      ipDiscoveryChannel.subscribe(new RpcMessageHandler(messagingManager, clientService, hostInitTaskHelper));
      peerService.registerRpcRequestHandlingChannel(PEER_NAME,
               APPLICATION_NAME, this.ipDiscoveryChannel);
      logger.info("init completed for IPDiscoveryRpcEndpoint");
   }

   
   /**
    * Built with new in init rather than injected, so its collaborators arrive through the
    * constructor and its handleMessage is the channel's subscriber.
    */
   public static class RpcMessageHandler implements MessageHandler {
      
      private IPDiscoveryMessagingManager messagingManager;
      private HostInitTaskHelper hostInitTaskHelper;
      private ClientService clientService;
      
      
      /**
       * The parameter order (manager, client service, helper) differs from the field order, and
       * the call in init follows the parameter order.
       */
      public RpcMessageHandler(IPDiscoveryMessagingManager messagingManager, ClientService clientService,HostInitTaskHelper hostInitTaskHelper) {
         this.messagingManager = messagingManager;
         this.hostInitTaskHelper = hostInitTaskHelper;
         this.clientService = clientService;
      }
      
      @Override
      @SetSecurityContext(role = "system_write")
      public void handleMessage(Message<?> message) throws MessagingException {
         
         Map<String, Object> headers;
         Object payload;
         String clientId;
         
         headers = message.getHeaders();
         payload = message.getPayload();

         // A missing correlation id is only logged at debug level, and the message is still
         // processed.
         String correlationId = (String) headers.get("amqp_correlationId");
         if (null == correlationId) {
            logger.debug("Unable to find header: {}", "amqp_correlationId");
         }
       
         if(payload instanceof HeartbeatAlert) {
            //Heartbeat from host, nothing to process
            return;
         }
         
        
         // For a sync request, the host id comes from the request's application id, and the topic
         // is sent to the host before its init task is scheduled.
         if (payload instanceof SyncRequestPojo){
            //Sync request from host
            SyncRequestPojo syncRequest = (SyncRequestPojo)payload;
            logger.debug("Got request: {}", syncRequest.toString());
            clientId = syncRequest.getClientId();
            String hostId = syncRequest.getApplicationId();
            logger.debug("Got message from Client {} and host {}", clientId, hostId);
            messagingManager.sendTopicToHost(hostId, clientId);
            // Schedule an init task for the host.
            hostInitTaskHelper.scheduleInitTask(hostId, clientId);
         } else  if (payload instanceof byte[]) {
            // Byte payloads need both the client-id header and a TypeId header, and if either is
            // absent the message is dropped with no error. TypeId is cast to String when passed to
            // processMessage.
            clientId = (String) headers.get(CLIENT_ID);
            if (null == clientId) {
               logger.debug("Unable to find header: {}", CLIENT_ID);
               return;
            }
            Object typeID = headers.get("TypeId");
            if(typeID == null) {
               return;
            }
            // The host id is taken from the stored client's token, not from the message, so an
            // unknown client id is logged as an error and the payload is not processed.
            com.vmware.vshield.vsm.messaging.model.Client actualClient = clientService.getClient(clientId);
            if (actualClient != null) {
               String hostId = actualClient.getClientToken();
               logger.debug("Got protobuf message for client {} and host {} ", clientId, hostId);
               messagingManager.processMessage(hostId, (String) typeID,  (byte[]) payload);
            } else {
               logger.error("No client found for the given client id {}",clientId);
            }
         } else {
            // Any other payload type is only logged at info level, even when no client id header
            // is present, in which case a null id is logged.
            clientId = (String) headers.get(CLIENT_ID);
            if (null == clientId) {
               logger.debug("Unable to find header: {}", CLIENT_ID);
            }
            logger.info("Received invalid object type from: {} for class: {}", clientId, payload.getClass());
         }
      }
   }
}
