package com.vmware.vshield.vsm.common;

import java.io.Serializable;

/**
 * Paging of a domain object query: the index of the first object, the number of objects of the
 * page, the sort column and order, and the total count of matching objects once the query has
 * run. It is the model side of the PagingInfo DTO.
 */
public class DomainObjectPageAttribute implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageSize;

    private int startIndex;

    private long totalCount;

    private boolean sortOrderAscending = true;

    private String sortBy;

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

    public boolean isSortOrderAscending() {
        return sortOrderAscending;
    }

    public void setSortOrderAscending(boolean sortOrderAscending) {
        this.sortOrderAscending = sortOrderAscending;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    @Override
    public String toString() {
        return "DomainObjectPageAttribute [pageSize=" + pageSize + ", startIndex=" + startIndex + ", totalCount="
                + totalCount + ", sortOrderAscending=" + sortOrderAscending + ", sortBy=" + sortBy + "]";
    }
}
