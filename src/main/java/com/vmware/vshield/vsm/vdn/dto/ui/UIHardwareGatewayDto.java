/*
 * Carries a hardware gateway for the UI: everything inherited from HardwareGatewayDto plus a list
 * of virtual wire bindings, stored and returned by reference through a plain get and set pair.
 */
package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayDto;

import java.io.Serializable;
import java.util.List;

public class UIHardwareGatewayDto extends HardwareGatewayDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private List<UIVirtualWireBindingDto> vWires;

	
	public List<UIVirtualWireBindingDto> getvWires() {
		return vWires;
	}
	public void setvWires(List<UIVirtualWireBindingDto> vWires) {
		this.vWires = vWires;
	}
	
	
}
