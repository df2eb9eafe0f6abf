package com.vmware.vshield.vsm.search;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.search.dao.GlobalSearchDao;
import com.vmware.vshield.vsm.search.filter.SearchFilter;
import com.vmware.vshield.vsm.search.model.SearchResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name globalSearchService. It is a pass-through with no checks of its
 * own.
 */
@Service("globalSearchService")
public class GlobalSearchServiceImpl implements GlobalSearchService {
    @Autowired
    private GlobalSearchDao dao;
    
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
    @Override
    public SearchResult getFilterResults(PagingInfo pagingInfo, List<SearchFilter> searchFilters,
            List<String> objectTypeFilter) {
        // Null or empty paging, filters and type lists go to the DAO exactly as received. Nothing
        // is checked at this level.
        return dao.getFilterResults(pagingInfo, searchFilters, objectTypeFilter);
    }
    
}
