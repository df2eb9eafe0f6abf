/*
 * Enum of CDO configuration errors whose toString returns the attached message text instead of the
 * constant name.
 */
package com.vmware.vshield.vsm.vdn.model;

public enum VdnCdoErrorStatus {
    CDO_MODE_CONFIGURATION_FAILED(
            "CDO configuration has failed on vSphere Distributed Switch."), ;

    private String message;

    VdnCdoErrorStatus() {
        this.message = "Vdn Error";
    }

    VdnCdoErrorStatus(String msg) {
        this.message = msg;
    }

    @Override
    public String toString() {
        return this.message;
    }

}
