/*
 * Records, for one edge version, which earlier feature configuration each feature pointed to, as
 * child rows holding each config's previous config id. Edge.updateEdgeVersionHistory builds an
 * entry from the current feature map and a caller-chosen mapId, which is the primary key and is
 * not generated here. getFeaturesConfigPrevIds reads those ids back in the order the map's values
 * were iterated.
 */
package com.vmware.vshield.edge.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "edge_version_map")
public class EdgeVersionHistory implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "map_id")
	private Long mapId;
	
	@Column(name = "edge_version")
	private Long edgeVersion;

	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	@JoinColumn(name = "edge_id_fk", referencedColumnName = "OBJECTID")
	private Edge edge;

	@OneToMany(orphanRemoval = true, cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, mappedBy="edgeVersionHistory")
	private List<EdgeHistoryVersionFeatureId> edgeVersionFeatures = new ArrayList<>();

	public EdgeVersionHistory() {
		
	}
	
	/**
	 * Fields are assigned before the children are built, because each child copies edgeVersion; a
	 * null map fails on values().
	 */
	public EdgeVersionHistory(Long edgeVersion, Edge edge, Map<String, FeatureConfig> featureConfigs, Long mapId) {
		this.edgeVersion = edgeVersion;
		this.edge = edge;
		this.mapId = mapId;
		setFeatureConfigs(featureConfigs);
	}

	private void setFeatureConfigs(Map<String, FeatureConfig> featureConfigs) {
		for (FeatureConfig fc : featureConfigs.values()) {
			edgeVersionFeatures.add(new EdgeHistoryVersionFeatureId(edgeVersion, this, fc.getPrevConfigId()));
		}
	}

	public Long getEdgeVersion() {
		return edgeVersion;
	}

	public void setEdgeVersion(Long edgeVersion) {
		// Null is ignored and the previous version kept, so this setter cannot clear the field.
		if (edgeVersion != null)
			this.edgeVersion = edgeVersion;
	}

	public Edge getEdge() {
		return edge;
	}

	public void setEdge(Edge edge) {
		if (edge != null)
			this.edge = edge;
	}

	public Long getMapId() {
		return mapId;
	}

	public void setMapId(Long mapId) {
		this.mapId = mapId;
	}
	
	/**
	 * One id per stored child, in list order; an entry with no features yields an empty array.
	 */
	public long[] getFeaturesConfigPrevIds() {
		 long[] ids = new long[edgeVersionFeatures.size()];
		 for (int i = 0; i < ids.length; i++) {
			 ids[i] = edgeVersionFeatures.get(i).getPrevConfigId();
		 }
		 return ids;
	}
}
