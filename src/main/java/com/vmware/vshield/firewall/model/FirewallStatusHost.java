/*
 * Stores one row per host: the generation it was last asked to apply, the generation it has
 * applied, an error code and start and end times. Each row is tied to a FirewallStatusCluster.
 * getStatus compares these values with a generation number, by default the row's own latest one,
 * and returns published, in progress or failed. FirewallStatusCluster uses that result to build a
 * status for the whole cluster. The JPQL bulk queries below delete or update rows by host or
 * cluster without loading entities.
 */
package com.vmware.vshield.firewall.model;

import com.vmware.nsx.logging.Logger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This class corresponds to database table firewall_status_host
 *
 */

@Entity
@Table(name = "firewall_status_host")
@NamedQueries
({
    // deleteHostStatusWithErrorInOtherCluster removes rows for the given host ids whose cluster is
    // anything other than clusterId; it does not look at errorCode. updateHostStatusForCluster
    // sets the same latestGenerationNumber and startTime on every host row of one cluster.
    @NamedQuery(name = "selectAllHostStatus",
            query = "select s from FirewallStatusHost s"),
            
    @NamedQuery(name = "deleteHostStatusForCluster", 
                query = "delete from FirewallStatusHost s  where s.clusterInfo.clusterId = :clusterId"),
                
    @NamedQuery(name = "deleteHostStatusWithErrorInOtherCluster",
                query = "delete from FirewallStatusHost s  where s.hostId in (:hostIds) and s.clusterInfo.clusterId != :clusterId"),
                
    @NamedQuery(name = "updateHostStatusForCluster",
                query = "update FirewallStatusHost s set s.latestGenerationNumber = :latestGenerationNumber , s.startTime = :startTime where s.clusterInfo.clusterId = :clusterId"),
})

public class FirewallStatusHost {
	
    @Id
    @Column(name="host_id")
	private String hostId;
	
    @Column(name="error_code")
	private Integer errorCode;
	
    @Column(name="latest_generation_number")
	private Long latestGenerationNumber;
	
    @Column(name="current_generation_number")
	private Long currentGenerationNumber;
	
    // A primitive long, so an unset value is stored as 0 rather than null; endTime works the same
    // way.
    @Column(name="start_time")
	private long startTime;
	
    @Column(name="end_time")
	private long endTime;
    
    /**
     * 
     * @see FirewallStatusCluster hostStatusList
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(referencedColumnName="cluster_id", name="cluster_id")
    private FirewallStatusCluster clusterInfo;


	public FirewallStatusCluster getClusterInfo() {
		return clusterInfo;
	}
	
	public void setClusterInfo(FirewallStatusCluster clusterInfo) {
		this.clusterInfo = clusterInfo;
	}

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public Long getLatestGenerationNumber() {
		return latestGenerationNumber;
	}

	public void setLatestGenerationNumber(Long latestGenerationNumber) {
		this.latestGenerationNumber = latestGenerationNumber;
	}

	public Long getCurrentGenerationNumber() {
		return currentGenerationNumber;
	}

	public void setCurrentGenerationNumber(Long currentGenerationNumber) {
		this.currentGenerationNumber = currentGenerationNumber;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	// Compares against the row's own latestGenerationNumber. If that is null, the result is
	// PUBLISH_FAILED after a warning.
	public Status getStatus() {
		return getStatus(latestGenerationNumber);
	}
	
	// A positive errorCode fails at once. With errorCode null, a current generation equal to or
	// above the given one is PUBLISHED, and a lower or null one is INPROGRESS. A non-null
	// errorCode of zero or less only passes the equal case. E.g. given 5 and errorCode null:
	// current 5 or 6 gives PUBLISHED, current 4 gives INPROGRESS. With errorCode 0: 5 gives
	// PUBLISHED, while 6 or 4 gives PUBLISH_FAILED.
	public Status getStatus(Long clusterGenerationNumber) {
		log.debug("hostStatus {}, clusterGenerationNumber {}", this, clusterGenerationNumber);

		if (errorCode != null && errorCode > 0) {
			return Status.PUBLISH_FAILED;
		}
		else if (clusterGenerationNumber != null) {
			if (clusterGenerationNumber.equals(currentGenerationNumber)) {
				return Status.PUBLISHED;
			} 
			else if (currentGenerationNumber != null && currentGenerationNumber > clusterGenerationNumber) {
				return errorCode != null ? Status.PUBLISH_FAILED : Status.PUBLISHED;
			}
			else {
				return errorCode == null?Status.INPROGRESS: Status.PUBLISH_FAILED;
			}
		}
		else {
			log.warn("null generation number recived.");
		}
		return Status.PUBLISH_FAILED;
	}

	// Marked @Transient so the persistence provider does not try to map the logger to a column.
	@Transient
	private final Logger log = Logger.getLogger();

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FirewallStatusHost [hostId=");
		builder.append(hostId);
		builder.append(", errorCode=");
		builder.append(errorCode);
		builder.append(", latestGenerationNumber=");
		builder.append(latestGenerationNumber);
		builder.append(", currentGenerationNumber=");
		builder.append(currentGenerationNumber);
		builder.append(", startTime=");
		builder.append(startTime);
		builder.append(", endTime=");
		builder.append(endTime);
		builder.append("]");
		return builder.toString();
	}
}
