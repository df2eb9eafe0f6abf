/*
 * Holds status for a vnic as two maps: applied-to status as string pairs, and IP-container status
 * as string keys mapping to nested string maps. Both are stored by reference and stay null until
 * set.
 */
package com.vmware.vshield.firewall.messaging.response.model;

import java.util.Map;

public class VnicStatus {

    /**
     * Two-level map: each outer string key leads to its own inner map of string keys to string
     * values.
     */
    private Map<String, Map<String, String>> ipContainersStatus;
    private Map<String, String> appliedToStatus;

    /**
     * @return the ipContainersStatus
     */
    public Map<String, Map<String, String>> getIpContainersStatus() {
        return ipContainersStatus;
    }

    /**
     * @param ipContainersStatus
     *            the ipContainersStatus to set
     */
    public void setIpContainersStatus(Map<String, Map<String, String>> ipContainersStatus) {
        this.ipContainersStatus = ipContainersStatus;
    }

    /**
     * @return the appliedToStatus
     */
    public Map<String, String> getAppliedToStatus() {
        return appliedToStatus;
    }

    /**
     * @param appliedToStatus
     *            the appliedToStatus to set
     */
    public void setAppliedToStatus(Map<String, String> appliedToStatus) {
        this.appliedToStatus = appliedToStatus;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("VnicStatus [appliedToStatus=");
        sb.append(this.appliedToStatus);
        sb.append(", ipContainersStatus=");
        sb.append(this.ipContainersStatus);
        sb.append("]");
        return sb.toString();
    }

}
