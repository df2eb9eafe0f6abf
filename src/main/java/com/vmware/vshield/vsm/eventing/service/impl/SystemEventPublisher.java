package com.vmware.vshield.vsm.eventing.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.SystemEventsGateway;

import javax.persistence.PostPersist;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class SystemEventPublisher {

	private static final Logger logger = Logger.getLogger();
	
	@Autowired
	private SystemEventsGateway systemEventsGateway;
	
	
	/**
	 * Persisted system events are published via this JPA {@link PostPersist} callback.
	 * 
	 * @param systemEvent the persisted system event
	 */
	@PostPersist
	public void publishSystemEvent(SystemEvent systemEvent) {
		// Runs after each insert of a SystemEvent, so every persisted event reaches the
		// "systemEvents" channel.
		systemEventsGateway.publishEvent(systemEvent);
		logger.debug("System event published :: {} ", systemEvent);
	}
	
	

}
