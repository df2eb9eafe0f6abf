package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Per-component upgrade status, written by XStream as ComponentUpgradeStatus. equals and hashCode
 * use only componentType, details, percentComplete and status. Two instances that differ only in
 * their node or warning counts compare equal and hash alike.
 */
@XStreamAlias("ComponentUpgradeStatus")
public class ComponentUpgradeStatusDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String componentType;
    private String details;
    /**
     * Boxed, so it can be absent. In equals and hashCode, null matches only another null.
     */
    private Double percentComplete;
    private String status;

    /**
     * The counts are primitive ints that start at 0, so an unset count reads 0 and never null. The
     * setters store values as given, with no range check and no check against totalNodeCount.
     */
    private int totalNodeCount = 0;
    private int successfulNodeCount = 0;
    private int failureNodeCount = 0;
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
     * @param inProgressCount
     *            the inProgressNodeCount to set
     */
    public void setInProgressNodeCount(int inProgressCount) {
        this.inProgressNodeCount = inProgressCount;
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
     * @return the successful planned node count
     */
    public int getSuccessfulPlannedNodeCount() {
        return successfulPlannedNodeCount;
    }

    /**
     * @param successfulPlannedNodeCount
     *            the successful planned node count to set
     */
    public void setSuccessfulPlannedNodeCount(int successfulPlannedNodeCount) {
        this.successfulPlannedNodeCount = successfulPlannedNodeCount;
    }

    /**
     * @return the number of failed planned nodes
     */
    public int getFailedPlannedNodeCount() {
        return failedPlannedNodeCount;
    }

    /**
     * @param failedPlannedNodeCount
     *            the number of failed planned nodes to set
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
     * @return the successful node count
     */
    public int getSuccessfulNodeCount() {
        return successfulNodeCount;
    }

    /**
     * @param successfulNodeCount
     *            the successful node count to set
     */
    public void setSuccessfulNodeCount(int successfulNodeCount) {
        this.successfulNodeCount = successfulNodeCount;
    }

    /**
     * @return the number of failed nodes
     */
    public int getFailureNodeCount() {
        return failureNodeCount;
    }

    /**
     * @param failureNodeCount
     *            the number of failed nodes to set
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
     * @return the percentComplete
     */
    public Double getPercentComplete() {
        return percentComplete;
    }

    /**
     * @param percentComplete
     *            the percentComplete to set
     */
    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    /**
     * @return HashCode
     */
    public int hashCode() {
        // Each step multiplies by 31 and adds the field hash. With all four fields null the result
        // is 31^4 = 923521.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((componentType == null) ? 0 : componentType.hashCode());
        result = prime * result + ((details == null) ? 0 : details.hashCode());
        // Double.hashCode and Double.equals work on the bit pattern: 0.0 and -0.0 are unequal,
        // while NaN equals NaN.
        result = prime * result + ((percentComplete == null) ? 0 : percentComplete.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        return result;
    }

    @Override
    /**
     * @return Boolean equals
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        ComponentUpgradeStatusDto other = (ComponentUpgradeStatusDto) obj;
        if (componentType == null) {
            if (other.componentType != null)
                return false;

        } else if (!componentType.equals(other.componentType))
            return false;
        if (details == null) {
            if (other.details != null)
                return false;

        } else if (!details.equals(other.details))
            return false;
        if (percentComplete == null) {
            if (other.percentComplete != null)
                return false;

        } else if (!percentComplete.equals(other.percentComplete))
            return false;
        if (status == null) {
            if (other.status != null)
                return false;

        } else if (!status.equals(other.status))
            return false;
        return true;
    }

}
