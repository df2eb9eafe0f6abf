/*
 * Lists operation outcomes and maps text to them, ignoring case, with UNKNOWN for anything
 * unmatched, including null.
 */
package com.vmware.vshield.vsm.vdn.types;

public enum VdnCdoModeOperationStatus {
    FAILED,
    SUCCESSFUL,
    IN_PROGRESS,
    UNKNOWN;

    /**
     * True for "in_progress" in any case; null gives false.
     */
    public static boolean isInProgress(String mode) {
        return IN_PROGRESS.toString().equalsIgnoreCase(mode);
    }

    public static VdnCdoModeOperationStatus parse(String action) {
        for (VdnCdoModeOperationStatus vdnCdoModeOperationStatus : VdnCdoModeOperationStatus.values()) {
            if(vdnCdoModeOperationStatus.toString().equalsIgnoreCase(action)) {
                return vdnCdoModeOperationStatus;
            }
        }
        return UNKNOWN;
    }
}
