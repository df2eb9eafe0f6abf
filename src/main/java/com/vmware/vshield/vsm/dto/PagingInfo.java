/*
 * Describes one page of a sorted listing: rows per page, the starting position, the total row
 * count, and the sort order. The order is given either as one sortBy field with a direction or as
 * a multiSort list of SortDto entries. Values are stored as given with no range checks, and
 * toString renders them for logging.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("PagingInfo")
public class PagingInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private int pageSize;
    private int startIndex;
    /**
     * The total is a long while pageSize and startIndex are ints, so the total may exceed the int
     * range even though a page position cannot.
     */
    private long totalCount;

    public PagingInfo() {
    }

    /**
     * Leaves multiSort null, and the direction passed in replaces the field's default of
     * ascending.
     */
    public PagingInfo(int pageSize, int startIndex, long totalCount, boolean sortOrderAscending, String sortBy) {
        this.pageSize = pageSize;
        this.startIndex = startIndex;
        this.totalCount = totalCount;
        this.sortOrderAscending = sortOrderAscending;
        this.sortBy = sortBy;
    }

    /**
     * Ascending by default for an instance built with the no-argument constructor, while sortBy
     * and multiSort start null.
     */
    private boolean sortOrderAscending = true;
    private String sortBy;
    private List<SortDto> multiSort;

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

    public List<SortDto> getMultiSort() {
        return multiSort;
    }

    public void setMultiSort(List<SortDto> multiSort) {
        this.multiSort = multiSort;
    }

    /**
     * Static accessor for the serialisation version constant, which is 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // multiSort is not printed, so two instances that differ only in their multi-field sort
        // give the same text, and a null sortBy prints as "null".
        builder.append("PagingInfo [pageSize=").append(pageSize).append(", startIndex=").append(startIndex).append(
                ", totalCount=").append(totalCount).append(", sortOrderAscending=").append(sortOrderAscending).append(
                ", sortBy=").append(sortBy).append("]");
        return builder.toString();
    }

}
