package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;

import java.io.Serializable;

/**
 * Pairs an inventory vnic, with all fields inherited from VnicDto, with the virtual wire that
 * backs it, held by reference through a plain get and set pair.
 */
public class UiVnicBackedByVirtualWireDto extends VnicDto implements
        Serializable {

    private static final long serialVersionUID = 1L;

    private VirtualWireDto virtualWire;

    public VirtualWireDto getVirtualWire() {
        return virtualWire;
    }

    public void setVirtualWire(VirtualWireDto virtualWire) {
        this.virtualWire = virtualWire;
    }

}
