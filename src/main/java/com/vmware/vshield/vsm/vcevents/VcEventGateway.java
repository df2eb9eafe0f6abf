/*
 * Lets callers publish a VC Event onto vcEventPublishChannel through a Spring Integration gateway
 * proxy.
 */
package com.vmware.vshield.vsm.vcevents;

import com.vmware.vim.binding.vim.event.Event;

import org.springframework.integration.annotation.Gateway;

/**
 * The gateway for VC events.
 */
public interface VcEventGateway {
    @Gateway(
            requestChannel = "vcEventPublishChannel")
    void publishEvent(Event event);
}
