/*
 * Holds one page of a transport-node query response as Jackson binds it: result_count, the results
 * array and the page_cursor token each map through annotated accessor pairs onto fields, and any
 * other JSON property is skipped. A caller reads getNextPage to learn whether another page can be
 * requested.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class implements a mechanism for deserializing the JSON text that is
 * received in response to issuing a query to /transport-node.
 *<p>
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransportNodeQueryResult {
    /**
     * Primitive int, so a response without result_count reads as 0 rather than null.
     */
    private int result_count;

    private TransportNodeConfig[] results;

    /**
     * Read and written under the JSON name page_cursor; stays null when the response carries no
     * cursor.
     */
    private String nextPage;

    @JsonProperty("result_count")
    public int getResultCount() {
        return result_count;
    }

    @JsonProperty("result_count")
    public void setResultCount(int result_count) {
        this.result_count = result_count;
    }

    @JsonProperty("results")
    public TransportNodeConfig[] getResults() {
        return results;
    }

    @JsonProperty("results")
    public void setResults(TransportNodeConfig[] results) {
        this.results = results;
    }

    @JsonProperty("page_cursor")
    public void setNextPage(String page_cursor) {
        this.nextPage = page_cursor;
    }

    @JsonProperty("page_cursor")
    public String getNextPage() {
        return this.nextPage;
    }
}
