package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.vshield.vsm.messaging.service.PeerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.Message;
import org.springframework.stereotype.Component;

/**
 * Endpoint for delegating handling to RPC request handling channels registered for multiple peers and applications.
 *
 */
@Component
public class PeerRpcRequestEndpoint {

    @Autowired
    private PeerService peerService;

    /**
     * Routing by peer and application headers is left to the peer service. Payload and headers are
     * passed on as received.
     */
    public void handleMessage(Message<?> message) {
        peerService.sendToRpcRequestHandlingChannel(message.getPayload(),
                message.getHeaders());
    }
}
