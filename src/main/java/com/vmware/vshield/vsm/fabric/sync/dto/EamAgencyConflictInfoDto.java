/*
 * Names one conflicting agency by id and name under the agencyConflictInfo XStream alias; both
 * strings stay null until set.
 */
package com.vmware.vshield.vsm.fabric.sync.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * An agent manager agency in conflict after a restore.
 */
@XStreamAlias("agencyConflictInfo")
public class EamAgencyConflictInfoDto implements Serializable {

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    private String agencyId;
    private String agencyName;

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }
}
