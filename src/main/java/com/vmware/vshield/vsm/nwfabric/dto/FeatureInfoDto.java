/*
 * A plain mutable bean for one feature. XStream maps it to a featureInfo element, and each field
 * becomes a child element of the same name, because no field has its own alias.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A host preparation feature the manager offers.
 */
@XStreamAlias("featureInfo")
public class FeatureInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All four fields start null, and the setters store what they are given without checks, so
     * callers fill in only the fields they have.
     */
    private String featureId;
    private String name;
    private String version;
    private String description;

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
