package com.vmware.vshield.edge.model;

import com.vmware.vshield.edge.enums.PublishState;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The Class EdgePublishState.
 */
@Entity
@Table(name = "edge_publish_state")
@IdClass(EdgeIdVersionId.class)
@NamedQueries(value = { @NamedQuery(name = "findMaxEdgeAppliedVersion", query = "select max(edgeVersion) from EdgePublishState state where state.edge.objectId = ?1 and state.publishState='APPLIED'"),
		@NamedQuery(name = "incrementGlobalVersion", 
		query = "update EdgePublishState set globalVersion = globalVersion + :randomIncrement " +
		"where edge in " +
			"(select e.objectId from Edge e where e.isUniversal = true) ")})
public class EdgePublishState {

	/** The edge version. */
	@Id
	@Column(name="edge_version")
	private long edgeVersion;
	
	// Defaults to 0. The bulk query incrementGlobalVersion adds to it for universal edges, without
	// refreshing instances already loaded.
	@Column(name="global_version")
	private long globalVersion = 0;
	
	/** The edge. */
	@Id
	@ManyToOne(optional=false)    
	@JoinColumn(name = "EDGE_ID_FK", referencedColumnName = "OBJECTID")
	private Edge edge;

	/** The publish state. */
	@Enumerated(EnumType.STRING)
	private PublishState publishState = PublishState.PERSISTED;


	// Nullable, and stays null until set.
	@Column(name="vm_idx0_version")
	private Long vmIdx0Version;


	@Column(name="vm_idx1_version")
	private Long vmIdx1Version;

	/**
	 * Instantiates a new edge publish state.
	 */
	public EdgePublishState() {
	}
	
	/**
	 * Instantiates a new edge publish state.
	 *
	 * @param edge the edge
	 * @param version the version
	 * @param state the state
	 */
	public EdgePublishState(Edge edge, Long version, PublishState state) {
		// Leaves globalVersion at 0. version is unboxed, so it must not be null.
		this.edge = edge;
		this.edgeVersion = version;
		this.publishState = state;
	}
	
	// Both version and globalVersion are unboxed and must not be null.
	public EdgePublishState(Edge edge, Long version, PublishState state, Long globalVersion) {
		this.edge = edge;
		this.edgeVersion = version;
		this.globalVersion = globalVersion;
		this.publishState = state;
	}

	/**
	 * Gets the edge version.
	 *
	 * @return the edge_version
	 */
	public long getEdgeVersion() {
		return edgeVersion;
	}

	/**
	 * Sets the edge version.
	 *
	 * @param edge_version the edge_version to set
	 */
	public void setEdgeVersion(long edge_version) {
		// edgeVersion is part of the composite key with edge, so changing it changes this row's
		// identity.
		this.edgeVersion = edge_version;
	}

	/**
	 * Gets the edge.
	 *
	 * @return the edge
	 */
	public Edge getEdge() {
		return edge;
	}

	/**
	 * Sets the edge.
	 *
	 * @param edge the edge to set
	 */
	public void setEdge(Edge edge) {
		// edge is the other half of the key and is required (optional=false).
		this.edge = edge;
	}

	/**
	 * Gets the publish state.
	 *
	 * @return the publishState
	 */
	public PublishState getPublishState() {
		return publishState;
	}

	/**
	 * Sets the publish state.
	 *
	 * @param publishState the publishState to set
	 */
	public void setPublishState(PublishState publishState) {
		this.publishState = publishState;
	}

	/**
	 * Gets the vm idx0 version.
	 *
	 * @return the vmIdx0Version
	 */
	public Long getVmIdx0Version() {
		return vmIdx0Version;
	}

	/**
	 * Sets the vm idx0 version.
	 *
	 * @param vmIdx0Version the vmIdx0Version to set
	 */
	public void setVmIdx0Version(Long vmIdx0Version) {
		this.vmIdx0Version = vmIdx0Version;
	}

	/**
	 * Gets the vm idx1 version.
	 *
	 * @return the vmIdx1Version
	 */
	public Long getVmIdx1Version() {
		return vmIdx1Version;
	}

	/**
	 * Sets the vm idx1 version.
	 *
	 * @param vmIdx1Version the vmIdx1Version to set
	 */
	public void setVmIdx1Version(Long vmIdx1Version) {
		this.vmIdx1Version = vmIdx1Version;
	}

	public long getGlobalVersion() {
		return globalVersion;
	}

	public void setGlobalVersion(long globalVersion) {
		this.globalVersion = globalVersion;
	}

}
