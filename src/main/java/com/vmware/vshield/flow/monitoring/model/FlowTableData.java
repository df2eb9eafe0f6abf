/*
 * Describes one row of flow table data: traffic totals, protocol details, flow layer, rule id and
 * data points. Extending Serializable marks every implementation serializable.
 */
package com.vmware.vshield.flow.monitoring.model;

import com.vmware.vshield.flow.util.FlowConstants;

import java.io.Serializable;
import java.util.Collection;

public interface FlowTableData extends Serializable
{
    public abstract long getSessions();

    public abstract long getBytes();

    public abstract long getPackets();

    public abstract String getName();

    public abstract String getInternalId();

    public abstract int getProtocol();

    public abstract int getPort();

    public abstract int getSubProtocol();

    public abstract FlowConstants.FlowType getFlowLayer();

    public abstract long getVmwallRuleId();

    public abstract Collection<FlowDataPoints> getDataPoints();
    
    /**
     * Only the name and data points can be changed through this interface.
     */
    void setName(String name);
    
    void setDataPoints(Collection<FlowDataPoints> dataPoints);

}
