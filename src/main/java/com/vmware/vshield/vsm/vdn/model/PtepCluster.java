/*
 * JPA entity for a PTEP cluster, a named group of hosts. It is kept as a DomainObject, with its
 * cluster id in the secondary table vdn_ptep_cluster, and is found by object id, by name or all at
 * once. Its host id set lives in memory only.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SecondaryTable;
import javax.persistence.Transient;

/**
 *         Model class for VDN PTEP Cluster. Represents a logical grouping of
 *         Hosts.
 */
@Entity
@SecondaryTable(name = "vdn_ptep_cluster")
@VsmAuditableDomainObject(modulename = "PtepCluster")
@NamedQueries( { @NamedQuery(name = "getPtepClusterByMoid", query = "select t from PtepCluster as t where t.objectId = ?1"),
	@NamedQuery(name = "getPtepClusterByName", query = "select t from PtepCluster as t where t.name = ?1"),
	@NamedQuery(name = "getAllPtepClusters", query = "select t from PtepCluster t") })
public class PtepCluster extends DomainObject {

	private static final long serialVersionUID = 1L;

  // Starts at a fixed default string, so the not-null column is filled even if setPtepClusterId is
  // never called.
  @Column(name = "ptep_cluster_id", table = "vdn_ptep_cluster", nullable = false)
	private String ptepClusterId = "7fffffff";
	
	// Transient, so it is neither loaded nor saved with the cluster; membership is stored as
	// PtepClusterHost rows keyed by cluster moid.
	@Transient
	private Set<String> ptepClusterHostIds = new HashSet<String>();

	public PtepCluster() {
		super();
		setObjectType(ObjectType.getType(getClass()));
	}

	// Returns the held set itself, not a copy, so a caller's edits change this cluster's set.
	public Set<String> getPtepClusterHostIds() {
	  return ptepClusterHostIds;
  }

	public String getPtepClusterId() {
	  
    return ptepClusterId;
  }

	public void setPtepClusterId(String ptepClusterId) {
	  this.ptepClusterId = ptepClusterId;
  }

	public void setPtepClusterHosts(Set<String> ptepClusterHostIds) {
		this.ptepClusterHostIds = ptepClusterHostIds;
	}
	
}
