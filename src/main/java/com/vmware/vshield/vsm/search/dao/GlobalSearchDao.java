package com.vmware.vshield.vsm.search.dao;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.search.filter.SearchFilter;
import com.vmware.vshield.vsm.search.model.SearchResult;

import java.util.List;

/**
 * The Interface GlobalSearchDao.
 */
public interface GlobalSearchDao {
    /**
     * Gets the filter results.
     *
     * @param pagingInfoDto the paging info dto
     * @param searchFilterList the search filter list
     * @param objectTypesList the object types list
     * @return the search result
     */
    SearchResult getFilterResults(PagingInfo pagingInfoDto, List<SearchFilter> searchFilterList, List<String> objectTypesList);
}
