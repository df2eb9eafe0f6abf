package com.vmware.vshield.flow.monitoring.model;

import com.vmware.vshield.flow.util.FlowConstants;

/**
 * Paging of the flow stats queries: the context, flow type and time range asked for, the page
 * asked for, and the total count the query found.
 */
public class AppPagingInfo {

    private String contextId;

    private FlowConstants.FlowType flowType;

    private long startTime;

    private long endTime;

    private int startIndex;

    private int pageSize;

    private long totalCount;

    private FlowConstants.FlowAction action;

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public FlowConstants.FlowType getFlowType() {
        return flowType;
    }

    public void setFlowType(FlowConstants.FlowType flowType) {
        this.flowType = flowType;
    }

    /**
     * The flow type named by its string form ("TcpUdp", "Layer3", "Layer2"); null if none matches.
     */
    public FlowConstants.FlowType getFlowType(String flowTypeString) {
        return FlowConstants.FlowType.getFlowType(flowTypeString);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public FlowConstants.FlowAction getAction() {
        return action;
    }

    public void setAction(FlowConstants.FlowAction action) {
        this.action = action;
    }
}
