package com.vmware.vcloud.api.rest.enums;

/**
 * Queries of the API's query service that give typed records.
 */
public enum TypedQuery {
    EdgeGateway("edgeGateway");

    private final String queryName;

    TypedQuery(String queryName) {
        this.queryName = queryName;
    }

    /**
     * @return the name the query service knows the query by (its "type" parameter)
     */
    public String toQueryName() {
        return queryName;
    }
}
