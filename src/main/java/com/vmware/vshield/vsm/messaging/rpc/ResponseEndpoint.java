/*
 * Receives RPC response messages, reads the AMQP correlation id from the headers, and passes the
 * message, id and headers to the injected RpcManager. The init method must run first to build the
 * charset from the configured encoding, which is used when the id arrives as bytes. A response
 * without a correlation id is logged as an error and dropped.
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
public class ResponseEndpoint {
    
    @Autowired
    private RpcManager rpcManager;
    
    @Value("#{configProperties['messaging.message.encoding']}")
    private String encoding;

    private Charset charset;
    
    private static final Logger logger = Logger.getLogger();

    @PostConstruct
    public void init() {
        charset = Charset.forName(encoding);
    }
    
    public void handleMessage(Object message, @Headers Map<String, Object> headers) {
        
        String correlationId = null;
        
        // A missing key and a null value are both treated as having no id, so processResponse is
        // reached only when an id was found.
        if (headers.containsKey("amqp_correlationId") && headers.get("amqp_correlationId") != null) {
            Object correlationIdObj = headers.get("amqp_correlationId");
            if (correlationIdObj instanceof byte[]) {
                correlationId = new String((byte[]) correlationIdObj, charset);
            } else {
                correlationId = correlationIdObj.toString();
            }
        } else {
            logger.error("Invalid response received. Correlation id is not set.");
            return;
        }
        
        logger.debug("Received RPC response with correlation-id '{}'", correlationId);
        
        rpcManager.processResponse(message, correlationId, headers);
    }

}
