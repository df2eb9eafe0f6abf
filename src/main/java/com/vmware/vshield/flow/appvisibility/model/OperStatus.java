/*
 * Names the states an operation can be in and parses a status string into one, using UNKNOWN for
 * anything unrecognised.
 */
package com.vmware.vshield.flow.appvisibility.model;

/**
 * Track various operation states
 */
public enum OperStatus {

    NOT_STARTED("NOT_STARTED"),
    RUNNING("RUNNING"),
    MONITORING_COMPLETE("MONITORING_COMPLETE"),
    UNKNOWN("UNKNOWN"),
    ANALYSIS_IN_PROGRESS("ANALYSIS_IN_PROGRESS"),
    ANALYSIS_COMPLETE("ANALYSIS_COMPLETE"),
    ANALYSIS_FAILED("ANALYSIS_FAILED");

    private String id;

    private OperStatus(String status) {
        this.id = status;
    }

    @Override
    public String toString() {
        return id;
    }

    public static OperStatus getOperStatus(String statusString) {
        OperStatus status = null;
        try {
            // Upper-cases the input and looks it up by constant name, which here equals each
            // stored id, so "running" gives RUNNING. A null or unmatched string throws, and the
            // catch turns that into UNKNOWN.
            status = Enum.valueOf(OperStatus.class, statusString.toUpperCase());
        }
        catch (Exception e) {
            status = UNKNOWN;
        }
        return status;
    }

}
