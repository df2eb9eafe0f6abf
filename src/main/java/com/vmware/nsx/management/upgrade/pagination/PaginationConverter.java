/*
 * Turns a full list or array of DTOs into one page for a paged response. The list is optionally
 * sorted by the comparator, and its size is written as the total count on the caller's PagingInfo.
 * The slice from startIndex up to startIndex plus pageSize is then copied out. The same mutated
 * PagingInfo is attached to the returned DataPage.
 */
package com.vmware.nsx.management.upgrade.pagination;

import com.vmware.nsx.management.upgrade.comparators.DtoComparator;
import com.vmware.nsx.management.upgrade.comparators.DtoSortOrder;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PaginationConverter {

    public static <T> DataPage<T> getDataPage(PagingInfo pagingInfo, List<T> list, DtoComparator<T> comparator) {
        DataPage<T> dataPage = new DataPage<T>();
        List<T> currentPage = getPage(pagingInfo, list, comparator);
        dataPage.setPagingInfo(pagingInfo);
        dataPage.setData(currentPage);
        return dataPage;
    }
    
    public static <T> DataPage<T> getDataPage(PagingInfo pagingInfo, T[] data, DtoComparator<T> comparator) {
        // A null array becomes an empty list, while a non-null array is wrapped by Arrays.asList,
        // so any sort below reorders the caller's array itself.
        List<T> list = data == null ? new ArrayList<T>(0) : Arrays.asList(data);
        return getDataPage(pagingInfo, list, comparator);
    }

    private static <T> List<T> getPage(PagingInfo pagingInfo, List<T> list, DtoComparator<T> comparator) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<T>(0);
        }

        String sortByColumnName = pagingInfo.getSortBy();
        // Sorting happens only when a comparator is given and it accepts the requested column;
        // otherwise the incoming order is kept.
        if (comparator != null && comparator.isValidSortByColumn(sortByColumnName)) {
            comparator.setSortBy(sortByColumnName);
            setSortByOrder(comparator, pagingInfo);
            Collections.sort(list, comparator);
        }

        // The total count must be set before the index helpers run, because both of them read it
        // to bound the slice.
        pagingInfo.setTotalCount(list.size());     
        int fromIndex = getFromIndex(pagingInfo);
        int toIndex = getToIndex(pagingInfo);
        List<T> subList = list.subList(fromIndex, toIndex);
        return new ArrayList<T>(subList);
    }

    private static <T> void setSortByOrder(DtoComparator<T> comparator, PagingInfo pagingInfo) {
        final boolean isAscending = pagingInfo.isSortOrderAscending();
        DtoSortOrder sortOrder = isAscending ? DtoSortOrder.ASC : DtoSortOrder.DSC;
        comparator.setSortOrder(sortOrder);
    }

    private static int getToIndex(PagingInfo pagingInfo) {
        int fromIndex = pagingInfo.getStartIndex();
        int toIndex = fromIndex + pagingInfo.getPageSize();
        Long totalCount = pagingInfo.getTotalCount();
        // Clamps the end at the list size: startIndex 20, pageSize 10 and 25 items give toIndex
        // 25, which is a five-element last page.
        if (toIndex > totalCount) {
            toIndex = totalCount.intValue(); // end of list has been reached
        }
        return toIndex;
    }

    private static int getFromIndex(PagingInfo pagingInfo) {
        int fromIndex = pagingInfo.getStartIndex();
        // A start equal to the total count passes and yields an empty page; only negative or
        // larger starts are rejected.
        if (fromIndex < 0 || fromIndex > pagingInfo.getTotalCount()) {
            throw new IllegalArgumentException("Invalid PagingInfo : FromIndex should be greater than 0 and"
                    + " less than total object count");
        }
        return fromIndex;
    }
}
