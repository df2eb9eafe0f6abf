/*
 * Holds a cluster node query response: the reported result_count and the results array of node
 * configurations, each bound by its JSON key, with other keys ignored.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO having result after cluster node query
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClusterNodeQueryResult {
	/**
	 * Kept as the response reports it; nothing here checks it against the length of results, and
	 * it stays 0 when the key is absent.
	 */
	private int result_count;

	private ControlNodeConfig[] results;

	@JsonProperty("result_count")
	public int getResultCount() {
		return result_count;
	}

	@JsonProperty("result_count")
	public void setResultCount(int result_count) {
		this.result_count = result_count;
	}

	@JsonProperty("results")
	public ControlNodeConfig[] getResults() {
		return results;
	}

	@JsonProperty("results")
	public void setResults(ControlNodeConfig[] results) {
		this.results = results;
	}
}
