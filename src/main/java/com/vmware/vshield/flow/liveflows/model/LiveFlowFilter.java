/*
 * Holds the source and destination addresses of a live flow filter as plain mutable fields with no
 * XStream mapping; both are null until set.
 */
package com.vmware.vshield.flow.liveflows.model;

/**
 * Source and destination addresses a live flow must match; null matches any.
 */
public class LiveFlowFilter {

    private String sourceIPAddress;

    private String destinationIPAddress;

    public String getSourceIPAddress() {
        return sourceIPAddress;
    }

    public void setSourceIPAddress(String sourceIPAddress) {
        this.sourceIPAddress = sourceIPAddress;
    }

    public String getDestinationIPAddress() {
        return destinationIPAddress;
    }

    public void setDestinationIPAddress(String destinationIPAddress) {
        this.destinationIPAddress = destinationIPAddress;
    }
}
