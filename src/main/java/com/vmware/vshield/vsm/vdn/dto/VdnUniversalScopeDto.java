/*
 * Carries a universal transport scope as XML under the element vdnUniversalScope. To the inherited
 * domain-object fields it adds its own id, a nested cluster list, a virtual wire count, a control
 * plane mode and a cdoModeEnabled flag. All state is plain fields set and read through accessors,
 * with no logic between them.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import javax.validation.constraints.Pattern;

@XStreamAlias("vdnUniversalScope")
public class VdnUniversalScopeDto extends BasicDomainObjectInfo {
    private static final long serialVersionUID = 1L;

    private String id;

    private VdnClusterListDto clusters;

    private int virtualWireCount;

    @Pattern(regexp = "MULTICAST_MODE|HYBRID_MODE|UNICAST_MODE")
    @XStreamAlias("controlPlaneMode")
    private String controlPlaneMode;
    
    private boolean cdoModeEnabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VdnClusterListDto getClusters() {
        return clusters;
    }

    public void setClusters(VdnClusterListDto clusters) {
        this.clusters = clusters;
    }

    public int getVirtualWireCount() {
        return virtualWireCount;
    }

    public void setVirtualWireCount(int virtualWireCount) {
        this.virtualWireCount = virtualWireCount;
    }

    public String getControlPlaneMode() {
        return controlPlaneMode;
    }

    public void setControlPlaneMode(String controlPlaneMode) {
        this.controlPlaneMode = controlPlaneMode;
    }

    public boolean getCdoModeEnabled() {
        return cdoModeEnabled;
    }

    public void setCdoModeEnabled(boolean cdoModeEnabled) {
        this.cdoModeEnabled = cdoModeEnabled;
    }

}
