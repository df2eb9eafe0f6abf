package com.vmware.vshield.edge.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One version of the configuration of one feature of an edge (firewall, NAT, routing...), keyed
 * in the edge's current features map by its featureId. Each new version records the id of the
 * configuration it replaced, which the edge's version history keeps.
 */
@Entity
@Table(name = "edge_feature_config")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class FeatureConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    @Column(name = "config_id")
    private Long configId;

    @Column(name = "feature_id")
    private String featureId;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "edge_id_fk", referencedColumnName = "OBJECTID")
    private Edge edge;

    @Column(name = "prev_config_id")
    private long prevConfigId;

    public FeatureConfig() {
    }

    /**
     * A configuration of the given feature (the id it is kept under in the edge's current
     * features map).
     */
    protected FeatureConfig(String featureId) {
        this.featureId = featureId;
    }

    public String getFeatureId() {
        return featureId;
    }

    public long getPrevConfigId() {
        return prevConfigId;
    }
}
