/*
 * Describes one controller node as returned in a node query result: its cluster management listen
 * address, build version, uuid, ping statuses, log level and tags. Unknown keys are skipped when
 * reading.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ControlNodeConfig {
	private String cluster_mgmt_listen_addr;

	private String buildVersion;

	/**
	 * Not required: the API response may carry no uuid or a null one.
	 */
	private String uuid;

	/**
	 * Bound to the key node_ping_status, which is singular in JSON even though it holds an array;
	 * null when the key is absent.
	 */
	private ControlNodePingStatus[] nodePingStatuses;

	/**
	 * A primitive, so a response without log_level leaves it at 0 rather than null.
	 */
	private int logLevel;

	private Tag[] tags;

	public String getBuildVersion() {
		return buildVersion;
	}

	public void setBuildVersion(String buildVersion) {
		this.buildVersion = buildVersion;
	}

	@JsonProperty("cluster_mgmt_listen_addr")
	public String getClusterMgmtListenAddr() {
		return cluster_mgmt_listen_addr;
	}

	@JsonProperty("cluster_mgmt_listen_addr")
	public void setClusterMgmtListenAddr(String cluster_mgmt_listen_addr) {
		this.cluster_mgmt_listen_addr = cluster_mgmt_listen_addr;
	}

	@JsonProperty("tags")
	public Tag[] getTags() {
		return tags;
	}

	@JsonProperty("tags")
	public void setTags(Tag[] tags) {
		this.tags = tags;
	}

	@JsonProperty(value = "uuid", required = false)
	public String getUuid() {
		return uuid;
	}

	@JsonProperty(value = "uuid", required = false)
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@JsonProperty("node_ping_status")
	public ControlNodePingStatus[] getNodePingStatuses() {
		return nodePingStatuses;
	}

	@JsonProperty("node_ping_status")
	public void setNodePingStatuses(ControlNodePingStatus[] nodePingStatuses) {
		this.nodePingStatuses = nodePingStatuses;
	}

	@JsonProperty(value = "log_level", required = false)
	public int getLogLevel() {
		return logLevel;
	}

	@JsonProperty(value = "log_level", required = false)
	public void setLogLevel(int logLevel) {
		this.logLevel = logLevel;
	}

}
