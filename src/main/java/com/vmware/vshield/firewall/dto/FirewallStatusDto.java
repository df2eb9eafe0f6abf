/*
 * Holds overall firewall status: start and end times as Long, two status strings, and two
 * generation numbers that arrive as Long and are kept as String.
 */
package com.vmware.vshield.firewall.dto;

import java.io.Serializable;

/**
 * This is DTO class to return the different status details which client will
 * need
 */
public class FirewallStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given, with no unit conversion, and neither time is checked against the other.
     */
    private Long startTime;

    private Long endTime;

    private String status;

    private String statusObjects;

    private String generationNumber;

    private String generationNumberObjects;

    public String getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber) {
        // Null becomes "0"; otherwise string concatenation gives the decimal form, so 7L gives
        // "7", the same text Long.toString would produce.
        if (generationNumber == null) {
            this.generationNumber = "0";
        } else {
            this.generationNumber = generationNumber + "";
        }
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGenerationNumberObjects() {
        return generationNumberObjects;
    }

    public void setGenerationNumberObjects(Long generationNumberObjects) {
        // Uses the same conversion as setGenerationNumber: null is stored as "0", so the getter
        // yields null only when this setter was never called.
        if (generationNumberObjects == null) {
            this.generationNumberObjects = "0";
        } else {
            this.generationNumberObjects = generationNumberObjects + "";
        }
    }

    public String getStatusObjects() {
        return statusObjects;
    }

    public void setStatusObjects(String statusObjects) {
        this.statusObjects = statusObjects;
    }
}
