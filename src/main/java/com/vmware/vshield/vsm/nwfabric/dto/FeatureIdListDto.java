/*
 * Holds the feature id list of a request body; XStream reads and writes it through the annotated
 * field.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The ids of the features a request acts on.
 */
@XStreamAlias("featureIds")
public class FeatureIdListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each id is a featureId element directly under featureIds, with no wrapping list element. The
     * field has no initializer, so it is null until set.
     */
    @XStreamImplicit(itemFieldName = "featureId")
    private List<String> features;

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }
}
