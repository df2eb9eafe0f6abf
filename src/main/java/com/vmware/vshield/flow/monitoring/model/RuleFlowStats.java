package com.vmware.vshield.flow.monitoring.model;

/**
 * Carries packet and byte totals for a single rule id as a mutable value object.
 */
public class RuleFlowStats
{
    private long ruleId;
    private long packets;
    private long bytes;

    public long getRuleId()
    {
        return ruleId;
    }

    public void setRuleId(long ruleId)
    {
        this.ruleId = ruleId;
    }

    public long getPackets()
    {
        return packets;
    }

    public void setPackets(long packets)
    {
        this.packets = packets;
    }

    public long getBytes()
    {
        return bytes;
    }

    public void setBytes(long bytes)
    {
        this.bytes = bytes;
    }

    /**
     * The no-argument constructor leaves every field at zero, for code that fills values through
     * setters.
     */
    public RuleFlowStats()
    {
    }
    
    /**
     * Arguments run ruleId, bytes, packets, not the field order, so new RuleFlowStats(7, 1500, 3)
     * means 1500 bytes and 3 packets.
     */
    public RuleFlowStats(long ruleId, long bytes, long packets)
    {
        this.ruleId = ruleId;
        this.bytes = bytes;
        this.packets = packets;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder("RuleFlowStats [");
        builder.append("ruleId=").append(ruleId);
        builder.append(", packets=").append(packets);
        builder.append(", bytes=").append(bytes);
        builder.append("]");
        return builder.toString();
    }
}
