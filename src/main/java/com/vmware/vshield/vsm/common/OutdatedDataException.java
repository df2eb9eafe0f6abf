package com.vmware.vshield.vsm.common;

/**
 * Exception thrown when an operation works on an outdated policy.
 */
public class OutdatedDataException extends BaseException {
    
    private static final long serialVersionUID = 2190247773865110405L;
    
    public OutdatedDataException(ErrorCode code) {
        // Always reports POLICY_OUTDATED with the fixed message "Policy Outdated" and no params.
        super(ErrorCode.POLICY_OUTDATED, "Policy Outdated");     
    }
}
