package com.vmware.vshield.edge.model;

import com.vmware.vshield.edge.enums.HaAdminState;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * One appliance VM of an edge, as its edge configuration records it: where it is placed (the
 * hypervisor manager, the VM and its resource pool), its HA index, whether it is deployed, and its
 * HA admin state.
 */
@Embeddable
public class EdgeVm implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "ha_index")
    private Integer haIndex;

    @Column(name = "vc_uuid")
    private String vcUuid;

    @Column(name = "vm_moid")
    private String vmMoId;

    @Column(name = "resource_pool_moid")
    private String resourcePoolMoId;

    @Column(name = "deployed")
    private boolean deployed;

    @Column(name = "admin_state")
    @Enumerated(EnumType.STRING)
    private HaAdminState adminState;

    public EdgeVm() {
    }

    public EdgeVm(Integer haIndex, String vcUuid, String vmMoId, String resourcePoolMoId, boolean deployed,
            HaAdminState adminState) {
        this.haIndex = haIndex;
        this.vcUuid = vcUuid;
        this.vmMoId = vmMoId;
        this.resourcePoolMoId = resourcePoolMoId;
        this.deployed = deployed;
        this.adminState = adminState;
    }

    public Integer getHaIndex() {
        return haIndex;
    }

    public String getVcUuid() {
        return vcUuid;
    }

    public String getVmMoId() {
        return vmMoId;
    }

    public String getResourcePoolMoId() {
        return resourcePoolMoId;
    }

    public boolean getDeployed() {
        return deployed;
    }

    public HaAdminState getAdminState() {
        return adminState;
    }

    @Override
    public String toString() {
        return "EdgeVm [haIndex=" + haIndex + ", vmMoId=" + vmMoId + ", deployed=" + deployed + "]";
    }
}
