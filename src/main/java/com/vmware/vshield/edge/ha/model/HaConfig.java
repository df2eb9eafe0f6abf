package com.vmware.vshield.edge.ha.model;

import com.vmware.vshield.edge.model.FeatureConfig;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * The configuration of the high availability feature ("highAvailability") of an edge: whether HA
 * is enabled.
 */
@Entity
public class HaConfig extends FeatureConfig {

    private static final long serialVersionUID = 1L;

    /**
     * The id the HA feature's configuration is kept under in the edge's current features map.
     */
    public static final String FEATURE_ID = "highAvailability";

    @Column(name = "ha_enabled")
    private Boolean enabled = Boolean.FALSE;

    public HaConfig() {
        super(FEATURE_ID);
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
