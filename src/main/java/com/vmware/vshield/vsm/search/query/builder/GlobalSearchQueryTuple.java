package com.vmware.vshield.vsm.search.query.builder;

import java.util.Map;

/**
 * The JPQL of a search (the page query and the count query) and the named parameters both take.
 */
public class GlobalSearchQueryTuple {

    private String filterQuery;
    private String countQuery;
    private Map<String, Object> queryParameters;

    public GlobalSearchQueryTuple() {
    }

    public String getFilterQuery() {
        return filterQuery;
    }

    public void setFilterQuery(String filterQuery) {
        this.filterQuery = filterQuery;
    }

    public String getCountQuery() {
        return countQuery;
    }

    public void setCountQuery(String countQuery) {
        this.countQuery = countQuery;
    }

    public Map<String, Object> getQueryParameters() {
        return queryParameters;
    }

    public void setQueryParameters(Map<String, Object> queryParameters) {
        this.queryParameters = queryParameters;
    }
}
