/*
 * Declares a Spring Integration gateway: calling publishMessage sends the payload as a message,
 * with routingKey set as a header alongside the given headers.
 */
package com.vmware.vshield.vsm.messaging.publishing;

import java.util.Map;

import org.springframework.integration.annotation.Gateway;
import org.springframework.integration.annotation.Header;
import org.springframework.integration.annotation.Headers;

public  interface PublisherGateway {

	@Gateway
	void publishMessage(Object payload, @Header("routingKey") String routingKey, @Headers Map<String,Object> headers);
}
