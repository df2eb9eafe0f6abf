/*
 * Serializable holder for one cluster's Gi state, which XStream maps to a giClusterInfo element in
 * the firewallTrinity namespace: a cluster id, an enabled flag and a map of failed hosts.
 */
package com.vmware.vshield.vsm.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Map;

@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias(value="giClusterInfo")
public class GiClusterInfoDto implements Serializable {

	private static final long		serialVersionUID	= 1L;

	private String					clusterId;

	private boolean					isGiEnabledForCluster;

	/**
	 * String keys and values; the setter keeps the given map reference and the getter returns it,
	 * so this is null until set.
	 */
	private Map<String, String>		failedHosts;
	

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	public boolean isGiEnabledForCluster() {
		return isGiEnabledForCluster;
	}

	public void setGiEnabledForCluster(boolean isGiEnabledForCluster) {
		this.isGiEnabledForCluster = isGiEnabledForCluster;
	}
	
	public Map<String, String> getFailedHosts() {
		return failedHosts;
	}

	public void setFailedHosts(Map<String, String> failedHosts) {
		this.failedHosts = failedHosts;
	}

	
}
