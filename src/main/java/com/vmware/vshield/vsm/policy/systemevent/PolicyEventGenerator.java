package com.vmware.vshield.vsm.policy.systemevent;

import com.vmware.vshield.vsm.eventing.service.EventService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Component that generates a system event in Service Composer
 */
@Component
public class PolicyEventGenerator {

	@Autowired
	private EventService eventService;

	/* Attributes associated with the event */
	private final String REPORTER_NAME = "VSM";
	/**
	 * Reporter and source attributes are fixed, so every policy event shows the same origin
	 * whatever the caller.
	 */
	private final int REPORTER_TYPE = 1;
	private final String EVENT_SRC = "SecurityPolicy Service";
	private final int EVENT_SRC_TYPE = 1;
	private final String EVENT_COMPONENT = "SecurityPolicy Service";

	/**
	 * Add a system event
	 * 
	 * @param event
	 *            - Event code associated with the event
	 * @param params
	 *            - Parameters associated with the event
	 */
	public void generateSystemEvent(PolicyEventCode event, List<String> params) {
		// The timestamp is taken when the event is generated. Severity always comes from the
		// code's default, and the four null arguments are never filled.
		eventService.addEvent(event.getEventId(), REPORTER_NAME, REPORTER_TYPE,
				EVENT_SRC, EVENT_SRC_TYPE, new Date(), event
						.getEventCodeInformation().getDefaultSeverity(),
				EVENT_COMPONENT, null, null, params, null);
	}
}
