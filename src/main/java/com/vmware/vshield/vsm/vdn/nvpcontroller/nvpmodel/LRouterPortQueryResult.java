/*
 * Holds one page of a logical router port query: a reported count, the port configurations and a
 * page_cursor string, all bound by their JSON keys.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO having result after logical router port query
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LRouterPortQueryResult {

	/**
	 * Taken from result_count as reported; nothing ties it to the length of results, and it stays
	 * 0 when the key is absent.
	 */
	private int result_count;

	private LogicalRouterPortConfig[] results;

	/**
	 * Null when the response carries no page_cursor.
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
	public LogicalRouterPortConfig[] getResults() {
		return results;
	}

	@JsonProperty("results")
	public void setResults(
			LogicalRouterPortConfig[] results) {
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
