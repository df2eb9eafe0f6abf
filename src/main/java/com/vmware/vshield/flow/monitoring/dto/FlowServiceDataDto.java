package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.flow.util.FlowUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The alias fixes the XML element name. Renaming the class leaves the XML unchanged, but changing
 * the alias changes the element name clients see.
 */
@XStreamAlias("FlowServiceData")
public class FlowServiceDataDto implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private long ruleId;
    private long startDate;
    private long endDate;
    private String sourceName;
    /**
     * The identity graphs are kept by reference, both here and in the setters. A caller that later
     * mutates the map or its lists changes this object too.
     */
    private Map<String, List<String>> sourceIdentityGraph;
    private String destinationName;
    private Map<String, List<String>> destinationIdentityGraph;
    private long sessions;
    private long bytes;
    private long packets;
    private boolean defaultRule;
    /**
     * Kept separately from ruleId; nothing in this class derives one from the other.
     */
    private long displayRuleId;
    private String applicationContext;

    /**
     * This is the only constructor; there is no zero-argument form. Its parameter order differs
     * from the field order, with both names before both identity graphs. Adjacent String, Map and
     * long parameters share types, so swapping them compiles without error.
     */
    public FlowServiceDataDto(long ruleId, long startDate, long endDate,
            String sourceName, String destinationName,
            Map<String, List<String>> sourceIdentityGraph,
            Map<String, List<String>> destinationIdentityGraph,
            long sessions, long bytes, long packets, boolean defaultRule, long displayRuleId, String applicationContext) {
        super();
        this.ruleId = ruleId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sourceName = sourceName;
        this.destinationName = destinationName;
        this.sourceIdentityGraph = sourceIdentityGraph;
        this.destinationIdentityGraph = destinationIdentityGraph;
        this.sessions = sessions;
        this.bytes = bytes;
        this.packets = packets;
        this.defaultRule = defaultRule;
        this.displayRuleId = displayRuleId;
        this.applicationContext = applicationContext;
    }

    /**
     * @return the ruleId
     */
    public long getRuleId() {
        return ruleId;
    }

    /**
     * @param ruleId the ruleId to set
     */
    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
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
     * @return the sourceName
     */
    public String getSourceName() {
        return sourceName;
    }

    /**
     * @param sourceName the sourceName to set
     */
    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * @return the sourceIdentityGraph
     */
    public Map<String, List<String>> getSourceIdentityGraph() {
        return sourceIdentityGraph;
    }

    /**
     * @param sourceIdentityMap the sourceIdentityGraph to set
     */
    public void setSourceIdentityGraph(Map<String, List<String>> sourceIdentityMap) {
        this.sourceIdentityGraph = sourceIdentityMap;
    }

    /**
     * @return the destinationName
     */
    public String getDestinationName() {
        return destinationName;
    }

    /**
     * @param destinationName the destinationName to set
     */
    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * @return the destinationIdentityGraph
     */
    public Map<String, List<String>> getDestinationIdentityGraph() {
        return destinationIdentityGraph;
    }

    /**
     * @param destinationIdentityMap the destinationIdentityGraph to set
     */
    public void setDestinationIdentityGraph(
            Map<String, List<String>> destinationIdentityMap) {
        this.destinationIdentityGraph = destinationIdentityMap;
    }

    /**
     * @return the sessions
     */
    public long getSessions() {
        return sessions;
    }

    /**
     * @param sessions the sessions to set
     */
    public void setSessions(long sessions) {
        this.sessions = sessions;
    }

    /**
     * @return the bytes
     */
    public long getBytes() {
        return bytes;
    }

    /**
     * @param bytes the bytes to set
     */
    public void setBytes(long bytes) {
        this.bytes = bytes;
    }

    /**
     * @return the packets
     */
    public long getPackets() {
        return packets;
    }

    /**
     * @param packets the packets to set
     */
    public void setPackets(long packets) {
        this.packets = packets;
    }

    /**
     * @return the defaultRule
     */
    public boolean isDefaultRule() {
        return defaultRule;
    }

    /**
     * @param defaultRule the defaultRule to set
     */
    public void setDefaultRule(boolean defaultRule) {
        this.defaultRule = defaultRule;
    }

    public long getDisplayRuleId() {
        return displayRuleId;
    }

    public void setDisplayRuleId(long displayRuleId) {
        this.displayRuleId = displayRuleId;
    }

    /**
     * Returns the context on which the flow occurred.
     *
     * @return applicationContext
     */
    public String getApplicationContext() {
        return applicationContext;
    }

    /**
     * Sets the context on which the flow occurred.
     *
     * @param applicationContext
     */
    public void setApplicationContext(String applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder("FlowServiceDataDto [");
        // Identity graphs are formatted through FlowUtil.identityGraphToString rather than
        // appended with Map.toString.
        sbuf.append("ruleId=").append(ruleId).append(", startDate=").append(
                startDate).append(", endDate=").append(endDate)
                .append(", sourceName=").append(sourceName).append(
                ", sourceIdentityGraph=").append(FlowUtil.identityGraphToString(sourceIdentityGraph)).
                append(", destinationName=").append(destinationName).append(
                ", destinationIdentityGraph=").append(FlowUtil.identityGraphToString(destinationIdentityGraph)).
                append(", sessions=").append(sessions).append(
                ", bytes=").append(bytes).append(", packets=").append(
                packets).append(", defaultRule=").append(defaultRule).
                append(", displayRuleId=").append(displayRuleId).
                append("]");
        return sbuf.toString();
    }
}
