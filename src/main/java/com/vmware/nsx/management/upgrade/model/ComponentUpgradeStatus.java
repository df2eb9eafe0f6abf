package com.vmware.nsx.management.upgrade.model;

/**
 * Plain holder of one component's progress. Each setter stores its value unchecked, and no count
 * is derived from another or from percentComplete.
 */
public class ComponentUpgradeStatus {

    /**
     * UpgradeStatusSummary.addStatus keys this status by this value, so set it before adding.
     */
    private String componentType;
    /**
     * Stays null until set, and toString then prints "null".
     */
    private UpgradeStatus status;

    /**
     * Not clamped to 0..100 and not computed from the node counts. It stays 0 until set.
     */
    private int percentComplete;
    private String details;

    /**
     * Counters start at zero, so a fresh status reports no nodes in any state.
     */
    private int totalNodeCount = 0;
    private int successfulNodeCount = 0;
    private int failureNodeCount = 0;
    /**
     * The planned counts are kept apart from the total, successful and failure counts. Setting one
     * set does not change the other.
     */
    private int plannedNodeCount = 0;
    private int successfulPlannedNodeCount = 0;
    private int failedPlannedNodeCount = 0;
    private int inProgressNodeCount = 0;
    private int notStartedCount = 0;

    private int totalWarningCount = 0;

    /**
     * @return the totalWarningCount
     */
    public int getTotalWarningCount() {
        return totalWarningCount;
    }

    /**
     * @param totalWarningCount
     *            the totalWarningCount to set
     */
    public void setTotalWarningCount(int totalWarningCount) {
        this.totalWarningCount = totalWarningCount;
    }

    /**
     * @return the inProgressNodeCount
     */
    public int getInProgressNodeCount() {
        return inProgressNodeCount;
    }

    /**
     * @param inProgressNodeCount
     *            the inProgressNodeCount to set
     */
    public void setInProgressNodeCount(int inProgressNodeCount) {
        this.inProgressNodeCount = inProgressNodeCount;
    }

    /**
     * @return the notStartedCount
     */
    public int getNotStartedCount() {
        return notStartedCount;
    }

    /**
     * @param notStartedCount
     *            the notStartedCount to set
     */
    public void setNotStartedCount(int notStartedCount) {
        this.notStartedCount = notStartedCount;
    }

    /**
     * @return the plannedNodeCount
     */
    public int getPlannedNodeCount() {
        return plannedNodeCount;
    }

    /**
     * @param plannedNodeCount
     *            the plannedNodeCount to set
     */
    public void setPlannedNodeCount(int plannedNodeCount) {
        this.plannedNodeCount = plannedNodeCount;
    }

    /**
     * @return the successfulPlannedNodeCount
     */
    public int getSuccessfulPlannedNodeCount() {
        return successfulPlannedNodeCount;
    }

    /**
     * @param successfulPlannedNodeCount
     *            the successfulPlannedNodeCount to set
     */
    public void setSuccessfulPlannedNodeCount(int successfulPlannedNodeCount) {
        this.successfulPlannedNodeCount = successfulPlannedNodeCount;
    }

    /**
     * @return the failedPlannedNodeCount
     */
    public int getFailedPlannedNodeCount() {
        return failedPlannedNodeCount;
    }

    /**
     * @param failedPlannedNodeCount
     *            the failedPlannedNodeCount to set
     */
    public void setFailedPlannedNodeCount(int failedPlannedNodeCount) {
        this.failedPlannedNodeCount = failedPlannedNodeCount;
    }

    /**
     * @return the totalNodeCount
     */
    public int getTotalNodeCount() {
        return totalNodeCount;
    }

    /**
     * @param totalNodeCount
     *            the totalNodeCount to set
     */
    public void setTotalNodeCount(int totalNodeCount) {
        this.totalNodeCount = totalNodeCount;
    }

    /**
     * @return the successfulNodeCount
     */
    public int getSuccessfulNodeCount() {
        return successfulNodeCount;
    }

    /**
     * @param successfulNodeCount
     *            the successfulNodeCount to set
     */
    public void setSuccessfulNodeCount(int successfulNodeCount) {
        this.successfulNodeCount = successfulNodeCount;
    }

    /**
     * @return the failureNodeCount
     */
    public int getFailureNodeCount() {
        return failureNodeCount;
    }

    /**
     * @param failureNodeCount
     *            the failureNodeCount to set
     */
    public void setFailureNodeCount(int failureNodeCount) {
        this.failureNodeCount = failureNodeCount;
    }

    /**
     * @return the componentType
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * @param componentType
     *            the componentType to set
     */
    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    /**
     * @return the status
     */
    public UpgradeStatus getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(UpgradeStatus status) {
        this.status = status;
    }

    /**
     * @return the percentComplete
     */
    public int getPercentComplete() {
        return percentComplete;
    }

    /**
     * @param percentComplete
     *            the percentComplete to set
     */
    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }

    /**
     * @return the details
     */
    public String getDetails() {
        return details;
    }

    /**
     * @param details
     *            the details to set
     */
    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Every field is listed here. A new field shows up in the output only if it is appended here
     * too.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ComponentUpgradeStatus [componentType=").append(componentType).append(", status=").append(status)
                .append(", percentComplete=").append(percentComplete).append(", details=").append(details)
                .append(", totalNodeCount=").append(totalNodeCount).append(", successfulNodeCount=")
                .append(successfulNodeCount).append(", failureNodeCount=").append(failureNodeCount)
                .append(", plannedNodeCount=").append(plannedNodeCount).append(", successfulPlannedNodeCount=")
                .append(successfulPlannedNodeCount).append(", failedPlannedNodeCount=").append(failedPlannedNodeCount)
                .append(", inProgressNodeCount=").append(inProgressNodeCount).append(", notStartedCount=")
                .append(notStartedCount).append(", totalWarningCount=").append(totalWarningCount).append("]");
        return builder.toString();
    }

}
