/*
 * Connects a Jetty WebSocket session opened from the on-premise side to a RelayToDestination. On
 * connect, it starts the relay with a callback object that can write bytes back to the session,
 * report whether the session is open and close it. After that, binary frames go to the relay, and
 * a close on the WebSocket side stops the relay with the same status and reason. Text frames and
 * errors are only logged.
 */
package com.vmware.vcloud.cloudproxy.relay.impl;

import com.vmware.vcloud.cloudproxy.relay.TrafficAwarePluginInventory;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.tunneling.toolkit.RelayToDestination;

import io.netty.channel.ChannelHandler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketListener;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Handle the case when WebSocket connection is made from on-premise side.
 *
 */
public class ToCloudWebSocket implements WebSocketListener {
    
    @Autowired private TrafficAwarePluginInventory trafficAwarePluginInventory;
    
    private final RelayToDestination relay;
    private final List<ChannelHandler> trafficAwareHandlers;
    
    private static final Logger log = LoggerHelper.getLogger(ToCloudWebSocket.class.getName());
    
    /**
     * Creates a new to-the-cloud WebSocket handler.
     * 
     * @param relay The relay to send and receive packets to/from the destination server.
     * @param trafficAwareHandlers A list of traffic aware handlers to add to the pipeline.
     */
    public ToCloudWebSocket(RelayToDestination relay,
            List<ChannelHandler> trafficAwareHandlers) {
        this.relay = Objects.requireNonNull(relay, "relay");
        this.trafficAwareHandlers = Objects.requireNonNull(trafficAwareHandlers,
                "trafficAwareHandlers");
    }
    
    @Override
    public void onWebSocketConnect(final Session session) {
        // The anonymous connection is the relay's only way back to the WebSocket client. The
        // traffic-aware handlers are handed to the relay at start time.
        relay.start(new RelayToDestination.SourceWebSocketConnection() {
            
            @Override
            public void sendMessage(byte[] data,
                    int offset,
                    int length)
                            throws IOException {
                // ByteBuffer.wrap shares the caller's array without copying, so only the bytes
                // from offset to offset plus length are sent.
                ByteBuffer buf = ByteBuffer.wrap(data, offset, length);
                session.getRemote().sendBytes(buf);
            }
            
            @Override
            public boolean isOpen() {
                return session.isOpen();
            }
            
            @Override
            public void close(int closeCode, String message) {
                // Close reasons longer than 125 characters are truncated
                message = truncateMessage(message);
                
                session.close(closeCode, message);
            }
            
            // A reason longer than 125 characters keeps its first 120 and gains "...", so a
            // 200-character reason becomes 123 characters. Reasons of 125 characters or fewer pass
            // through unchanged.
            private String truncateMessage(String message) {
                int l = message.length();
                String truncatedMessage = l > 125 ? message.substring(0, 120)
                        + "..." : message;
                return truncatedMessage;
            }
        }, trafficAwareHandlers);
    }
    
    @Override
    public void onWebSocketBinary(byte[] payload, int offset, int len) {
        // Each binary frame goes straight to the relay with its own offset and length; nothing is
        // buffered here.
        relay.forwardPacket(payload, offset, len);
    }
    
    @Override
    public void onWebSocketClose(int statusCode, String reason) {
        // The WebSocket's close status and reason are handed to the relay unchanged so it can end
        // its side of the tunnel.
        relay.stop(statusCode, reason);
    }
    
    @Override
    public void onWebSocketError(Throwable cause) {
        log.error(cause, "A to-the-cloud WebSocket error has occurred.");
    }
    
    @Override
    public void onWebSocketText(String message) {
        // Only binary frames carry tunnel data, so a text frame is logged and otherwise dropped.
        log.error("A text frame for a to-the-cloud WebSocket was received.");
    }
}
