package com.vmware.vcloud.api.presentation.entity.vapp;

import java.io.Serializable;

/**
 * One way a VM does not comply with its compute policy: the property at fault and why.
 */
public class VmComputePolicyNonComplianceDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String propertyName;

    private final String reason;

    public VmComputePolicyNonComplianceDetails(String propertyName, String reason) {
        this.propertyName = propertyName;
        this.reason = reason;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getReason() {
        return reason;
    }
}
