/*
 * Represents one virtual wire as the XML element virtualWire, built on the basic domain-object
 * fields. It holds the tenant, scope id, per-switch backings, numeric vdnId, multicast address,
 * control plane mode, hardware gateway bindings and two flags. The name accessors are overridden
 * so a size limit can sit on the getter, and they delegate straight to the parent. Both lists
 * start empty, so a new instance can be filled through the getters without calling a setter.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@XStreamAlias("virtualWire")
public class VirtualWireDto extends BasicDomainObjectInfo {
    private static final long serialVersionUID = -7452766596230353852L;

    /**
     * Bean Validation reads constraints on getters as property constraints, so a name longer than
     * 255 characters fails validation. A null name passes.
     */
    @Size(max = 255)
    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public void setName(String name) {
        super.setName(name);;
    }

    private String tenantId;

    @XStreamAlias("vdnScopeId")
    private String vdnScopeId;

    /**
     * As an implicit collection, each backing is written as a direct child element, with no
     * wrapping list element. Each child is named after the item type rather than a field name.
     */
    @XStreamAlias("backing")
    @XStreamImplicit
    private List<VdsContextWithBackingDto> backing = new ArrayList<VdsContextWithBackingDto>();

    private int vdnId;

    private String multicastAddr;

    private boolean guestVlanAllowed;

    /**
     * Same three-value restriction as on the universal scope, and null is accepted.
     */
    @Pattern(regexp = "MULTICAST_MODE|HYBRID_MODE|UNICAST_MODE")
    @XStreamAlias("controlPlaneMode")
    private String controlPlaneMode;

    /**
     * Also implicit, so the bindings appear as sibling children of virtualWire. Passing null to
     * the setter replaces the empty default list.
     */
    @XStreamImplicit
    private List<HardwareGatewayBindingDto> hardwareGatewayBindings =
            new ArrayList<HardwareGatewayBindingDto>();

    private String ctrlLsUuid;

    private boolean macLearningEnabled;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getVdnScopeId() {
        return vdnScopeId;
    }

    public void setVdnScopeId(String vdnScopeId) {
        this.vdnScopeId = vdnScopeId;
    }

    public List<VdsContextWithBackingDto> getBacking() {
        return backing;
    }

    public void setBacking(List<VdsContextWithBackingDto> backing) {
        this.backing = backing;
    }

    public void setVdnId(int vdnId) {
        this.vdnId = vdnId;
    }

    public int getVdnId() {
        return this.vdnId;
    }

    public void setMulticastAddr(String multicastAddr) {
        this.multicastAddr = multicastAddr;
    }

    public String getMulticastAddr() {
        return multicastAddr;
    }

    public boolean isGuestVlanAllowed() {
        return guestVlanAllowed;
    }

    public void setGuestVlanAllowed(boolean guestVlanAllowed) {
        this.guestVlanAllowed = guestVlanAllowed;
    }

    public String getControlPlaneMode() {
        return controlPlaneMode;
    }

    public void setControlPlaneMode(String controlPlaneMode) {
        this.controlPlaneMode = controlPlaneMode;
    }

    public List<HardwareGatewayBindingDto> getHardwareGatewayBindings() {
        return hardwareGatewayBindings;
    }

    public void setHardwareGatewayBindings(List<HardwareGatewayBindingDto> hardwareGatewayBindings) {
        this.hardwareGatewayBindings = hardwareGatewayBindings;
    }

    public String getCtrlLsUuid() {
        return ctrlLsUuid;
    }

    public void setCtrlLsUuid(String ctrlLsUuid) {
        this.ctrlLsUuid = ctrlLsUuid;
    }

    public boolean isMacLearningEnabled() {
        return macLearningEnabled;
    }

    public void setMacLearningEnabled(boolean macLearningEnabled) {
        this.macLearningEnabled = macLearningEnabled;
    }
    
}
