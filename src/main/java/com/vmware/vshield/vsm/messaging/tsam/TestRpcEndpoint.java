package com.vmware.vshield.vsm.messaging.tsam;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.concurrent.Executor;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.channel.ExecutorChannel;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;

/**
 * Handles RPC requests for a peer & application.
 * Processes test requests and sends response.
 * At start up, registers to handle RPC requests sent to the gateway.
 */
@MessageEndpoint
@SuppressWarnings("unused")
public class TestRpcEndpoint {
    @Autowired
    private RpcService rpcService;
    @Autowired
    private PeerService peerService;
    @Autowired
    private MessagingUtils messagingUtils;
    // Executor for the channel.
    @Resource(name = "messagingTaskExecutor")
    private Executor executor;
    @Value("#{configProperties['messaging.tsam.rpc.testRequest']}")
    private String request;
    @Value("#{configProperties['messaging.tsam.peer.name']}")
    private String peerName;
    @Value("#{configProperties['messaging.tsam.peer.application']}")
    private String application;
    
    private final static Logger logger = Logger.getLogger();
    // Channel that will handle all RPC requests on behalf of the "peer" and "application".
    // The request handlers will subscribe to this channel.
    private SubscribableChannel peerRequestChannel;
    // Channel that will handle all RPC requests on behalf of the "peer" and the endpoint "application".
    // The request handlers will subscribe to this channel.
    private SubscribableChannel applicationRequestChannel;    
    
    /**
     * Initialize gateway to receive RPC requests for all TSAM clients and for the gateway
     * application itself.
     */
    @PostConstruct
    private void init() {    	
        // A null application registers for requests addressed to the peer as a whole. The second
        // call registers for the gateway's own application.
        registerRequestHandlingChannel(peerName, null);
        registerRequestHandlingChannel(peerName, application);
    }
    
    private void registerRequestHandlingChannel(String peer, String application) {
        // Each "subscriber" gets its own channel.
        SubscribableChannel channel = peerRequestChannel;
        if (application != null) {
            channel = applicationRequestChannel;
        }        
        // A new ExecutorChannel is created on every call and replaces the field value read above.
        // Each of the two registrations therefore gets its own channel and handler.
        channel = new ExecutorChannel(executor);
        channel.subscribe(new RpcMessageHandler(messagingUtils, request, rpcService));
        peerService.registerRpcRequestHandlingChannel(peer,
                                                      application,
                                                      channel);        
    }        
   
    /**
     * Handles test request for a peer & application; processes test request and sends response.
     *
     */
    public static class RpcMessageHandler implements MessageHandler {
        private final MessagingUtils messagingUtils;        
        private final String testRequest;
        private final RpcService rpcService;
        /**
         * Each handler only answers requests whose TestMessage text exactly equals testRequest.
         */
        public RpcMessageHandler(MessagingUtils messagingUtils, String testRequest, RpcService rpcService) {
            this.messagingUtils = messagingUtils;
            this.testRequest = testRequest;
            this.rpcService = rpcService;
        }
                
        @Override
        public void handleMessage(Message<?> message) throws MessagingException {
            // Correlation id associated with the request.
            String correlationId = (String) messagingUtils.getHeaderValue(message.getHeaders(),
                                                                          "correlationId");
            // Message payload.
            Object messageObj = message.getPayload();
            // Only the configured test request is answered.
            if (messageObj != null && messageObj instanceof TestMessage && ((TestMessage)messageObj).getMessage() != null && ((TestMessage)messageObj).getMessage().equals(testRequest)) {
                // The correlation id read from the headers is what routes the reply back to the
                // waiting caller.
                logger.debug("Received request '{}'.", testRequest);
                // The reply text is built from the template together with testRequest, and it goes
                // back wrapped in a TestMessage.
                String response = Utils.formatAsLogSFPattern("Request '{}' was successfully processed.", testRequest);
                logger.debug("Sending response '{}'", response);
                // Send test response back to caller.
                rpcService.sendResponse(new TestMessage(response),
                                        correlationId,
                                        null);
            } else {
                // Unmatched requests get no reply, so a caller such as TestRpc.doTest ends with
                // its timeout error.
                logger.debug("Unknown request '{}'.", messageObj);
            }
        }        
    }    
}
