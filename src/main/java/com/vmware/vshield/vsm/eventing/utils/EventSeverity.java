/*
 * Severity levels, each tied to a display label that toString returns and getEnum parses back.
 */
package com.vmware.vshield.vsm.eventing.utils;

public enum EventSeverity {
    INFORMATIONAL("Informational"), LOW("Low"), MEDIUM("Medium"), MAJOR("Major"), CRITICAL("Critical"), HIGH("High") ;

    private String severity;

    private EventSeverity(String severity) {
        this.severity = severity;
    }

    public String getSeverity(){
        return this.severity;
    }

    @Override
    public String toString() {
        return severity;
    }

    /**
     * Matches the label exactly, including case: "Major" gives MAJOR, while "MAJOR" or null gives
     * null.
     */
    public static EventSeverity getEnum(String value) {
        for (EventSeverity i : EventSeverity.values()) {
            if (i.getSeverity().equals(value))
                return i;
        }
        return null;
    }

}
