package com.vmware.vshield.firewall.model;

/**
 * One page of a firewall list query: startIndex rows are skipped and at most pageSize returned.
 * cursor walks a list page by page; totalCount is the size of the whole list.
 */
public class FirewallPagingInfo {

    private int pageSize;
    private int startIndex;
    private long totalCount;
    private String sortBy;
    private int cursor;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }
}
