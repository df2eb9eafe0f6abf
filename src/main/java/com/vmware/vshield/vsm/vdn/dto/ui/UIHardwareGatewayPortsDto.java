/*
 * Groups the ports of one hardware gateway switch for the UI, pairing a list of port DTOs with the
 * switch name and the gateway id. Each port entry is a UIHardwareGatewayPortDto, so its bindings
 * and faults travel with it.
 */
package com.vmware.vshield.vsm.vdn.dto.ui;

import java.io.Serializable;
import java.util.List;

public class UIHardwareGatewayPortsDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<UIHardwareGatewayPortDto> portList;
    private String switchname;
    private String hardwareGatewayId;

    public List<UIHardwareGatewayPortDto> getPortList() {
	return portList;
    }
    
    public void setPortList(List<UIHardwareGatewayPortDto> portList) {
	this.portList = portList;
    }

    public String getSwitchname() {
	return switchname;
    }

    public void setSwitchname(String switchname) {
	this.switchname = switchname;
    }

    public String getHardwareGatewayId() {
	return hardwareGatewayId;
    }

    public void setHardwareGatewayId(String hardwareGatewayId) {
	this.hardwareGatewayId = hardwareGatewayId;
    }

}
