/*
 * Groups three TableInfo summaries, one each for TCP/UDP, layer 3 and layer 2 flow statistics,
 * behind plain getters and setters; nothing is computed here.
 */
package com.vmware.vshield.flow.monitoring.model;

public class FlowStatsInfo
{
    /**
     * Each of the three fields stays null until its setter is called, and toString then prints
     * "null" for it.
     */
    private TableInfo flowStatsInfoTcpUdp;
    private TableInfo flowStatsInfoLayer3;
    private TableInfo flowStatsInfoLayer2;

    public TableInfo getFlowStatsInfoTcpUdp()
    {
        return flowStatsInfoTcpUdp;
    }

    public void setFlowStatsInfoTcpUdp(TableInfo flowStatsInfoTcpUdp)
    {
        this.flowStatsInfoTcpUdp = flowStatsInfoTcpUdp;
    }

    public TableInfo getFlowStatsInfoLayer3()
    {
        return flowStatsInfoLayer3;
    }

    public void setFlowStatsInfoLayer3(TableInfo flowStatsInfoLayer3)
    {
        this.flowStatsInfoLayer3 = flowStatsInfoLayer3;
    }

    public TableInfo getFlowStatsInfoLayer2()
    {
        return flowStatsInfoLayer2;
    }

    public void setFlowStatsInfoLayer2(TableInfo flowStatsInfoLayer2)
    {
        this.flowStatsInfoLayer2 = flowStatsInfoLayer2;
    }

    @Override
    public String toString()
    {
        // Each table's text comes from its own toString, so the output nests TableInfo [...]
        // blocks inside this one.
        final StringBuilder sb = new StringBuilder("FlowStatsInfo [");
        sb.append("flowStatsInfoTcpUdp=").append(flowStatsInfoTcpUdp);
        sb.append(", flowStatsInfoLayer3=").append(flowStatsInfoLayer3);
        sb.append(", flowStatsInfoLayer2=").append(flowStatsInfoLayer2);
        sb.append("]");
        return sb.toString();
    }
}
