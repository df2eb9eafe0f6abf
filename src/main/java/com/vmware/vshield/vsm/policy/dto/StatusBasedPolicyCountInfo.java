/*
 * Pairs a status string with the number of policies in that status; PolicyStatusSummaryDto holds a
 * list of these, and this class carries no XStream alias.
 */
package com.vmware.vshield.vsm.policy.dto;

import java.io.Serializable;

public class StatusBasedPolicyCountInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String status;
    /**
     * A long, so counts beyond the int range fit.
     */
    private long policyCount;

    /**
     * Leaves status null and policyCount 0 until the setters run.
     */
    public StatusBasedPolicyCountInfo() {
    }

    public StatusBasedPolicyCountInfo(String status, long policyCount) {
        this.status = status;
        this.policyCount = policyCount;
    }

    /**
     * 
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return policyCount
     */
    public long getPolicyCount() {
        return policyCount;
    }

    /**
     * 
     * @param policyCount
     */
    public void setPolicyCount(long policyCount) {
        this.policyCount = policyCount;
    }

}
