/*
 * Records the earliest start time, latest end time and total record count of one flow table, as
 * set by callers; all three default to zero.
 */
package com.vmware.vshield.flow.monitoring.model;

public class TableInfo
{
    /**
     * The minimum and maximum are stored as given; nothing here keeps minimumStartTime at or below
     * maximumEndTime.
     */
    private long minimumStartTime;
    private long maximumEndTime;
    private long totalCount;

    public long getMinimumStartTime()
    {
        return minimumStartTime;
    }

    public void setMinimumStartTime(long minimumStartTime)
    {
        this.minimumStartTime = minimumStartTime;
    }

    public long getMaximumEndTime()
    {
        return maximumEndTime;
    }

    public void setMaximumEndTime(long maximumEndTime)
    {
        this.maximumEndTime = maximumEndTime;
    }

    public long getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(long totalCount)
    {
        this.totalCount = totalCount;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("TableInfo [");
        sb.append("minimumStartTime=").append(minimumStartTime);
        sb.append(", maximumEndTime=").append(maximumEndTime);
        sb.append(", totalCount=").append(totalCount);
        sb.append("]");
        return sb.toString();
    }
}
