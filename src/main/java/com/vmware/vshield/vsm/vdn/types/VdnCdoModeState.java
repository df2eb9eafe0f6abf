/*
 * Lists the mode states and tests or parses text against their names, ignoring case, so "enabled"
 * matches ENABLED.
 */
package com.vmware.vshield.vsm.vdn.types;

public enum VdnCdoModeState {
    ENABLED,
    DISABLED,
    UNKNOWN;

    public static boolean isEnabled(String mode) {
        return ENABLED.toString().equalsIgnoreCase(mode);
    }

    public static boolean isDisabled(String mode) {
        return DISABLED.toString().equalsIgnoreCase(mode);
    }

    /**
     * Null or unmatched text yields UNKNOWN; parse("unknown") also gives UNKNOWN.
     */
    public static VdnCdoModeState parse(String action) {
        for (VdnCdoModeState vdnCdoModeState : VdnCdoModeState.values()) {
            if(vdnCdoModeState.toString().equalsIgnoreCase(action)) {
                return vdnCdoModeState;
            }
        }
        return UNKNOWN;
    }
}
