/*
 * Cluster firewall states, each with the lowercase string that toString returns.
 */
package com.vmware.vshield.firewall.model;

public enum ClusterState {
    ENABLED("enabled"),
    DISABLED("disabled"),
    UNPREP("unprep");

    String value;

    /**
     * Looks up by the uppercased constant name, so "enabled" gives ENABLED. A null or unknown name
     * such as "foo" throws inside the try and yields UNPREP.
     */
    public static ClusterState getClusterState(String name) {
        ClusterState status = null;
        try {
            status = ClusterState.valueOf(name.toUpperCase());
        } catch (Exception e) {
            status = ClusterState.UNPREP;
        }
        return status;
    }

    ClusterState(String v) {
        this.value = v;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
