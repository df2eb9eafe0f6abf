/*
 * Records, for one cluster id, whether Guest Introspection counts as enabled and which hosts
 * failed, with a reason for each; a new object starts disabled with an empty map.
 */
package com.vmware.vshield.vsm.endpoint.model;

import java.util.HashMap;
import java.util.Map;

/**
 * GI Cluster Info used by GI-RDSH integration
 */
public class GiClusterInfo {

    private String clusterId;

    private boolean isGiEnabledForCluster;

    private Map<String, String> failedHosts;

    public GiClusterInfo(String clusterId) {
        this.clusterId = clusterId;
        this.isGiEnabledForCluster = false;
        this.failedHosts = new HashMap<String, String>();
    }

    public void setGiEnabledStatus(boolean status) {
        this.isGiEnabledForCluster = status;
    }

    public void addGiFailedHost(String hostId, String reason) {
        // Keyed by host id, so a second failure for the same host replaces the earlier reason.
        failedHosts.put(hostId, reason);
    }

    public String getGiClusterId() {
        return this.clusterId;
    }

    public boolean getGiEnabledStatus() {
        return this.isGiEnabledForCluster;
    }

    public Map<String, String> getGiFailedHosts() {
        // Returns the live map rather than a copy, so changes made by a caller show up in this
        // object.
        return this.failedHosts;
    }
}
