/*
 * Names the stages of the firewall switch-state lifecycle, each with a camel-case message string
 * that toString returns and fromValue maps back to its constant.
 */
package com.vmware.vshield.firewall.versionmgmt.model;

public enum FirewallSwitchStateEnum {
    UPGRADING("upgrading"), BACKWARD_COMPATIBLE("backwardCompatible"), BACKWARD_COMPATIBLE_READY_FOR_SWITCH(
            "backwardCompatibleReadyForSwitch"), SWITCHINGTOFORWARD("switchingToForward"), FORWARD("forward"), SWITCH_FAILED(
            "switchFailed");

    String msg;

    private FirewallSwitchStateEnum(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return this.msg;
    }


    public String getMsg() {
        return msg;
    }

    /**
     * Scans the constants for an exact message match, so "forward" gives FORWARD, while the
     * constant name "FORWARD" or a null argument matches nothing and raises
     * IllegalArgumentException.
     */
    public static FirewallSwitchStateEnum fromValue(String v) {
        for (FirewallSwitchStateEnum c : FirewallSwitchStateEnum.values()) {
            if (c.msg.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
