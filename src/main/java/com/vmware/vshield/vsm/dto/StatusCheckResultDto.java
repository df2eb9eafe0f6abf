/*
 * Carries the result of a status check as a serializable bean bound to the XML element
 * statusCheckResult through XStream: an overall status string, an overrule flag and a nested
 * StatusCheckObjectsDto. Equality, hashing and the text form use only the status and the nested
 * objects, so two results that differ only in overrule compare equal and print the same.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 *
 * Help bind xml data to class
 *
 */
@XStreamAlias("statusCheckResult")
public class StatusCheckResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String overallStatus;
    /**
     * Not read by equals, hashCode or toString, and false until set.
     */
    private boolean overrule;
    private StatusCheckObjectsDto statusCheckObjects;

    public String getOverallStatus() {
        return overallStatus;
    }

    public void setOverallStatus(String overallStatus) {
        this.overallStatus = overallStatus;
    }

    public StatusCheckObjectsDto getStatusCheckObjects() {
        return statusCheckObjects;
    }

    public void setStatusCheckObjects(StatusCheckObjectsDto statusCheckObjects) {
        this.statusCheckObjects = statusCheckObjects;
    }

    public void setOverrule(boolean overrule) {
        this.overrule = overrule;
    }

    public boolean getOverrule() {
        return overrule;
    }

    @Override
    public int hashCode() {
        // Folds the two compared fields with the multiplier 31, counting null as 0; for example,
        // with both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((overallStatus == null) ? 0 : overallStatus.hashCode());
        result = prime * result + ((statusCheckObjects == null) ? 0 : statusCheckObjects.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class rather than instanceof, so a subclass instance never
        // equals a StatusCheckResultDto even when the field values match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StatusCheckResultDto other = (StatusCheckResultDto) obj;
        if (overallStatus == null) {
            if (other.overallStatus != null) {
                return false;
            }
        } else if (!overallStatus.equals(other.overallStatus)) {
            return false;
        }
        if (statusCheckObjects == null) {
            if (other.statusCheckObjects != null) {
                return false;
            }
        } else if (!statusCheckObjects.equals(other.statusCheckObjects)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder("StatusCheckResultDto [overallStatus=").append(overallStatus)
                .append(", statusCheckObjects=").append(statusCheckObjects).append("]").toString();
    }

}
