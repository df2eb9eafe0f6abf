/*
 * Mutable bean holding a group's identity and upgrade progress. The setters only store values, so
 * nothing here derives percentComplete or checks it against the unit counts.
 */
package com.vmware.nsx.management.upgrade.model;

/**
 * Upgrade progress of one group: its status, percentage and how many of its units failed.
 */
public class GroupStatus {

    private String groupId;
    private String groupName;
    private UpgradeStatus status;
    /**
     * Stored as given with no range enforced; starts at 0.0.
     */
    private double percentComplete;
    private int upgradeUnitCount;
    /**
     * Starts at 0; nothing here keeps it at or below upgradeUnitCount.
     */
    private int failedCount;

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

    public UpgradeStatus getStatus() {
        return status;
    }

    public void setStatus(UpgradeStatus status) {
        this.status = status;
    }

    public double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public int getUpgradeUnitCount() {
        return upgradeUnitCount;
    }

    public void setUpgradeUnitCount(int upgradeUnitCount) {
        this.upgradeUnitCount = upgradeUnitCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

}
