package com.vmware.vshield.firewall.install.dto;

public enum FirewallHostStatus {
    UNKNOWN,
    INSTALLED_DISABLED,
    ENABLED_INSYNC,
    ENABLED_OUTOFSYNC,
    ENABLED_SYNCINPROGRESS;
    
    /** this method combines two FirewallHostStatus, the first match in the following order wins:
     * INSTALLED_DISABLED, ENABLED_OUTOFSYNC, ENABLED_SYNCINPROGRESS, ENABLED_INSYNC, UNKNOWN
     * A null input yields the other input (UNKNOWN if both are null).
     * @param input1
     * @param input2
     * @return the combined status
     */
    public static FirewallHostStatus combineStatus (FirewallHostStatus input1, FirewallHostStatus input2) {
        if (input1 == null) {
            return (input2 != null) ? input2 : UNKNOWN;
        }
        if (input2 == null) return input1;        
        // The order of these checks is the precedence. ENABLED_INSYNC combined with
        // ENABLED_OUTOFSYNC gives ENABLED_OUTOFSYNC, and UNKNOWN survives only when both inputs
        // are UNKNOWN.
        if (INSTALLED_DISABLED.equals(input1) || INSTALLED_DISABLED.equals(input2)) {
            return INSTALLED_DISABLED;
        }
        if (ENABLED_OUTOFSYNC.equals(input1) || ENABLED_OUTOFSYNC.equals(input2)) {
            return ENABLED_OUTOFSYNC;
        }
        if (ENABLED_SYNCINPROGRESS.equals(input1) || ENABLED_SYNCINPROGRESS.equals(input2)) {
            return ENABLED_SYNCINPROGRESS;
        }
        if (ENABLED_INSYNC.equals(input1) || ENABLED_INSYNC.equals(input2)) {
            return ENABLED_INSYNC;
        }
        return UNKNOWN;
    }
}
