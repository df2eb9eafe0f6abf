/*
 * Spring Integration gateway that sends a payload with the exchange, queue, reply-to and
 * byte-array correlation id set as message headers, alongside the headers passed in.
 */
package com.vmware.vshield.vsm.messaging.rpc;

import java.util.Map;

import org.springframework.integration.annotation.Gateway;
import org.springframework.integration.annotation.Header;
import org.springframework.integration.annotation.Headers;

public interface RpcGateway {

    @Gateway
    void sendMessage(Object payload, @Header("exchange") String exchange, @Header("queue") String queue,
            @Header("amqp_replyTo") String replyTo,
            @Header("amqp_correlationId") byte[] requestId, @Headers Map<String, Object> headers);
    
}
