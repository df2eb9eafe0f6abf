package com.vmware.vcloud.hybrid.networking.api;

/**
 * Types of the messages the cell and the tunneling applications exchange over AMQP; the type of a
 * message is sent in its messageType header.
 */
public enum TunnelingMessageType {
    ResolutionRequest,
    ResolutionResponse,
    FromCloudTunnelEvent,
    TunnelingApplicationError;

    public String getAmqpHeaderValue() {
        return name();
    }
}
