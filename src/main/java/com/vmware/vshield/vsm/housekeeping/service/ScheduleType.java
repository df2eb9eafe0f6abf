/*
 * Enumerates schedule kinds, each tied to a fixed string, with fromValue mapping a string back to
 * its constant by exact, case-sensitive match.
 */
package com.vmware.vshield.vsm.housekeeping.service;

public enum ScheduleType {
    NOW("now"),
    FIXED_DATE("fixedDate"),
    FIXED_DELAY("fixedDelay"),
    CRON("cron");

    private final String value;

    private ScheduleType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ScheduleType fromValue(String v) {
        for (ScheduleType c: ScheduleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched string, null included, ends here.
        throw new IllegalArgumentException(v);
    }
}
