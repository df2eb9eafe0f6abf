/*
 * Lists the ports of one hardware gateway switch together with that switch and the gateway id,
 * serialized as hardwareGatewaySwitchPorts.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("hardwareGatewaySwitchPorts")
public class HardwareGatewaySwitchPortsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The collection is implicit, so each port appears directly as a child element with no
     * wrapper.
     */
    @XStreamImplicit
    @XStreamAlias("switchports")
    private List<HardwareGatewaySwitchPortDto> hardwareGatewaySwitchports = new ArrayList<>();

    private HardwareGatewaySwitchDto hardwareGatewaySwitch;

    private String hardwareGatewayId;

    public HardwareGatewaySwitchPortsDto() {
    }

    public List<HardwareGatewaySwitchPortDto> getHardwareGatewaySwitchports() {
        return hardwareGatewaySwitchports;
    }

    public void setHardwareGatewaySwitchports(
            List<HardwareGatewaySwitchPortDto> hardwareGatewaySwitchports) {
        this.hardwareGatewaySwitchports = hardwareGatewaySwitchports;
    }

    public HardwareGatewaySwitchDto getHardwareGatewaySwitch() {
        return hardwareGatewaySwitch;
    }

    public void setHardwareGatewaySwitch(HardwareGatewaySwitchDto hardwareGatewaySwitch) {
        this.hardwareGatewaySwitch = hardwareGatewaySwitch;
    }

    /**
     * The gateway id is exposed as getTorId and setTorId, not under the field's own name, while
     * XStream still writes it under the field name hardwareGatewayId.
     */
    public String getTorId() {
        return hardwareGatewayId;
    }

    public void setTorId(String torId) {
        this.hardwareGatewayId = torId;
    }

}
