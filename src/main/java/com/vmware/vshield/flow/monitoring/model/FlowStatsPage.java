/*
 * Pairs one page of flow records with the paging information that selected them, as a plain
 * holder.
 */
package com.vmware.vshield.flow.monitoring.model;

import com.vmware.vshield.flow.collection.model.AbstractFlow;

import java.util.List;

public class FlowStatsPage
{
    private AppPagingInfo pagingInfo;
    
    /**
     * The wildcard accepts a list of any AbstractFlow subtype, but readers cannot add non-null
     * elements through it.
     */
    private List<? extends AbstractFlow> flowStats;

    public AppPagingInfo getPagingInfo()
    {
        return pagingInfo;
    }

    public void setPagingInfo(AppPagingInfo pagingInfo)
    {
        this.pagingInfo = pagingInfo;
    }

    public List<? extends AbstractFlow> getFlowStats()
    {
        return flowStats;
    }

    public void setFlowStats(List<? extends AbstractFlow> flowStats)
    {
        this.flowStats = flowStats;
    }
}
