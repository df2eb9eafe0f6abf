/*
 * Holds one page of a logical switch query response: result_count, an array of switch
 * configurations and a page_cursor string, mapped by their JSON keys, with any other keys ignored.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO having result after logical switch query
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LSwitchQueryResult {
    /**
     * A primitive int, so a missing result_count reads as 0; it is kept as reported, not counted
     * from results.
     */
    private int result_count;

    private LogicSwitchConfig[] results;
    
    /**
     * Stays null if page_cursor is absent.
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
    public LogicSwitchConfig[] getResults() {
        return results;
    }

    @JsonProperty("results")
    public void setResults(LogicSwitchConfig[] results) {
        this.results = results;
    }

    @JsonProperty("page_cursor")
    public void setNextPage(String page_cursor) {
        this.nextPage = page_cursor;
    }

    @JsonProperty("page_cursor")
    public String getNextPage() {
        return nextPage;
    }
}
