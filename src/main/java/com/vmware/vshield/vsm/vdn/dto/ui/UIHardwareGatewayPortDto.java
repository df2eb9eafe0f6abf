/*
 * Describes one hardware gateway port for the UI: its name, the virtual wire bindings on it and a
 * list of fault strings.
 */
package com.vmware.vshield.vsm.vdn.dto.ui;

import java.io.Serializable;
import java.util.List;

public class UIHardwareGatewayPortDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private String portname;
    private List<UIVirtualWireBindingDto> virtualWires;
    private List<String> faults;

    public String getPortname() {
	return portname;
    }

    public void setPortname(String portname) {
	this.portname = portname;
    }

    public List<UIVirtualWireBindingDto> getVirtualWires() {
	return virtualWires;
    }

    public void setVirtualWires(List<UIVirtualWireBindingDto> virtualWires) {
	this.virtualWires = virtualWires;
    }
    
    /**
     * Appends to the list already stored, so setVirtualWires must first supply a mutable list;
     * while the field is still null this throws NullPointerException.
     */
    public void addVirtualwire(UIVirtualWireBindingDto vw){
	this.virtualWires.add(vw);
    }

    public List<String> getFaults() {
	return faults;
    }

    public void setFaults(List<String> faults) {
	this.faults = faults;
    }

}
