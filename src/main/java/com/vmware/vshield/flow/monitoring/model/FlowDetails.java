/*
 * Holds one answer of a flow details query: the context and time range asked for, whether the rows
 * are allowed or blocked flows, the rows themselves, and a flag for more rows than were returned.
 */
package com.vmware.vshield.flow.monitoring.model;

import java.util.Collection;

/**
 * The Flow>Details rows of a context (allowed or blocked flows) over a time range.
 */
public class FlowDetails {

    private String contextId;

    private long startDate;

    private long endDate;

    private boolean allowed;

    private Collection<FlowDetailsData> tableData;

    private boolean hasMoreRecords;

    /**
     * The constructor keeps the given collection itself, so later changes to it show through
     * getTableData; hasMoreRecords stays false until setHasMoreRecords is called.
     */
    public FlowDetails(String contextId, long startDate, long endDate, boolean allowed,
            Collection<FlowDetailsData> tableData) {
        this.contextId = contextId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allowed = allowed;
        this.tableData = tableData;
    }

    public String getContextId() {
        return contextId;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public Collection<FlowDetailsData> getTableData() {
        return tableData;
    }

    public boolean isHasMoreRecords() {
        return hasMoreRecords;
    }

    public void setHasMoreRecords(boolean hasMoreRecords) {
        this.hasMoreRecords = hasMoreRecords;
    }
}
