package com.vmware.vshield.vsm.search;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.search.filter.SearchFilter;
import com.vmware.vshield.vsm.search.model.SearchResult;

import java.util.List;

/**
 * GlobalSearchServiceImpl hands all three arguments unchanged to GlobalSearchDao, so the paging
 * and filter behaviour comes from that DAO.
 */
public interface GlobalSearchService {

    /**
     * Returns a list of search results based on specific objectType and
     * searchFilter
     * 
     * @param pagingInfo
     *            the paging information for 'range' support
     * @param searchFilters
     *            the list of filters for filtering the operation results
     * @return the search results
     */
    public SearchResult getFilterResults(PagingInfo pagingInfo, List<SearchFilter> searchFilters,
            List<String> objectTypeFilter);

}
