package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

/**
 * Describes a vnic for the UI through three domain object references: the vnic itself, the network
 * it connects to and the virtual machine that owns it. All three are plain fields with no checks,
 * so any of them may be null.
 */
public class UiVnicDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private BasicDomainObjectInfo vnic;
    private BasicDomainObjectInfo network;
    private BasicDomainObjectInfo parentVirtualMachine;

    public BasicDomainObjectInfo getVnic() {
        return vnic;
    }

    public void setVnic(BasicDomainObjectInfo vnic) {
        this.vnic = vnic;
    }

    public BasicDomainObjectInfo getNetwork() {
        return network;
    }

    public void setNetwork(BasicDomainObjectInfo network) {
        this.network = network;
    }

    public BasicDomainObjectInfo getParentVirtualMachine() {
        return parentVirtualMachine;
    }

    public void setParentVirtualMachine(
            BasicDomainObjectInfo parentVirtualMachine) {
        this.parentVirtualMachine = parentVirtualMachine;
    }

}
