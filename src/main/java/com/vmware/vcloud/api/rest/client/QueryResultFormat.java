package com.vmware.vcloud.api.rest.client;

/**
 * How the API writes the records of a query: {@link #ID_RECORDS} gives each record, and each
 * reference in it, by the entity's id rather than its address.
 */
public enum QueryResultFormat {

    ID_RECORDS("idrecords");

    private final String value;

    QueryResultFormat(String value) {
        this.value = value;
    }

    /**
     * @return the format as the query's "format" parameter names it
     */
    public String value() {
        return value;
    }
}
