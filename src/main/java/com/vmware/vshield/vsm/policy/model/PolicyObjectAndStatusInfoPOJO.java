/*
 * Pairs a Policy with its PolicyEnforcementStatusInfo, so both can be passed or returned together.
 */
package com.vmware.vshield.vsm.policy.model;

public class PolicyObjectAndStatusInfoPOJO {

    private Policy policy;
    private PolicyEnforcementStatusInfo statusInfo;
    
    /**
     * Leaves both fields null until the setters are called.
     */
    public PolicyObjectAndStatusInfoPOJO(){
        
    }
    
    public PolicyObjectAndStatusInfoPOJO(Policy policy, PolicyEnforcementStatusInfo statusInfo){
        this.policy = policy;
        this.statusInfo = statusInfo;
    }

    public Policy getPolicy() {
        return policy;
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    public PolicyEnforcementStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(PolicyEnforcementStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }
}
