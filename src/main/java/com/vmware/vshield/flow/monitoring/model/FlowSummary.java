/*
 * Holds flow totals for one context over a time window: counts of allowed flows, flows blocked by
 * a rule and flows blocked by spoofguard. The constructor fixes the context and window and starts
 * every counter at zero. Callers then fill the counters through the setters, which store values as
 * given without checks.
 */
package com.vmware.vshield.flow.monitoring.model;

public class FlowSummary
{
    private String contextId;
    /**
     * The start and end dates are plain long values; the class applies no unit and does not check
     * that start precedes end.
     */
    private long startDate;
    private long endDate;
    private long allowed;
    private long blockedByRule;
    private long blockedBySpoofguard;

    public FlowSummary(String contextId, long startDate, long endDate)
    {
        this.contextId = contextId;
        this.startDate = startDate;
        this.endDate = endDate;
        // Explicit zeros make a fresh summary read as an empty window until counts are set.
        this.allowed = 0;
        this.blockedByRule = 0;
        this.blockedBySpoofguard = 0;
    }

    public String getContextId()
    {
        return contextId;
    }

    public void setContextId(String contextId)
    {
        this.contextId = contextId;
    }

    public long getStartDate()
    {
        return startDate;
    }

    public void setStartDate(long startDate)
    {
        this.startDate = startDate;
    }

    public long getEndDate()
    {
        return endDate;
    }

    public void setEndDate(long endDate)
    {
        this.endDate = endDate;
    }

    public long getAllowed()
    {
        return allowed;
    }

    public void setAllowed(long allowed)
    {
        this.allowed = allowed;
    }

    public long getBlockedByRule()
    {
        return blockedByRule;
    }

    public void setBlockedByRule(long blockedByRule)
    {
        this.blockedByRule = blockedByRule;
    }

    public long getBlockedBySpoofguard()
    {
        return blockedBySpoofguard;
    }

    public void setBlockedBySpoofguard(long blockedBySpoofguard)
    {
        this.blockedBySpoofguard = blockedBySpoofguard;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("FlowStatisticsDto [");
        // Numeric fields append as decimal text, and a null contextId appears as "null".
        sb.append("contextId=").append(contextId);
        sb.append(", startDate=").append(startDate);
        sb.append(", endDate=").append(endDate);
        sb.append(", allowed=").append(allowed);
        sb.append(", blockedByRule=").append(blockedByRule);
        sb.append(", blockedBySpoofguard=").append(blockedBySpoofguard);
        sb.append("]");
        return sb.toString();
    }
}
