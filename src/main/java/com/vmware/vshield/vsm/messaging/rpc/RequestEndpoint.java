/*
 * Receives incoming RPC request messages, reads the AMQP correlation id and reply-to queue from
 * the headers, and hands the message to the injected RpcManager. The init method must run before
 * handleMessage, because it builds the charset used to decode byte-array correlation ids. A
 * request that names a reply queue but has no correlation id is dropped with a warning.
 */
package com.vmware.vshield.vsm.messaging.rpc;

import com.vmware.nsx.logging.Logger;

import java.nio.charset.Charset;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.annotation.Headers;

@Configurable
public class RequestEndpoint {
    
    @Autowired
    private RpcManager rpcManager;
    
    @Value("#{configProperties['messaging.message.encoding']}")
    private String encoding;

    private Charset charset;
    
    private static final Logger logger = Logger.getLogger();

    @PostConstruct
    public void init() {
        // Charset.forName throws if the configured encoding is null or unsupported, so a bad
        // setting fails at startup instead of on the first message.
        charset = Charset.forName(encoding);
    }
    
    public void handleMessage(Object message, @Headers Map<String, Object> headers) {
        
        String correlationId = null;
        String replyToQueue = null;
        
        if (headers.containsKey("amqp_correlationId") && headers.get("amqp_correlationId") != null) {
            Object correlationIdObj = headers.get("amqp_correlationId");
            // The id can arrive as raw bytes, which is how RpcGateway sends it, or as any other
            // object, which falls back to toString.
            if (correlationIdObj instanceof byte[]) {
                correlationId = new String((byte[]) correlationIdObj, charset);
            } else {
                correlationId = correlationIdObj.toString();
            }
        }
        if (headers.containsKey("amqp_replyTo") && headers.get("amqp_replyTo") != null) {
            replyToQueue = headers.get("amqp_replyTo").toString();
        }
        
        // Only this one combination is rejected; a request with neither header still goes on,
        // reaching processRequest with both values null.
        if (correlationId == null && replyToQueue != null) {
            logger.warn("Invalid request received. Correlation Id must be set if reply to queue is specified. Not processing..");
            return;
        }
        
        logger.debug("Received RPC request. Correlation Id = '{}', Reply to queue = '{}'", correlationId, replyToQueue);
        
        rpcManager.processRequest(message, replyToQueue, correlationId, headers);
    }
 

}
