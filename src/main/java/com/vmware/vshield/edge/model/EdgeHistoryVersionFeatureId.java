/*
 * Maps one row of edge_version_features, which links an EdgeVersionHistory entry (its map_id_fk
 * column joins that entry's map_id column) to an edge version and a previous configuration id. The
 * generated id is the row's key. The other fields are set only by the three-argument constructor,
 * and only prevConfigId can be read back.
 */
package com.vmware.vshield.edge.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One feature configuration of an edge version: the history entry of the version and the id of
 * the configuration the feature had in it.
 */
@Entity
@Table(name = "edge_version_features")
public class EdgeHistoryVersionFeatureId implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    @Column(name = "edge_version")
    private Long edgeVersion;

    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "map_id_fk", referencedColumnName = "map_id")
    private EdgeVersionHistory edgeVersionHistory;

    /**
     * A primitive long has no null state, so an instance built by the no-argument constructor
     * holds 0 here.
     */
    @Column(name = "prev_config_id")
    private long prevConfigId;

    /**
     * JPA needs this no-argument constructor to build instances when it loads rows.
     */
    public EdgeHistoryVersionFeatureId() {
    }

    public EdgeHistoryVersionFeatureId(Long edgeVersion, EdgeVersionHistory edgeVersionHistory, long prevConfigId) {
        this.edgeVersion = edgeVersion;
        this.edgeVersionHistory = edgeVersionHistory;
        this.prevConfigId = prevConfigId;
    }

    public long getPrevConfigId() {
        return prevConfigId;
    }
}
