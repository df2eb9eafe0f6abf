/*
 * Filters inbound messages down to heartbeat responses and passes each valid one to
 * HeartbeatManager.processHeartbeatResponse. Messages of another payload type are ignored
 * silently; heartbeat responses missing a client id or heartbeat id, or with the wrong payload
 * class, are logged at warn and dropped instead of raising errors.
 */
package com.vmware.vshield.vsm.messaging.heartbeat;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.Message;
import org.springframework.stereotype.Component;

/**
 * Heart beat response endpoint
 * receiving heart beat response
 * from clients
 */
@Component
public class HeartbeatResponseEndpoint {
    @Autowired
    private HeartbeatManager heartbeatManager;
    
    @Autowired
    private MessagingUtils messagingUtils;
    
    /**
     * Header names come from configuration and are read through MessagingUtils.getHeaderValue.
     */
    @Value("#{configProperties['messaging.message.headers.peerName']}")
    private String headerPeerName;
    
    @Value("#{configProperties['messaging.message.headers.clientId']}")
    private String headerClientId;
    
    @Value("#{configProperties['messaging.message.headers.payloadType']}")
    private String headerPayloadType;
    
    @Value("#{configProperties['messaging.heartbeat.response.payloadType']}")
    private String heartbeatResponsePayloadType;
    
    private static final Logger logger = Logger.getLogger();
    
    public void handleMessage(Message<?> message) {
        
        Object payload = message.getPayload();        
        Map<String, Object> headers = message.getHeaders();
        String payloadType = (String)messagingUtils.getHeaderValue(headers, headerPayloadType);
        String peerName = (String)messagingUtils.getHeaderValue(headers, headerPeerName);
        String clientId = (String)messagingUtils.getHeaderValue(headers, headerClientId);
        
        // Calling equals on the configured type means a null payload type simply fails the match;
        // other response types share this endpoint.
        if (!heartbeatResponsePayloadType.equals(payloadType)) {
            // Return, no need to log as it can be other response type
            return;
        } else if(!(payload instanceof HeartbeatResponse)) {
            logger.warn("Received a message with payload type '{}' but the payload is not of type '{}'. Returning..", 
                    payloadType,
                    HeartbeatResponse.class);
            return;
        }
        
        // These checks match processHeartbeatResponse's preconditions, so a bad response is
        // dropped here rather than raising InvalidArgumentException there.
        if(Utils.isNullOrEmpty(clientId)) {
            logger.warn("Received invalid heartbeat response. Client id is not specified.");
            return;
        } 
        
        HeartbeatResponse heartbeatResponse = (HeartbeatResponse)payload;
        
        if(heartbeatResponse.getHeartbeatId() == null) {
            logger.warn("Received invalid heartbeat response from client '{}'. Heartbeat id is not specified.", clientId);
            return;
        }
        
        // The peer name is used only in this log line; the manager identifies the client by id
        // alone.
        logger.debug("Received heartbeat response. Peer = '{}', Client Id = '{}', Heartbeat Id = '{}'", 
                peerName,
                clientId,
                heartbeatResponse.getHeartbeatId());        
        
        // Stores the response and may send a resumed alert to the client's peer.
        heartbeatManager.processHeartbeatResponse(
                clientId, 
                heartbeatResponse);
    }
}
