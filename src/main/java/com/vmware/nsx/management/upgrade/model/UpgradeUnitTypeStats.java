/*
 * Groups counters for one (type, version) pair of upgrade units. Each count is set on its own, and
 * nothing here ties them together. For example, successful plus failed can exceed the total if a
 * caller sets them that way. All counts default to 0 when never set.
 */
package com.vmware.nsx.management.upgrade.model;

/**
 * Counts of the upgrade units of one type and version: all of them, those with warnings, those upgraded and those failed.
 */
public class UpgradeUnitTypeStats {

    private String type;
    private String version;
    /**
     * Primitive int, so an unset count reads 0, not null, and nothing distinguishes "none" from
     * "not computed".
     */
    private int nodeCount;
    private int nodeWithIssuesCount;
    private int successfulNodeCount;
    private int failureNodeCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
    }

    public int getNodeWithIssuesCount() {
        return nodeWithIssuesCount;
    }

    public void setNodeWithIssuesCount(int nodeWithIssuesCount) {
        this.nodeWithIssuesCount = nodeWithIssuesCount;
    }

    public int getSuccessfulNodeCount() {
        return successfulNodeCount;
    }

    public void setSuccessfulNodeCount(int successfulNodeCount) {
        this.successfulNodeCount = successfulNodeCount;
    }

    public int getFailureNodeCount() {
        return failureNodeCount;
    }

    public void setFailureNodeCount(int failureNodeCount) {
        this.failureNodeCount = failureNodeCount;
    }

}
