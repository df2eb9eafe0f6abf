/*
 * Reports the state of one upgrade unit group: its id and name, a status string, a completion
 * percentage, the number of units and how many failed. It maps to the XML name
 * UpgradeUnitGroupStatus. Equality and the hash cover all six fields, and the numbers are boxed,
 * so any field left unset stays null and is matched only by another null.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UpgradeUnitGroupStatus")
public class UpgradeUnitGroupStatusDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String groupId;
    private String groupName;
    private String status;
    /**
     * A boxed Double compared with Double.equals, which compares bit patterns: NaN equals NaN
     * here, while 0.0 and -0.0 are not equal and hash differently.
     */
    private Double percentComplete;
    /**
     * No check relates this to failedCount or percentComplete; each value is stored exactly as
     * set.
     */
    private Integer upgradeUnitCount;
    private Integer failedCount;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public Integer getUpgradeUnitCount() {
        return upgradeUnitCount;
    }

    public void setUpgradeUnitCount(Integer upgradeUnitCount) {
        this.upgradeUnitCount = upgradeUnitCount;
    }

    public Integer getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(Integer failedCount) {
        this.failedCount = failedCount;
    }

    /**
     * Folds the six fields in order from a seed of 1. percentComplete contributes Double.hashCode,
     * so 50.0 and 50.000000001 give different hashes, just as equals treats them as different.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.groupId == null) ? 0 : this.groupId.hashCode());
        hashRes = prime * hashRes + ((this.groupName == null) ? 0 : this.groupName.hashCode());
        hashRes = prime * hashRes + ((this.status == null) ? 0 : this.status.hashCode());
        hashRes = prime * hashRes + ((this.percentComplete == null) ? 0 : this.percentComplete.hashCode());
        hashRes = prime * hashRes + ((this.upgradeUnitCount == null) ? 0 : this.upgradeUnitCount.hashCode());
        hashRes = prime * hashRes + ((this.failedCount == null) ? 0 : this.failedCount.hashCode());
        return hashRes;
    }

    /**
     * Values that are numerically close but not identical, such as a percentage of 33.3 and one of
     * 33.33, count as different statuses.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UpgradeUnitGroupStatusDto other = (UpgradeUnitGroupStatusDto) obj;
        if (this.groupId == null) {
            if (other.groupId != null) return false;
        } else if (!this.groupId.equals(other.groupId)) return false;
        if (this.groupName == null) {
            if (other.groupName != null) return false;
        } else if (!this.groupName.equals(other.groupName)) return false;
        if (this.status == null) {
            if (other.status != null) return false;
        } else if (!this.status.equals(other.status)) return false;
        if (this.percentComplete == null) {
            if (other.percentComplete != null) return false;
        } else if (!this.percentComplete.equals(other.percentComplete)) return false;
        if (this.upgradeUnitCount == null) {
            if (other.upgradeUnitCount != null) return false;
        } else if (!this.upgradeUnitCount.equals(other.upgradeUnitCount)) return false;
        if (this.failedCount == null) {
            if (other.failedCount != null) return false;
        } else if (!this.failedCount.equals(other.failedCount)) return false;

        return true;
    }

}
