/*
 * Carries one upgrade history record as a serializable bean: initial and target version strings, a
 * status string and a Long timestamp, each read and written through plain getters and setters.
 * equals and hashCode both cover all four fields and treat two null fields as a match. Two records
 * with the same values therefore match in hash-based collections and in the array comparison that
 * the list DTO performs.
 */
package com.vmware.nsxapi.upgradetypes.dto;

import java.io.Serializable;

public class UpgradeHistoryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String initialVersion;
    private String upgradeStatus;
    private Long timestamp;
    private String targetVersion;

    public String getInitialVersion() {
        return initialVersion;
    }

    public void setInitialVersion(String initialVersion) {
        this.initialVersion = initialVersion;
    }

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, in the same order, with a multiplier of
        // 31. A null field adds 0, so a bean with all fields null hashes to 31, 961, 29791 and
        // finally 923521.
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((initialVersion == null) ? 0 : initialVersion.hashCode());
        hashRes = prime * hashRes + ((upgradeStatus == null) ? 0 : upgradeStatus.hashCode());
        hashRes = prime * hashRes + ((timestamp == null) ? 0 : timestamp.hashCode());
        hashRes = prime * hashRes + ((targetVersion == null) ? 0 : targetVersion.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {


        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // UpgradeHistoryDto even when the field values are the same.
        if (getClass() != obj.getClass())
            return false;
        UpgradeHistoryDto other = (UpgradeHistoryDto) obj;
        // Each field block returns false at the first mismatch, and null on both sides counts as
        // equal.
        if (initialVersion == null) {
            if (other.initialVersion != null)
                return false;
        } else if (!initialVersion.equals(other.initialVersion))
            return false;
        if (upgradeStatus == null) {
            if (other.upgradeStatus != null)
                return false;
        } else if (!upgradeStatus.equals(other.upgradeStatus))
            return false;
        if (timestamp == null) {
            if (other.timestamp != null)
                return false;
        } else if (!timestamp.equals(other.timestamp))
            return false;
        if (targetVersion == null) {
            if (other.targetVersion != null)
                return false;
        } else if (!targetVersion.equals(other.targetVersion))
            return false;

        return true;
    }
}
