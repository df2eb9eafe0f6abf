/*
 * Holds one cluster's firewall state for XML output: its name and id, the datacenter that holds
 * it, two status strings and its hosts as HostDto items. Getters and setters pass values through
 * unchecked, so an unset field stays null.
 */
package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Set;

/**
 * The element is named cluster, the same name ClustersDto gives each item of its implicit set.
 */
@XStreamAlias("cluster")
@XStreamAliasNamespace("centralizedCli")
public class ClusterDto implements Serializable {
	private static final long	serialVersionUID	= 1L;
	private String				clusterName;
	private String				clusterId;
	private String				datacenterName;
	private String				datacenterId;
	private String				firewallStatus;
	private String				firewallFabricStatus;
	/**
	 * Each host is written as a repeated host element directly inside cluster, with no wrapping
	 * element; because this is a Set, hosts that HostDto's equals finds equal collapse to one.
	 */
	@XStreamImplicit(itemFieldName = "host")
	private Set<HostDto>		hosts;

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	public String getDatacenterName() {
		return datacenterName;
	}

	public void setDatacenterName(String datacenterName) {
		this.datacenterName = datacenterName;
	}

	public String getDatacenterId() {
		return datacenterId;
	}

	public void setDatacenterId(String datacenterId) {
		this.datacenterId = datacenterId;
	}

	public String getFirewallStatus() {
		return firewallStatus;
	}

	public void setFirewallStatus(String firewallStatus) {
		this.firewallStatus = firewallStatus;
	}

	public Set<HostDto> getHosts() {
		return hosts;
	}

	public void setHosts(Set<HostDto> hosts) {
		this.hosts = hosts;
	}

	public String getFirewallFabricStatus() { return firewallFabricStatus; }

	public void setFirewallFabricStatus(String firewallFabricStatus) { this.firewallFabricStatus = firewallFabricStatus; }
}
