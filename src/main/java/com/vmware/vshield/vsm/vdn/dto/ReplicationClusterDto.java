/*
 * Holds a replication cluster's ID, its name and its hosts as a BasicDomainObjectInfoList,
 * serialized by XStream under replicationCluster. All three fields start null, and the setters
 * store values as given with no checks or defaults.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;

import java.io.Serializable;

@XStreamAlias("replicationCluster")
public class ReplicationClusterDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Collection of hosts in the replication cluster.
	 */
	private BasicDomainObjectInfoList hosts;

	/**
	 * ID of the replication cluster.
	 */
	private String           replicationClusterId;

	/**
	 * Name of replication cluster.
	 */
	private String           replicationClusterName;

	public String getReplicationClusterId() {
		return replicationClusterId;
	}

	public void setReplicationClusterId(String replicationClusterId) {
		this.replicationClusterId = replicationClusterId;
	}

	public String getReplicationClusterName() {
		return replicationClusterName;
	}

	/**
	 * The parameter is named ptepClusterName, but it only sets replicationClusterName.
	 */
	public void setReplicationClusterName(String ptepClusterName) {
		this.replicationClusterName = ptepClusterName;
	}

	public BasicDomainObjectInfoList getHosts() {
		return hosts;
	}

	public void setHosts(BasicDomainObjectInfoList hosts) {
		this.hosts = hosts;
	}

}
