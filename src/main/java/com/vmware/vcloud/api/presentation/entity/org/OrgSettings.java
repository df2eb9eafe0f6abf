/*
 * A serializable holder of an organization's settings, wrapping one OrgGeneralSettings. That
 * object starts null and is replaced whole by the setter.
 */
package com.vmware.vcloud.api.presentation.entity.org;

import java.io.Serializable;

/**
 * The settings of an organization.
 */
public class OrgSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, so readers must check it before reading the VDC quota.
     */
    private OrgGeneralSettings generalDefSettings;

    public OrgGeneralSettings getGeneralDefSettings() {
        return generalDefSettings;
    }

    public void setGeneralDefSettings(OrgGeneralSettings generalDefSettings) {
        this.generalDefSettings = generalDefSettings;
    }
}
