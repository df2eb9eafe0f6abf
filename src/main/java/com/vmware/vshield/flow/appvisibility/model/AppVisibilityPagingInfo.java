/*
 * Carries one page request of the application visibility queries. Size, order and sort key are
 * fixed by the constructor, while startIndex and totalCount have setters and can be replaced after
 * construction.
 */
package com.vmware.vshield.flow.appvisibility.model;

/**
 * Paging of the application visibility queries: the page asked for, its order, and the total
 * count the query found.
 */
public class AppVisibilityPagingInfo {

    private int pageSize;

    private int startIndex;

    /**
     * A long, unlike the int page fields, so a count beyond Integer.MAX_VALUE still fits.
     */
    private long totalCount;

    private boolean sortOrderAscending;

    private SortBy sortBy;

    public AppVisibilityPagingInfo(int pageSize, int startIndex, long totalCount, boolean sortOrderAscending,
            SortBy sortBy) {
        this.pageSize = pageSize;
        this.startIndex = startIndex;
        this.totalCount = totalCount;
        this.sortOrderAscending = sortOrderAscending;
        this.sortBy = sortBy;
    }

    public int getPageSize() {
        return pageSize;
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

    public boolean isSortOrderAscending() {
        return sortOrderAscending;
    }

    public SortBy getSortBy() {
        return sortBy;
    }
}
