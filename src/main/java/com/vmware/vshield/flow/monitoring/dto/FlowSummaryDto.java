/*
 * Carries a summary of flow counts for one context over a time window: a context object, start and
 * end times held as long values, and three counters for flows allowed, blocked by rule and blocked
 * by spoofguard. Callers either fill it through the six-argument constructor or create it empty
 * and use the setters, and each getter hands back the value last stored. XStream writes it under
 * the FlowSummary element.
 */
package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

/**
 * The alias fixes the XML element name, so renaming the class does not change the serialized form.
 */
@XStreamAlias("FlowSummary")
public class FlowSummaryDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Held by reference, not copied; a caller that later changes this object changes what the
     * summary reports.
     */
    private BasicDomainObjectInfo context;
    private long startDate;
    private long endDate;
    /**
     * The three counters are plain longs with no checks, so negative values or counts that don't
     * add up are stored as given.
     */
    private long allowed;
    private long blockedByRule;
    private long blockedBySpoofguard;

    /**
     * Assigns each argument straight to its field with no validation; startDate is not compared
     * against endDate.
     */
    public FlowSummaryDto(BasicDomainObjectInfo context, long startDate,
            long endDate, long allowed, long blockedByRule,
            long blockedBySpoofguard) {
        super();
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allowed = allowed;
        this.blockedByRule = blockedByRule;
        this.blockedBySpoofguard = blockedBySpoofguard;
    }

    /**
     * Zero argument constructor.
     */
    public FlowSummaryDto() {
    }

    /**
     * @return the context
     */
    public BasicDomainObjectInfo getContext() {
        return context;
    }

    /**
     * @param context the context to set
     */
    public void setContext(BasicDomainObjectInfo context) {
        this.context = context;
    }

    /**
     * @return the startDate
     */
    public long getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the endDate
     */
    public long getEndDate() {
        return endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the allowed
     */
    public long getAllowed() {
        return allowed;
    }

    /**
     * @param allowed the allowed to set
     */
    public void setAllowed(long allowed) {
        this.allowed = allowed;
    }

    /**
     * @return the blockedByRule
     */
    public long getBlockedByRule() {
        return blockedByRule;
    }

    /**
     * @param blockedByRule the blockedByRule to set
     */
    public void setBlockedByRule(long blockedByRule) {
        this.blockedByRule = blockedByRule;
    }

    /**
     * @return the blockedBySpoofguard
     */
    public long getBlockedBySpoofguard() {
        return blockedBySpoofguard;
    }

    /**
     * @param blockedBySpoofguard the blockedBySpoofguard to set
     */
    public void setBlockedBySpoofguard(long blockedBySpoofguard) {
        this.blockedBySpoofguard = blockedBySpoofguard;
    }

    @Override
    public String toString() {
        // Output begins with the FlowStatisticsDto label and prints context through its own
        // toString, or as null if it was never set.
        StringBuilder sbuf = new StringBuilder("FlowStatisticsDto [");
        sbuf.append("context=").append(context).
                append(", startDate=").append(startDate).
                append(", endDate=").append(endDate).
                append(", allowed=").append(allowed).
                append(", blockedByRule=").append(blockedByRule).
                append(", blockedBySpoofguard=").append(blockedBySpoofguard).
                append("]");
        return sbuf.toString();
    }
}
