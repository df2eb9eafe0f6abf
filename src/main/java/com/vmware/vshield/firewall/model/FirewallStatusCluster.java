/*
 * Stores one row per cluster with its generation number and state, and owns the per-host status
 * rows that point back to it through their clusterInfo field. getStatus merges those host rows
 * into one cluster status by asking each host how it stands against this cluster's generation
 * number. Host rows are added in memory with addHostStatus. They are saved or removed together
 * with the cluster because the relation cascades all operations and removes orphans.
 */
package com.vmware.vshield.firewall.model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
/**
 * This class corresponds to database table firewall_status_cluster.
 *
 */
@Table(name = "firewall_status_cluster")

@NamedQueries({

// A JPQL bulk delete does not cascade, so this query leaves the host rows of the cluster in place;
// FirewallStatusHost has its own query for deleting those.
@NamedQuery(name = "deleteFirewallStatusClusterByClusterId", 
            query = "delete from FirewallStatusCluster t where t.clusterId = :clusterId"),

@NamedQuery(name = "getAllFirewallStatusCluster", 
            query = "select t from FirewallStatusCluster t"),

@NamedQuery(name = "getFirewallStatusClusterByClusterId", 
            query = "select t from FirewallStatusCluster t where t.clusterId = :clusterId"),
})
public class FirewallStatusCluster {

    @Id
    @Column(name="cluster_id")
    private String clusterId;
    
    @Column(name="generation_number")
    private Long generationNumber;

    @Column(name="state")
    private String state;
    
    // The owning side is FirewallStatusHost.clusterInfo, so the foreign key is written only from
    // that field. Removing a host from this list deletes its row on flush.
    @OneToMany(fetch=FetchType.LAZY, mappedBy="clusterInfo", orphanRemoval = true, cascade = CascadeType.ALL)
    protected List<FirewallStatusHost> hostStatusList;

	public List<FirewallStatusHost> getHostStatusList() {
		return hostStatusList;
	}

	public void setHostStatusList(List<FirewallStatusHost> hostStatusList) {
		this.hostStatusList = hostStatusList;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	public Long getGenerationNumber() {
		return generationNumber;
	}

	public void setGenerationNumber(Long generationNumber) {
		this.generationNumber = generationNumber;
	}
	
	// Creates the list on first use. It does not set the host's clusterInfo, and the caller must
	// set it for the link to be stored.
	public void addHostStatus(FirewallStatusHost hostStatus) {
		if (hostStatusList == null) {
			hostStatusList = new ArrayList<FirewallStatusHost>();
		}
		hostStatusList.add(hostStatus);
	}

	public String getState() {
		return state;
	}
	
	public ClusterState getStateEnum() {
		return ClusterState.getClusterState(state);
	}
	
	public void setState(String state) {
		this.state = state;
	}

	// Starts at PUBLISHED and lowers it. A host still in progress against this cluster's
	// generation gives INPROGRESS. A host that failed against its own latest generation gives
	// PUBLISH_FAILED and ends the loop. E.g. hosts [INPROGRESS, PUBLISH_FAILED] give
	// PUBLISH_FAILED, and an empty list gives PUBLISHED. The list must be non-null.
	public Status getStatus() {
		Status status = Status.PUBLISHED;
		for (FirewallStatusHost hostStatus : hostStatusList){
			if (hostStatus.getStatus(generationNumber) == Status.INPROGRESS) {
				status =  Status.INPROGRESS;
			}
			else if (hostStatus.getStatus() == Status.PUBLISH_FAILED) {
				status = Status.PUBLISH_FAILED;
				break;
			}
		}
		return status;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FirewallStatusCluster [clusterId=");
		builder.append(clusterId);
		builder.append(", generationNumber=");
		builder.append(generationNumber);
		builder.append(", state=");
		builder.append(state);
		builder.append("]");
		return builder.toString();
	}
}
