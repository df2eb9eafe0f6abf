/*
 * Carries one feature's configuration request: a feature id, a version and a list of per-resource
 * settings. XStream maps it to an nwFabricFeatureConfig element.
 * NwFabricDtoConverter.getFeatureConfig turns it into the FeatureConfig model and carries over
 * only the id and the resource configs.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("nwFabricFeatureConfig")
public class FeatureConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String TO_STRING_FORMAT = "FeatureConfigDto[featureId : %1$s, featureVersion : %2$s, "
            + "resourceConfigs : %3$s]";

    private String featureId;

    private String featureVersion;

    /**
     * Implicit list: each entry appears as a repeated resourceConfig element directly inside the
     * parent, with no wrapper element. The field stays null when the input has no entries, and the
     * converter checks for that before converting.
     */
    @XStreamImplicit(itemFieldName = "resourceConfig")
    List<ResourceConfigDto> resourceConfigs;

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getFeatureVersion() {
        return featureVersion;
    }

    public void setFeatureVersion(String featureVersion) {
        this.featureVersion = featureVersion;
    }

    public List<ResourceConfigDto> getResourceConfigs() {
        return resourceConfigs;
    }

    public void setResourceConfigs(List<ResourceConfigDto> resourceConfigs) {
        this.resourceConfigs = resourceConfigs;
    }

    @Override
    public String toString() {
        return String.format(TO_STRING_FORMAT, featureId, featureVersion, resourceConfigs);
    }
}
