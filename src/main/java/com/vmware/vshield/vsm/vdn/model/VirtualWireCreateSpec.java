/*
 * Carries the inputs for creating a virtual wire as a plain mutable bean. Each getter and setter
 * reads or assigns its field directly, with no validation, defaults or derived values. Callers
 * fill it through the setters and pass it on, and nothing here checks that the fields agree with
 * one another.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;

public class VirtualWireCreateSpec {

    private String objectId;
    private String name;
    private String description;
    private String tenantId;
    private VdnSegmentModel vdnSegment;
    /**
     * Left null until set; this class chooses no default mode.
     */
    private VdnControlPlaneMode controlPlaneMode;
    private String ctrlLsUuid;
    /**
     * Primitive booleans start false, so a spec built without these setters asks for neither
     * option, and an explicit false cannot be told apart from an unset one.
     */
    private boolean guestVlanAllowed;
    private boolean useSimpleBackingName;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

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

    public VdnSegmentModel getVdnSegment() {
        return vdnSegment;
    }

    public void setVdnSegment(VdnSegmentModel vdnSegment) {
        this.vdnSegment = vdnSegment;
    }

    public VdnControlPlaneMode getControlPlaneMode() {
        return controlPlaneMode;
    }

    public void setControlPlaneMode(VdnControlPlaneMode controlPlaneMode) {
        this.controlPlaneMode = controlPlaneMode;
    }

    public String getCtrlLsUuid() {
        return ctrlLsUuid;
    }

    public void setCtrlLsUuid(String ctrlLsUuid) {
        this.ctrlLsUuid = ctrlLsUuid;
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
