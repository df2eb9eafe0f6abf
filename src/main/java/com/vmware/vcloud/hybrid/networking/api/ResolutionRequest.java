/*
 * Holds the three values of a resolution question, set once in the constructor without checks and
 * read back through getters; unlike the response and error types it has no Jackson creator
 * annotations.
 */
package com.vmware.vcloud.hybrid.networking.api;

/**
 * Asks a tunneling application where a destination of an organization's traffic lies.
 */
public class ResolutionRequest {
    private final OrgRef org;
    private final String trafficType;
    private final String destinationId;

    public ResolutionRequest(OrgRef org, String trafficType, String destinationId) {
        this.org = org;
        this.trafficType = trafficType;
        this.destinationId = destinationId;
    }

    public OrgRef getOrg() {
        return org;
    }

    public String getTrafficType() {
        return trafficType;
    }

    public String getDestinationId() {
        return destinationId;
    }
}
