package com.vmware.vshield.vsm.eventing.service;

import com.vmware.vshield.vsm.eventing.model.SystemEvent;

import org.springframework.integration.annotation.Gateway;

/**
 * Spring Integration gateway used to push system events into Spring Integration flows.
 *
 */
public interface SystemEventsGateway {
    /**
     * Each call is sent as a message on the systemEvents channel, and no reply comes back.
     */
    @Gateway(requestChannel = "systemEvents")
    public void publishEvent(SystemEvent systemEvent);
}
