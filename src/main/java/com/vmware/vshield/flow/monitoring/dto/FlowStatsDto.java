package com.vmware.vshield.flow.monitoring.dto;

/**
 * The common flow fields come from AbstractFlowStatsDto; this class adds only the endpoint
 * addresses and control-connection fields. There is no explicit constructor, so every field
 * declared here starts null.
 */
public class FlowStatsDto extends AbstractFlowStatsDto {
    private static final long serialVersionUID = 1L;
    private String sourceIp;
    private String destinationIp;
    private String controlProtocol;
    private String controlSourceIp;
    private String controlDestinationIp;
    /**
     * The port and direction are boxed so they can be absent. They stay null until set, and
     * unboxing a null returned by the getter throws NullPointerException.
     */
    private Integer controlDestinationPort;
    private Short controlDirection;


    /**
     * @return the sourceIp
     */
    public String getSourceIp() {
        return sourceIp;
    }
    /**
     * @param sourceIp the sourceIp to set
     */
    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }
    /**
     * @return the destinationIp
     */
    public String getDestinationIp() {
        return destinationIp;
    }
    /**
     * @param destinationIp the destinationIp to set
     */
    public void setDestinationIp(String destinationIp) {
        this.destinationIp = destinationIp;
    }

    /**
     * @return the controlProtocol
     */
    public String getControlProtocol() {
        return controlProtocol;
    }
    /**
     * @param controlProtocol the controlProtocol to set
     */
    public void setControlProtocol(String controlProtocol) {
        this.controlProtocol = controlProtocol;
    }
    /**
     * @return the controlSourceIp
     */
    public String getControlSourceIp() {
        return controlSourceIp;
    }
    /**
     * @param controlSourceIp the controlSourceIp to set
     */
    public void setControlSourceIp(String controlSourceIp) {
        this.controlSourceIp = controlSourceIp;
    }
    /**
     * @return the controlDestinationIp
     */
    public String getControlDestinationIp() {
        return controlDestinationIp;
    }
    /**
     * @param controlDestinationIp the controlDestinationIp to set
     */
    public void setControlDestinationIp(String controlDestinationIp) {
        this.controlDestinationIp = controlDestinationIp;
    }
    /**
     * @return the controlDestinationPort
     */
    public Integer getControlDestinationPort() {
        return controlDestinationPort;
    }
    /**
     * @param controlDestinationPort the controlDestinationPort to set
     */
    public void setControlDestinationPort(Integer controlDestinationPort) {
        this.controlDestinationPort = controlDestinationPort;
    }
    /**
     * @return the controlDirection
     */
    public Short getControlDirection() {
        return controlDirection;
    }
    /**
     * @param controlDirection the controlDirection to set
     */
    public void setControlDirection(Short controlDirection) {
        this.controlDirection = controlDirection;
    }

    @Override
    public String toString() {
        // Only the fields declared in this class are printed; null values print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("FlowStatsDto [sourceIp=");
        builder.append(sourceIp);
        builder.append(", destinationIp=");
        builder.append(destinationIp);
        builder.append(", controlProtocol=");
        builder.append(controlProtocol);
        builder.append(", controlSourceIp=");
        builder.append(controlSourceIp);
        builder.append(", controlDestinationIp=");
        builder.append(controlDestinationIp);
        builder.append(", controlDestinationPort=");
        builder.append(controlDestinationPort);
        builder.append(", controlDirection=");
        builder.append(controlDirection);
        builder.append("]");
        return builder.toString();
    }

}
