package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Collection;

/**
 * The alias fixes the XML element name independently of the class name.
 */
@XStreamAlias("FlowServiceDetails")
public class FlowServiceDetailsDto implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;
    private String serviceName;
    private String serviceId;
    private long sessions;
    private long bytes;
    private long packets;
    private String flowType;
    /**
     * The collection is held by reference, so changes its owner makes after construction show
     * here.
     */
    private Collection<FlowServiceDataDto> tableData;

    /**
     * This is the only constructor; there is no zero-argument form. sessions, bytes and packets
     * are all long, so swapping them compiles silently.
     */
    public FlowServiceDetailsDto(String serviceName, String serviceId,
            long sessions, long bytes, long packets, String flowType,
            Collection<FlowServiceDataDto> tableData) {
        super();
        this.serviceName = serviceName;
        this.serviceId = serviceId;
        this.sessions = sessions;
        this.bytes = bytes;
        this.packets = packets;
        this.flowType = flowType;
        this.tableData = tableData;
    }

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
     * @return the tableData
     */
    public Collection<FlowServiceDataDto> getTableData() {
        return tableData;
    }

    /**
     * @param tableData the tableData to set
     */
    public void setTableData(Collection<FlowServiceDataDto> tableData) {
        this.tableData = tableData;
    }

    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder("FlowServiceDetailsDto [");
        // tableData is appended as an object, so each contained FlowServiceDataDto contributes its
        // own toString. A null collection prints as "null".
        sbuf.append("serviceName=").append(serviceName).append(", serviceId=").
                append(serviceId).append(", sessions=").append(sessions).append(", bytes=").
                append(bytes).append(", packets=").append(packets).
                append(", flowType=").append(flowType).
                append(", tableData=").append(tableData).append("]");
        return sbuf.toString();
    }
}
