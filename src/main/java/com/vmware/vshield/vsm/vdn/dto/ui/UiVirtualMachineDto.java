package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a virtual machine for the UI as a reference to itself, a reference to its parent
 * host, its vnics and whether it is powered on. Each vnic is a UiVnicDto, which in turn points
 * back to a parent virtual machine.
 */
public class UiVirtualMachineDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private BasicDomainObjectInfo virtualMachine;
    private BasicDomainObjectInfo parentHost;
    private List<UiVnicDto> vnics;
    private boolean poweredOn;

    public BasicDomainObjectInfo getVirtualMachine() {
        return virtualMachine;
    }

    public void setVirtualMachine(BasicDomainObjectInfo virtualMachine) {
        this.virtualMachine = virtualMachine;
    }

    public List<UiVnicDto> getVnics() {
        return vnics;
    }

    public void setVnics(List<UiVnicDto> vnics) {
        this.vnics = vnics;
    }

    /**
     * Appends to the stored list, so setVnics must first supply a mutable list; with none set this
     * throws NullPointerException.
     */
    public void addVnic(UiVnicDto vnic) {
        this.vnics.add(vnic);
    }

    public boolean isPoweredOn() {
        return poweredOn;
    }

    public void setPoweredOn(boolean poweredOn) {
        this.poweredOn = poweredOn;
    }

    public BasicDomainObjectInfo getParentHost() {
        return parentHost;
    }

    public void setParentHost(BasicDomainObjectInfo parentHost) {
        this.parentHost = parentHost;
    }

}
