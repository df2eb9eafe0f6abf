/*
 * Pairs each draft mode with a lowercase string and maps such a string back to its constant.
 */
package com.vmware.vshield.firewall.dto;

public enum FirewallDraftMode {

    USER_DEFINED("userdefined"),
    AUTO_SAVED("autosaved"),
    IMPORTED("imported"),
    UNKNOWN("unkown");

    private final String mode;

    FirewallDraftMode(String modeString) {
        this.mode = modeString;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Compares case-sensitively against each constant's string, and a null or unmatched string
     * yields UNKNOWN; for example, "imported" returns IMPORTED but "Imported" returns UNKNOWN.
     */
    public static FirewallDraftMode getDraftMode(String modeString) {
        for (FirewallDraftMode draftMode : FirewallDraftMode.values()) {

            if (draftMode.getMode().equals(modeString)) {
                return draftMode;
            }
        }

        return UNKNOWN;
    }

}
