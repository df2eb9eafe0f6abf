/*
 * Collects feature configurations of mixed subtypes under one features element. XStream writes
 * each entry inline, with no wrapper element for the list.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("features")
public class FeatureConfigsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit
    private List<FeatureConfigDto<?>> features = new ArrayList<FeatureConfigDto<?>>();

    public List<FeatureConfigDto<?>> getFeatures() {
        return features;
    }

    public void setFeatures(List<FeatureConfigDto<?>> features) {
        this.features = features;
    }

    /**
     * Rebuilds the list if setFeatures(null) has cleared it, so add does not fail on a null list.
     * A null feature is still appended as it is.
     */
    public void add(FeatureConfigDto<?> feature) {
        if (features != null) {
            this.features.add(feature);
        } else {
            features = new ArrayList<FeatureConfigDto<?>>();
            this.features.add(feature);
        }
    }
}
