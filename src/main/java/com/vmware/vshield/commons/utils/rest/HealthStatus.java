/*
 * Reachability states of a remote location, each with a lowercase text form that getStatus
 * returns.
 */
package com.vmware.vshield.commons.utils.rest;

public enum HealthStatus {
    
    REACHABLE("reachable"),
    UNREACHABLE("unreachable"),
    INVALID_CERT("invalid_cert"),
    UNASSIGNED("unassigned");
    
    String status;
    
    HealthStatus(String status) {
        this.status = status;
    }
    
    public String getStatus() {
        return this.status;
    }

}
