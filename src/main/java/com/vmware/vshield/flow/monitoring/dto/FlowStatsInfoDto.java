package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The DTO for holding the information about the minimum start time, maximum
 * end time and total count for the different network flow types.
 *
 * @see TableInfoDto
 */
@XStreamAlias("FlowStatsInfo")
public class FlowStatsInfoDto implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These field aliases pin the element names. Renaming a field in Java then leaves the XML
     * unchanged, while editing an alias changes it.
     */
    @XStreamAlias("flowStatsInfoTcpUdp")
    private TableInfoDto flowStatsInfoTcpUdp;

    @XStreamAlias("flowStatsInfoLayer3")
    private TableInfoDto flowStatsInfoLayer3;

    /**
     * Each of the three entries stays null until its setter is called.
     */
    @XStreamAlias("flowStatsInfoLayer2")
    private TableInfoDto flowStatsInfoLayer2;

    /**
     * @return the flowStatsInfoTcpUdp
     */
    public TableInfoDto getFlowStatsInfoTcpUdp() {
        return flowStatsInfoTcpUdp;
    }

    /**
     * @param flowStatsInfoTcpUdp the flowStatsInfoTcpUdp to set
     */
    public void setFlowStatsInfoTcpUdp(TableInfoDto flowStatsInfoTcpUdp) {
        this.flowStatsInfoTcpUdp = flowStatsInfoTcpUdp;
    }

    /**
     * @return the flowStatsInfoLayer3
     */
    public TableInfoDto getFlowStatsInfoLayer3() {
        return flowStatsInfoLayer3;
    }

    /**
     * @param flowStatsInfoLayer3 the flowStatsInfoLayer3 to set
     */
    public void setFlowStatsInfoLayer3(TableInfoDto flowStatsInfoLayer3) {
        this.flowStatsInfoLayer3 = flowStatsInfoLayer3;
    }

    /**
     * @return the flowStatsInfoLayer2
     */
    public TableInfoDto getFlowStatsInfoLayer2() {
        return flowStatsInfoLayer2;
    }

    /**
     * @param flowStatsInfoLayer2 the flowStatsInfoLayer2 to set
     */
    public void setFlowStatsInfoLayer2(TableInfoDto flowStatsInfoLayer2) {
        this.flowStatsInfoLayer2 = flowStatsInfoLayer2;
    }

    @Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder("FlowStatsInfoDto [");
        sbuf.append("flowStatsInfoTcpUdp=").append(flowStatsInfoTcpUdp).
                append(", flowStatsInfoLayer3=").append(flowStatsInfoLayer3).
                append(", flowStatsInfoLayer2=").append(flowStatsInfoLayer2).
                append("]");
        return sbuf.toString();
    }
}
