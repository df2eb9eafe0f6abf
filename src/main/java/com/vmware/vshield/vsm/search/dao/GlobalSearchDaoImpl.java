/*
 * Runs a global search as two JPQL queries built by GlobalSearchQueryBuilder. The first query
 * fetches one page of SearchObject rows, and the second counts every matching row. The builder's
 * tuple supplies both query strings and a single map of named parameters. That map is bound to
 * each query, so the page and the total apply the same filters. The page window comes from the
 * caller's PagingInfo, and the page and total are returned together in a SearchResult.
 */
package com.vmware.vshield.vsm.search.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.search.filter.SearchFilter;
import com.vmware.vshield.vsm.search.model.SearchObject;
import com.vmware.vshield.vsm.search.model.SearchResult;
import com.vmware.vshield.vsm.search.query.builder.GlobalSearchQueryBuilder;
import com.vmware.vshield.vsm.search.query.builder.GlobalSearchQueryTuple;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The Class GlobalSearchDaoImpl.
 */
@Repository
public class GlobalSearchDaoImpl implements GlobalSearchDao {
    /**
     * Page size used when the caller asks for zero rows per page.
     */
    private static final int DEFAULT_PAGE_SIZE = 200;
    private final Logger logger = Logger.getLogger();
    @PersistenceContext
    private EntityManager em;
    @Autowired
    private GlobalSearchQueryBuilder globalSearchQueryBuilder;

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.search.dao.GlobalSearchDao#getFilterResults(com.vmware.vshield.vsm.dto.
     * PagingInfo, java.util.List, java.util.List)
     */
    @Override
    public SearchResult getFilterResults(PagingInfo pagingInfoDto, List<SearchFilter> searchFilterList, List<String> objectTypesList) {
        logger.debug("Entering getFilterResultsMethod : {}", System.currentTimeMillis());
        GlobalSearchQueryTuple globalSearchQueryTuple = globalSearchQueryBuilder.queryBuilder().objectTypesFilter(objectTypesList)
                .searchFilters(searchFilterList).sortFilters(pagingInfoDto.getMultiSort()).build();

        String filterQueryString = globalSearchQueryTuple.getFilterQuery();
        String CountQueryString = globalSearchQueryTuple.getCountQuery();

        logger.debug("filterQueryString : {}", filterQueryString);
        logger.debug("countQueryString : {}", CountQueryString);

        TypedQuery<SearchObject> filteredListQuery = em.createQuery(filterQueryString, SearchObject.class);

        // A page size of 0 is replaced with 200 on the caller's own PagingInfo object, so the
        // caller sees 200 there afterwards.
        if (pagingInfoDto.getPageSize() == 0) {
            pagingInfoDto.setPageSize(DEFAULT_PAGE_SIZE);
        }
        // setFirstResult counts from 0, so a start index of 400 with a page size of 200 returns
        // rows 401 to 600 of the sorted result.
        filteredListQuery.setFirstResult(pagingInfoDto.getStartIndex());
        filteredListQuery.setMaxResults(pagingInfoDto.getPageSize());

        Query countQuery = em.createQuery(CountQueryString);

        // Both queries need the same bindings because the count query carries the same where
        // clause; the ORDER BY that only the filter query has adds no parameters.
        setQueryParameters(globalSearchQueryTuple.getQueryParameters(), filteredListQuery);
        setQueryParameters(globalSearchQueryTuple.getQueryParameters(), countQuery);

        List<SearchObject> filteredResultList = filteredListQuery.getResultList();

        SearchResult result = new SearchResult();
        // A JPQL count(...) result comes back as a Long, hence the cast.
        result.setCount((Long) countQuery.getSingleResult());
        result.setSearchObjects(filteredResultList);

        logger.debug("Exiting getFilterResultsMethod : {}", System.currentTimeMillis());
        return result;
    }

    /**
     * Binds each map entry by name: objectTypeFilter holds a list for the IN clause, and
     * filterText1, filterText2 and so on hold wildcard strings.
     */
    private void setQueryParameters(Map<String, Object> queryParamStringMap, Query query) {
        for (Map.Entry<String, Object> entry : queryParamStringMap.entrySet()) {
            logger.debug("queryParam : {} Value:{}", entry.getKey(), entry.getValue());
            query.setParameter(entry.getKey(), entry.getValue());
        }
    }
}
