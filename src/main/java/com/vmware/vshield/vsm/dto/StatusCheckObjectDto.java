/*
 * Carries one checked object and its status through XStream under the statusCheckObject element as
 * a plain bean. XStream maps each field to a child element named after it. The nested
 * StatusChecksDto holds the individual checks.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * An object the status checks ran on, with its overall status and its checks.
 */
@XStreamAlias("statusCheckObject")
public class StatusCheckObjectDto implements Serializable {

    /**
     * Fixed at 1 for Java serialization. Added or removed fields still read under the same value,
     * but a changed field type breaks older streams.
     */
    private static final long serialVersionUID = 1L;

    private String objectId;

    private String objectName;

    private String category;

    private String status;

    /**
     * Primitive, so it reads false until set and is never null, unlike the String fields beside
     * it.
     */
    private boolean overrule;

    /**
     * Null until setChecks is called. The getter returns the stored instance itself.
     */
    private StatusChecksDto checks;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getOverrule() {
        return overrule;
    }

    public void setOverrule(boolean overrule) {
        this.overrule = overrule;
    }

    public StatusChecksDto getChecks() {
        return checks;
    }

    public void setChecks(StatusChecksDto checks) {
        this.checks = checks;
    }
}
