/*
 * Carries an objectId, name, description, tenant id, control plane mode, ctrlLsUuid and a nested
 * VdnSegmentDto as a serializable bean aliased virtualWireCreateSpecEx. It does not inherit from
 * VirtualWireCreateSpecDto and has no guestVlanAllowed or useSimpleBackingName flags, so the
 * fields the two share are declared separately in each.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("virtualWireCreateSpecEx")
public class VirtualWireCreateSpecEx implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objectId;
    private String name;
    private String description;
    private String tenantId;
    private String controlPlaneMode;
    private String ctrlLsUuid;
    /**
     * Held by reference: setVdnSegmentDto stores the given object and the getter returns it, so no
     * copy is made and a null stays null.
     */
    private VdnSegmentDto vdnSegmentDto;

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

    public String getControlPlaneMode() {
        return controlPlaneMode;
    }

    public void setControlPlaneMode(String controlPlaneMode) {
        this.controlPlaneMode = controlPlaneMode;
    }

    public String getCtrlLsUuid() {
        return ctrlLsUuid;
    }

    public void setCtrlLsUuid(String ctrlLsUuid) {
        this.ctrlLsUuid = ctrlLsUuid;
    }

    public VdnSegmentDto getVdnSegmentDto() {
        return vdnSegmentDto;
    }

    public void setVdnSegmentDto(VdnSegmentDto vdnSegmentDto) {
        this.vdnSegmentDto = vdnSegmentDto;
    }
}
