/*
 * Lists the CDO mode actions; parse maps text to one of them, ignoring case.
 */
package com.vmware.vshield.vsm.vdn.types;

public enum VdnCdoModeOperation {
    ENABLE,
    DISABLE,
    RESYNC,
    UPDATE,
    UNKNOWN;

    public static VdnCdoModeOperation parse(String action) {
        for (VdnCdoModeOperation vdnCdoModeOperation : VdnCdoModeOperation.values()) {
            if(vdnCdoModeOperation.toString().equalsIgnoreCase(action)) {
                return vdnCdoModeOperation;
            }
        }
        // Null or unmatched text falls back to UNKNOWN instead of throwing.
        return UNKNOWN;
    }
}
