package com.vmware.vshield.vsm.messaging.subscribing;

import java.util.List;

/**
 * Receives topics newly registered on an exchange, once per exchange.
 */
public interface TopicsHandler {
/**
 * Invoked to notify this handler about the newly added topics. 
 */	
	public void handleTopicsAdded(List<String> newTopics, String exchange);
}
