package com.vmware.vshield.vsm.translation.model;

import java.io.Serializable;

/**
 * What a domain object (security group, IP set, logical switch, tag...) translates to: a VM, a
 * vNIC, an IP or MAC address or a SID. Each entity carries the identifier it is related by, an
 * optional display string, and the logical switch (wire, transport zone and backing) it was found
 * through.
 */
public abstract class TranslatedEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objectId;

    private String string;

    private String xvsBackingId;

    private String virtualWireId;

    private String vdnScopeId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * The identifier translation relationships are stored under.
     */
    public String getIpIdentifier() {
        return getObjectId();
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getXvsBackingId() {
        return xvsBackingId;
    }

    public void setXvsBackingId(String xvsBackingId) {
        this.xvsBackingId = xvsBackingId;
    }

    public String getVirtualWireId() {
        return virtualWireId;
    }

    public void setVirtualWireId(String virtualWireId) {
        this.virtualWireId = virtualWireId;
    }

    public String getVdnScopeId() {
        return vdnScopeId;
    }

    public void setVdnScopeId(String vdnScopeId) {
        this.vdnScopeId = vdnScopeId;
    }

    /**
     * Copies the common fields of another entity.
     */
    protected void copy(TranslatedEntity other) {
        this.objectId = other.objectId;
        this.string = other.string;
        this.xvsBackingId = other.xvsBackingId;
        this.virtualWireId = other.virtualWireId;
        this.vdnScopeId = other.vdnScopeId;
    }
}
