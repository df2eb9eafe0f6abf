package com.vmware.vshield.edge.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinTable;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;

/**
 * The current configuration of each feature of an edge, keyed by feature id.
 */
@Embeddable
public class EdgeFeaturesMap implements Serializable {

    private static final long serialVersionUID = 1L;

    @OneToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "edge_current_features")
    @MapKey(name = "featureId")
    private Map<String, FeatureConfig> featureConfigsMap = new HashMap<String, FeatureConfig>();

    public Map<String, FeatureConfig> getFeatureConfigsMap() {
        return featureConfigsMap;
    }

    public void setFeatureConfigsMap(Map<String, FeatureConfig> featureConfigsMap) {
        this.featureConfigsMap = featureConfigsMap;
    }

    /**
     * Makes the given configuration the current one of its feature, replacing the previous one.
     */
    public void setFeatureConfig(FeatureConfig featureConfig) {
        featureConfigsMap.put(featureConfig.getFeatureId(), featureConfig);
    }
}
