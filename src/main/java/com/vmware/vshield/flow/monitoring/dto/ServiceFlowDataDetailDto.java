package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The alias fixes the XML element name independently of the class name.
 */
@XStreamAlias("ServiceFlowDataDetail")
public class ServiceFlowDataDetailDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These fields are package-private, so code in this package can read and write them without
     * going through the accessors.
     */
    long ruleId;
    boolean defaultRule;
    long startDate;
    long endDate;
    List<FlowObjectInfoDto> source;
    List<FlowObjectInfoDto> destination;
    Map<String, List<String>> sourceIdentityGraph;
    Map<String, List<String>> destinationIdentityGraph;
    FlowAttributeDto flowAttribute;
    /**
     * applicationContext is not a constructor parameter. It stays null unless
     * setApplicationContext is called.
     */
    String applicationContext;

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
     * @return the source
     */
    public List<FlowObjectInfoDto> getSource() {
        return source;
    }

    /**
     * @param source the source to set
     */
    public void setSource(List<FlowObjectInfoDto> source) {
        this.source = source;
    }

    /**
     * @return the destination
     */
    public List<FlowObjectInfoDto> getDestination() {
        return destination;
    }

    /**
     * @param destination the destination to set
     */
    public void setDestination(List<FlowObjectInfoDto> destination) {
        this.destination = destination;
    }

    /**
     * @return the sourceIdentityGraph
     */
    public Map<String, List<String>> getSourceIdentityGraph() {
        return sourceIdentityGraph;
    }

    /**
     * @param sourceIdentityGraph the sourceIdentityGraph to set
     */
    public void setSourceIdentityGraph(Map<String, List<String>> sourceIdentityGraph) {
        this.sourceIdentityGraph = sourceIdentityGraph;
    }

    /**
     * @return the destinationIdentityGraph
     */
    public Map<String, List<String>> getDestinationIdentityGraph() {
        return destinationIdentityGraph;
    }

    /**
     * @param destinationIdentityGraph the destinationIdentityGraph to set
     */
    public void setDestinationIdentityGraph(
            Map<String, List<String>> destinationIdentityGraph) {
        this.destinationIdentityGraph = destinationIdentityGraph;
    }

    /**
     * @return the flowAttribute
     */
    public FlowAttributeDto getFlowAttribute() {
        return flowAttribute;
    }

    /**
     * @param flowAttribute the flowAttribute to set
     */
    public void setFlowAttribute(FlowAttributeDto flowAttribute) {
        this.flowAttribute = flowAttribute;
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
        StringBuilder builder = new StringBuilder();
        builder.append("ServiceFlowDataDetailDto [ruleId=");
        builder.append(ruleId);
        builder.append(", defaultRule=");
        builder.append(defaultRule);
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", source=");
        builder.append(source);
        builder.append(", destination=");
        builder.append(destination);
        builder.append(", sourceIdentityGraph=");
        // The identity graphs print with Map.toString here, whereas FlowServiceDataDto formats
        // them through FlowUtil.identityGraphToString.
        builder.append(sourceIdentityGraph);
        builder.append(", destinationIdentityGraph=");
        builder.append(destinationIdentityGraph);
        builder.append(", flowAttribute=");
        builder.append(flowAttribute);
        builder.append("]");
        return builder.toString();
    }

    /**
     * startDate and endDate, source and destination, and the two identity graphs each share a
     * type, so a swapped pair compiles silently. Lists and maps are stored by reference.
     */
    public ServiceFlowDataDetailDto(long ruleId, boolean defaultRule,
            long startDate, long endDate, List<FlowObjectInfoDto> source,
            List<FlowObjectInfoDto> destination,
            Map<String, List<String>> sourceIdentityGraph,
            Map<String, List<String>> destinationIdentityGraph,
            FlowAttributeDto flowAttribute) {
        super();
        this.ruleId = ruleId;
        this.defaultRule = defaultRule;
        this.startDate = startDate;
        this.endDate = endDate;
        this.source = source;
        this.destination = destination;
        this.sourceIdentityGraph = sourceIdentityGraph;
        this.destinationIdentityGraph = destinationIdentityGraph;
        this.flowAttribute = flowAttribute;
    }

    /**
     * Zero argument constructor.
     */
    public ServiceFlowDataDetailDto() {
    }
}
