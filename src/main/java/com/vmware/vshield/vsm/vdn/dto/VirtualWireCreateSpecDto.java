/*
 * Holds a name, a description, a tenant id and a control plane mode as strings, plus
 * guestVlanAllowed and useSimpleBackingName flags, as a serializable bean with plain accessors.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream maps this class to a virtualWireCreateSpec element.
 */
@XStreamAlias("virtualWireCreateSpec")
public class VirtualWireCreateSpecDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private String tenantId;
    /**
     * A free-form String; nothing here restricts it to a fixed set of modes.
     */
    private String controlPlaneMode;
    /**
     * Both flags are primitive and default to false if never set.
     */
    private boolean guestVlanAllowed;
    private boolean useSimpleBackingName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getControlPlaneMode() {
        return controlPlaneMode;
    }

    public void setControlPlaneMode(String controlPlaneMode) {
        this.controlPlaneMode = controlPlaneMode;
    }

    public boolean isGuestVlanAllowed() {
        return guestVlanAllowed;
    }

    public void setGuestVlanAllowed(boolean guestVlanAllowed) {
        this.guestVlanAllowed = guestVlanAllowed;
    }

    public boolean isUseSimpleBackingName() {
        return useSimpleBackingName;
    }

    public void setUseSimpleBackingName(boolean useSimpleBackingName) {
        this.useSimpleBackingName = useSimpleBackingName;
    }
}
