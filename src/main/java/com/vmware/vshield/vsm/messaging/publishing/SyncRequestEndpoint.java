/*
 * Picks sync requests out of incoming messages and forwards each one to the peer service.
 * handleMessage reads the payload type, peer name and client id from headers whose names come from
 * configuration. It drops messages of any other payload type, and warns about and drops those
 * whose payload is not a SyncRequest. It then wraps the request with the peer name and client id,
 * logs it, and sends it with the original headers to the RPC request handling channel.
 */
package com.vmware.vshield.vsm.messaging.publishing;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.service.PeerService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Map;

import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.stereotype.Component;

@Component
public class SyncRequestEndpoint {
    @Autowired
    private PeerService peerService;
    
    @Autowired
    private MessagingUtils messagingUtils;
    
    /**
     * These four values are read from configProperties; handleMessage looks headers up by these
     * configured names rather than by fixed strings.
     */
    @Value("#{configProperties['messaging.message.headers.peerName']}")
    private String headerPeerName;

    @Value("#{configProperties['messaging.message.headers.clientId']}")
    private String headerClientId;

    @Value("#{configProperties['messaging.message.headers.payloadType']}")
    private String headerPayloadType;

    @Value("#{configProperties['messaging.synchronization.request.payloadType']}")
    private String syncRequestPayloadType;
    
    private static final Logger logger = Logger.getLogger();
    
   
	/**
	 * Per-topic lines are added only when the wrapped request is not null, and they go out in the
	 * same single log call as the summary.
	 */
	private void logSyncRequest(ClientSyncRequest clientSyncRequest) {
    	// If debug is enabled for the logger, log more details about the Sync.
		final Level logLevel = logger.isEnabled(Level.DEBUG)? Level.DEBUG: Level.INFO;
		
        final String newLineString = Utils.getNewLineString();
        final StringBuilder sb = new StringBuilder();
        sb.append("Received sync request. Peer = '").append(clientSyncRequest.getPeerName());
        sb.append("', Client Id = '").append(clientSyncRequest.getClientId()).append("'.");
        
        if(logLevel == Level.DEBUG && clientSyncRequest.getSyncRequest() != null) {
            sb.append(newLineString).append("Topics:").append(newLineString);
            for (SyncRequest.SyncRequestTopic syncRequestTopic : clientSyncRequest.getSyncRequest().getTopics()) {
                sb.append("Topic = '").append(syncRequestTopic.getTopic()).append("'");
                // Each position prints as session id, dot, sequence number; for example session
                // abc at number 7 shows as 'abc.7', and null fields print as 'null'.
                sb.append(", Current sequence number = '").append(syncRequestTopic.getCurrentSessionId()).append(".").append(syncRequestTopic.getCurrentSequenceNumber()).append("'");
                sb.append(", Last sequence number = '").append(syncRequestTopic.getLastSessionId()).append(".").append(syncRequestTopic.getLastSequenceNumber()).append("'.");
                sb.append(newLineString);
            }
        }

        logger.log(logLevel, sb.toString());
	}
    
    public void handleMessage(Message<?> message) {
    	final Object payload = message.getPayload();
        final Map<String, Object> headers = message.getHeaders();
        // Header values are cast to String, so a non-String value under any of these names throws
        // ClassCastException.
        final String payloadType = (String) messagingUtils.getHeaderValue(headers, headerPayloadType);
        final String peerName = (String) messagingUtils.getHeaderValue(headers, headerPeerName);
        final String clientId = (String) messagingUtils.getHeaderValue(headers, headerClientId);
        
        // skip messages that are not intended for this handler. the payload types would be different.
        if (!syncRequestPayloadType.equals(payloadType)) {
            // A missing payload type header also returns here, because equals is called on the
            // configured value and is false for null.
            return;
        }
        
        if(!(payload instanceof SyncRequest)) {
            logger.warn("Received a message with payload type '{}' but the payload is not of type '{}'. Returning..", payloadType, SyncRequest.class);
            return;
        }


        final SyncRequest syncRequest = (SyncRequest) payload;
        final ClientSyncRequest clientSyncRequest = new ClientSyncRequest(syncRequest, peerName, clientId);
        logSyncRequest(clientSyncRequest);
        
        // The original headers travel with the wrapped request rather than being rebuilt.
        peerService.sendToRpcRequestHandlingChannel(clientSyncRequest, headers);
    }
}
