/*
 * Carries the byte and packet counts matched by one firewall rule, keyed by ruleId, as a bean that
 * XStream writes under ruleFlowStats.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The traffic a firewall rule has matched: bytes and packets.
 */
@XStreamAlias("ruleFlowStats")
public class RuleFlowStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ruleId;
    /**
     * The counts are boxed, so an unset count is null rather than 0.
     */
    private Long bytes;
    private Long packets;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getBytes() {
        return bytes;
    }

    public void setBytes(Long bytes) {
        this.bytes = bytes;
    }

    public Long getPackets() {
        return packets;
    }

    public void setPackets(Long packets) {
        this.packets = packets;
    }
}
