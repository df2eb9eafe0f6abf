/*
 * JPA entity linking one host to its PTEP cluster, one row per host in vdn_ptep_cluster_host. The
 * named queries return all rows, all host ids, the host ids of one cluster by its moid, or the row
 * for one host.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Membership of a host in a PTEP cluster.
 */
@Entity
@Table(name = "vdn_ptep_cluster_host")
@VsmAuditableDomainObject(modulename = "PtepClusterHost")
@NamedQueries( { 
	@NamedQuery(name = "getAllPtepClusterHosts", query = "select t from PtepClusterHost as t"),
	@NamedQuery(name = "getAllPtepClusterHostIds", query = "select t.hostId from PtepClusterHost as t"),	
	@NamedQuery(name = "getPtepClusterHostIdsByClusterMoid", query = "select t.hostId from PtepClusterHost as t where t.ptepClusterMoid = ?1"),	
	@NamedQuery(name = "getPtepClusterHostByHostMoid", query = "select t from PtepClusterHost t where t.hostId = ?1") 
})
public class PtepClusterHost {

	// The host id is the primary key, so a host can be in at most one cluster; moving it to
	// another means updating this row.
	@Id
	@Column(nullable = false)
	private String hostId;

	@Column(nullable = false)
	private String ptepClusterMoid;
	
  // Takes the cluster moid first and the host id second.
  public PtepClusterHost(String ptepClusterMoid, String hostId) {
	  this.ptepClusterMoid = ptepClusterMoid;
	  this.hostId = hostId;
  }
	
  // No-argument constructor that JPA uses to build rows when loading.
  public PtepClusterHost() {
	  
  }
  
  public String getHostId() {
  	return hostId;
  }
  
  public void setHostId(String hostId) {
  	this.hostId = hostId;
  }
  
  public String getPtepClusterMoid() {
  	return ptepClusterMoid;
  }
  
  public void setPtepClusterMoid(String ptepClusterMoid) {
  	this.ptepClusterMoid = ptepClusterMoid;
  }
}
