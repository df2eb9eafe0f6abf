/*
 * Ping outcome stored for a connectivity record, with a lenient parser.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public enum ControllerPingStatus {
    PENDING, SUCCESS, FAILED, NOT_APPLICABLE, UNKNOWN;

    /**
     * Matches only four exact, case-sensitive names. Anything else, including null, "success" or
     * "UNKNOWN", gives UNKNOWN, and unlike valueOf it never throws.
     */
    public static ControllerPingStatus fromString(String input) {
        if ("PENDING".equals(input)) {
            return ControllerPingStatus.PENDING;
        } else if ("SUCCESS".equals(input)) {
            return ControllerPingStatus.SUCCESS;
        } else if ("FAILED".equals(input)) {
            return ControllerPingStatus.FAILED;
        } else if ("NOT_APPLICABLE".equals(input)) {
            return ControllerPingStatus.NOT_APPLICABLE;
        } else {
            return UNKNOWN;
        }
    }
}
