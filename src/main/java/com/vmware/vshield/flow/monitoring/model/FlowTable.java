/*
 * Holds one top-N table answer: the context, time range and table type asked for, plus the rows,
 * which are set after construction.
 */
package com.vmware.vshield.flow.monitoring.model;

import java.util.Collection;

/**
 * The top-N table of a context (application, source or destination) over a time range.
 */
public class FlowTable {

    private String contextId;

    private long startDate;

    private long endDate;

    private String tableType;

    private Collection<FlowTableData> tableData;

    /**
     * tableData is not a constructor argument, so getTableData returns null until setTableData is
     * called.
     */
    public FlowTable(String contextId, long startDate, long endDate, String tableType) {
        this.contextId = contextId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.tableType = tableType;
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

    public String getTableType() {
        return tableType;
    }

    public Collection<FlowTableData> getTableData() {
        return tableData;
    }

    public void setTableData(Collection<FlowTableData> tableData) {
        this.tableData = tableData;
    }
}
