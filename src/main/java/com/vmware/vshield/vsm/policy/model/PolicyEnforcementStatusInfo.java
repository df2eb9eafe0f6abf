package com.vmware.vshield.vsm.policy.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The latest enforcement status of a security policy and when it was set (epoch milliseconds).
 * The status is kept in its text form (see PolicyEnforcementStatusEnum.toString).
 */
@Entity
public class PolicyEnforcementStatusInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String policyId;

    private long timestamp;

    private String policyEnforcementStatus;

    protected PolicyEnforcementStatusInfo() {
    }

    public PolicyEnforcementStatusInfo(String policyId, long timestamp, PolicyEnforcementStatusEnum status) {
        this.policyId = policyId;
        this.timestamp = timestamp;
        setPolicyEnforcementStatus(status);
    }

    public String getPolicyId() {
        return policyId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPolicyEnforcementStatus() {
        return policyEnforcementStatus;
    }

    public void setPolicyEnforcementStatus(PolicyEnforcementStatusEnum status) {
        this.policyEnforcementStatus = (status == null) ? null : status.toString();
    }
}
