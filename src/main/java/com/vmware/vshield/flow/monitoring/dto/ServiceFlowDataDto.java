/*
 * Describes one service seen in flow data: its name and id, protocol and sub-protocol names,
 * source and destination ports, a flow type string, a nested flow attribute object and a flag for
 * whether the service already exists. The fields have package access, so code in the same package
 * can read or write them without going through the accessors. An instance is filled either by the
 * nine-argument constructor or by the zero-argument constructor followed by setters, and XStream
 * writes it under the ServiceFlowData element.
 */
package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ServiceFlowData")
public class ServiceFlowDataDto implements Serializable {

    /**
     * Fixed at 1 so Java serialization matches the class by this value rather than a computed one;
     * it has to be changed by hand when a change breaks compatibility.
     */
    private static final long serialVersionUID = 1L;

    String serviceName;
    String serviceId;
    String protocolName;
    String subProtocolName;
    /**
     * Ports are primitive ints with no range check; an instance built with the zero-argument
     * constructor reports 0 for both until they are set.
     */
    int destinationPort;
    int sourcePort;
    String flowType;
    /**
     * Stored by reference; toString prints it through its own toString.
     */
    FlowAttributeDto flowAttribute;
    /**
     * Defaults to false when the zero-argument constructor is used.
     */
    boolean existingService;

    /**
     * @return the serviceName
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * @param serviceName the serviceName to set
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * @return the serviceId
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * @param serviceId the serviceId to set
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @return the protocolName
     */
    public String getProtocolName() {
        return protocolName;
    }

    /**
     * @param protocolName the protocolName to set
     */
    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    /**
     * @return the subProtocolName
     */
    public String getSubProtocolName() {
        return subProtocolName;
    }

    /**
     * @param subProtocolName the subProtocolName to set
     */
    public void setSubProtocolName(String subProtocolName) {
        this.subProtocolName = subProtocolName;
    }

    /**
     * @return the destinationPort
     */
    public int getDestinationPort() {
        return destinationPort;
    }

    /**
     * @param destinationPort the destinationPort to set
     */
    public void setDestinationPort(int destinationPort) {
        // Any int is accepted, including negative values or ones above 65535.
        this.destinationPort = destinationPort;
    }

    /**
     * @return the sourcePort
     */
    public int getSourcePort() {
        return sourcePort;
    }

    /**
     * @param sourcePort the sourcePort to set
     */
    public void setSourcePort(int sourcePort) {
        this.sourcePort = sourcePort;
    }

    /**
     * @return the flowType
     */
    public String getFlowType() {
        return flowType;
    }

    /**
     * @param flowType the flowType to set
     */
    public void setFlowType(String flowType) {
        this.flowType = flowType;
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
     * @return the existingService
     */
    public boolean isExistingService() {
        return existingService;
    }

    /**
     * @param existingService the existingService to set
     */
    public void setExistingService(boolean existingService) {
        this.existingService = existingService;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null strings and a null flowAttribute print as
        // null rather than failing.
        StringBuilder builder = new StringBuilder();
        builder.append("ServiceFlowDataDto [serviceName=");
        builder.append(serviceName);
        builder.append(", serviceId=");
        builder.append(serviceId);
        builder.append(", protocolName=");
        builder.append(protocolName);
        builder.append(", subProtocolName=");
        builder.append(subProtocolName);
        builder.append(", destinationPort=");
        builder.append(destinationPort);
        builder.append(", sourcePort=");
        builder.append(sourcePort);
        builder.append(", flowType=");
        builder.append(flowType);
        builder.append(", flowAttribute=");
        builder.append(flowAttribute);
        builder.append(", existingService=");
        builder.append(existingService);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Each argument is assigned as given, with no copying of flowAttribute and no validation of
     * ports or names.
     */
    public ServiceFlowDataDto(String serviceName, String serviceId,
            String protocolName, String subProtocolName, int destinationPort,
            int sourcePort, String flowType, FlowAttributeDto flowAttribute,
            boolean existingService) {
        super();
        this.serviceName = serviceName;
        this.serviceId = serviceId;
        this.protocolName = protocolName;
        this.subProtocolName = subProtocolName;
        this.destinationPort = destinationPort;
        this.sourcePort = sourcePort;
        this.flowType = flowType;
        this.flowAttribute = flowAttribute;
        this.existingService = existingService;
    }

    /**
     * Zero argument constructor.
     */
    public ServiceFlowDataDto() {
    }

}
