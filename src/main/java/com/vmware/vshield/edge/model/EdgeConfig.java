package com.vmware.vshield.edge.model;

import com.vmware.vshield.edge.enums.EdgeApplianceVersion;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OrderColumn;

/**
 * The configuration of the edge feature ("edge") of an edge: the appliance version it runs,
 * whether its appliance VMs are to be deployed, and those VMs, one entry per HA index (an entry
 * without a VM is null).
 */
@Entity
public class EdgeConfig extends FeatureConfig {

    private static final long serialVersionUID = 1L;

    /**
     * The id the edge feature's configuration is kept under in the edge's current features map.
     */
    public static final String FEATURE_ID = "edge";

    @Column(name = "vm_version")
    @Enumerated(EnumType.STRING)
    private EdgeApplianceVersion vmVersion;

    @Column(name = "deploy_vms")
    private boolean deployVms;

    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "edge_config_vm", joinColumns = @JoinColumn(name = "config_id"))
    @OrderColumn(name = "vm_index")
    private List<EdgeVm> vms = new ArrayList<EdgeVm>();

    public EdgeConfig() {
        super(FEATURE_ID);
    }

    public EdgeConfig(EdgeApplianceVersion vmVersion, boolean deployVms, List<EdgeVm> vms) {
        super(FEATURE_ID);
        this.vmVersion = vmVersion;
        this.deployVms = deployVms;
        this.vms.addAll(vms);
    }

    public EdgeApplianceVersion getVmVersion() {
        return vmVersion;
    }

    public boolean getDeployVms() {
        return deployVms;
    }

    public List<EdgeVm> getVms() {
        return vms;
    }
}
