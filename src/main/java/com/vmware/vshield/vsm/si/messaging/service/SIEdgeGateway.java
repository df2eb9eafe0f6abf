/*
 * Spring Integration gateway: each call to processEdgeRequest sends the EdgeRequestData as a
 * message on siEdgeChannel, and the void return means no reply is awaited.
 */
package com.vmware.vshield.vsm.si.messaging.service;

import com.vmware.vshield.vsm.si.model.EdgeRequestData;

import org.springframework.integration.annotation.Gateway;

public interface SIEdgeGateway {
    @Gateway(requestChannel = "siEdgeChannel")
    public void processEdgeRequest(EdgeRequestData edgeRequestData);
}
