/*
 * Pairs a feature name with an on/off flag in a serializable bean under the featureToggleStatus
 * XStream alias.
 */
package com.vmware.vshield.vsm.feature.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Whether a feature is switched on.
 */
@XStreamAlias("featureToggleStatus")
public class FeatureToggleStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * Primitive, so a flag that is never set reads false.
     */
    private boolean status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
