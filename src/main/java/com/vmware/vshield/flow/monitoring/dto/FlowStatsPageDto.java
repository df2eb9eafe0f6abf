package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The class holds information regarding flows, it has all the attributes
 * necessary to present the records on the table.
 * This DTO define the structure of response data.
 *
 * @see AbstractFlowStatsDto
 */
@XStreamAlias("FlowStatsPage")
public class FlowStatsPageDto implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value. The
     * three lists are implicit collections, so their items are written as repeated elements named
     * by itemFieldName with no wrapping element.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The paging information this list follows.
     */
    @XStreamAlias("pagingInfo")
    private PagingInfoDto pagingInfo;

    /**
     * The list of flow stats for TCP and UDP protocols.
     */
    @XStreamImplicit(itemFieldName = "flowStatsTcpUdp")
    private List<FlowStatsDto> flowStatsTcpUdp;

    /**
     * The list of flow stats for Layer2 protocols.
     */
    @XStreamImplicit(itemFieldName = "flowStatsLayer2")
    private List<FlowStatsLayer2Dto> flowStatsLayer2;

    /**
     * The list of flow stats for IP protocols.
     */
    @XStreamImplicit(itemFieldName = "flowStatsLayer3")
    private List<FlowStatsLayer3Dto> flowStatsLayer3;

    /**
     * @return the pagingInfo
     */
    public PagingInfoDto getPagingInfo() {
        return pagingInfo;
    }

    /**
     * @param pagingInfo the pagingInfo to set
     */
    public void setPagingInfo(PagingInfoDto pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * @return the flowStatsTcpUdp
     */
    public List<FlowStatsDto> getFlowStatsTcpUdp() {
        return flowStatsTcpUdp;
    }

    /**
     * @param flowStatsTcpUdp the flowStatsTcpUdp to set
     */
    public void setFlowStatsTcpUdp(List<FlowStatsDto> flowStatsTcpUdp) {
        // The list is stored as given, not copied.
        this.flowStatsTcpUdp = flowStatsTcpUdp;
    }

    /**
     * @return the flowStatsLayer2
     */
    public List<FlowStatsLayer2Dto> getFlowStatsLayer2() {
        return flowStatsLayer2;
    }

    /**
     * @param flowStatsLayer2 the flowStatsLayer2 to set
     */
    public void setFlowStatsLayer2(List<FlowStatsLayer2Dto> flowStatsLayer2) {
        this.flowStatsLayer2 = flowStatsLayer2;
    }

    /**
     * @return the flowStatsLayer3
     */
    public List<FlowStatsLayer3Dto> getFlowStatsLayer3() {
        return flowStatsLayer3;
    }

    /**
     * @param flowStatsLayer3 the flowStatsLayer3 to set
     */
    public void setFlowStatsLayer3(List<FlowStatsLayer3Dto> flowStatsLayer3) {
        this.flowStatsLayer3 = flowStatsLayer3;
    }


}
