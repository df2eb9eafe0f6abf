/*
 * Carries one immutable notice about a tunnel from an organization's cloud. Each field is set once
 * in the constructor and only read afterwards; nothing is checked, so nulls pass through as given.
 */
package com.vmware.vcloud.hybrid.networking.api;

/**
 * Tells the tunneling applications that a tunnel from the cloud of an organization was created,
 * deleted or updated, with its traffic type, destination and endpoint tag.
 */
public class FromCloudTunnelEvent {

    /**
     * The three kinds of change an event can report.
     */
    public enum EventType {
        CREATED, DELETED, UPDATED
    }

    private final OrgRef org;
    private final String trafficType;
    private final String destinationHost;
    /**
     * Stored as given; the constructor does not check the 0 to 65535 port range.
     */
    private final int destinationPort;
    private final String destinationId;
    private final EventType eventType;
    private final String endpointTag;

    /**
     * Several String parameters sit side by side, so a swapped argument still compiles; check the
     * order against the field names.
     */
    public FromCloudTunnelEvent(OrgRef org, String trafficType, String destinationHost, int destinationPort,
                                String destinationId, EventType eventType, String endpointTag) {
        this.org = org;
        this.trafficType = trafficType;
        this.destinationHost = destinationHost;
        this.destinationPort = destinationPort;
        this.destinationId = destinationId;
        this.eventType = eventType;
        this.endpointTag = endpointTag;
    }

    public OrgRef getOrg() {
        return org;
    }

    public String getTrafficType() {
        return trafficType;
    }

    public String getDestinationHost() {
        return destinationHost;
    }

    public int getDestinationPort() {
        return destinationPort;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getEndpointTag() {
        return endpointTag;
    }
}
