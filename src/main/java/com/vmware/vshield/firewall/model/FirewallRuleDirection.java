/*
 * Lists rule directions by lowercase string; getDirection lowercases its input, so "IN" gives IN,
 * and null or unmatched text gives UNKNOWN.
 */
package com.vmware.vshield.firewall.model;

public enum FirewallRuleDirection {
    INOUT("inout"), IN("in"), OUT("out"), UNKNOWN("unknown");

    String value;

    public static FirewallRuleDirection getDirection(String value) {
        if (value == null) {
            return UNKNOWN;
        }
        for (FirewallRuleDirection direction : FirewallRuleDirection.values()) {
            if (direction.toString().equals(value.toLowerCase())) {
                return direction;
            }
        }
        return UNKNOWN;
    }


    FirewallRuleDirection(String value) {
        this.value = value;
    }

    /**
     * Returns the lowercase value, which FirewallRule stores in its direction column.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
