/*
 * Lists firewall rule actions, each carrying the lowercase string that toString returns and
 * getAction parses.
 */
package com.vmware.vshield.firewall.model;

public enum Action {
    ALLOW("allow"),
    DENY("deny"),
    REJECT("reject"),
    REDIRECT("redirect"),
    UNKNOWN("unknown"),
    BALANCE("balance"),
    NOOP("no_op");

    String value;

    Action(String v) {
        this.value = v;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Lowercases the input before matching, so "ALLOW" gives ALLOW. Null or an unmatched string
     * such as "drop" gives UNKNOWN, and NOOP matches only "no_op".
     */
    public static Action getAction(String value) {
        if (value == null) {
            return UNKNOWN;
        }

        for (Action action : Action.values()) {
            if (action.toString().equals(value.toLowerCase())) {
                return action;
            }
        }
        return UNKNOWN;
    }

}
