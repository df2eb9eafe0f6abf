package com.vmware.vshield.flow.monitoring.dto;

import java.io.Serializable;

/**
 * The class holds the information about the minimum start time, maximum end
 * time and total count of the flow stats for each type of protocol.
 */
public class TableInfoDto implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value. The
     * class carries no XStream alias; inside FlowStatsInfoDto, its element names come from that
     * class's field aliases.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All three values are 0 until set. Nothing here checks that minimumStartTime is not after
     * maximumEndTime, or that totalCount is non-negative.
     */
    private long minimumStartTime;
    private long maximumEndTime;
    private long totalCount;

    /**
     * @return the minimumStartTime
     */
    public long getMinimumStartTime() {
        return minimumStartTime;
    }

    /**
     * @param minimumStartTime the minimumStartTime to set
     */
    public void setMinimumStartTime(long minimumStartTime) {
        this.minimumStartTime = minimumStartTime;
    }

    /**
     * @return the maximumEndTime
     */
    public long getMaximumEndTime() {
        return maximumEndTime;
    }

    /**
     * @param maximumEndTime the maximumEndTime to set
     */
    public void setMaximumEndTime(long maximumEndTime) {
        this.maximumEndTime = maximumEndTime;
    }

    /**
     * @return the totalCount
     */
    public long getTotalCount() {
        return totalCount;
    }

    /**
     * @param totalCount the totalCount to set
     */
    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder("TableInfoDto [");
        sbuf.append("minimumStartTime=").append(minimumStartTime).
                append(", maximumEndTime=").append(maximumEndTime).
                append(", totalCount=").append(totalCount).
                append("]");
        return sbuf.toString();
    }
}
