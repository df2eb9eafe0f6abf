/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): a grid report: a page of rows.
 */
package com.vmware.nsx.common.dashboard.dtos;

import java.util.List;

public class GridReportDTO extends ReportDTO {

    private List<RowDataItem> rowDataItems;
    private String title;
    private int pageSize;
    private int cursor;
    private String sortColumnName;
    private boolean ascendingOrder;
    private long totalCount;

    public List<RowDataItem> getRowDataItems() {
        return rowDataItems;
    }

    public void setRowDataItems(List<RowDataItem> rowDataItems) {
        this.rowDataItems = rowDataItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public String getSortColumnName() {
        return sortColumnName;
    }

    public void setSortColumnName(String sortColumnName) {
        this.sortColumnName = sortColumnName;
    }

    public boolean isAscendingOrder() {
        return ascendingOrder;
    }

    public void setAscendingOrder(boolean ascendingOrder) {
        this.ascendingOrder = ascendingOrder;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
