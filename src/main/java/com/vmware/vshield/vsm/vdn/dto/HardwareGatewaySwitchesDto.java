/*
 * Lists the switches of one hardware gateway together with that gateway's id, serialized as
 * hardwareGatewaySwitches.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("hardwareGatewaySwitches")
public class HardwareGatewaySwitchesDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The collection is implicit and has no initializer, so each switch is written directly as a
     * child element and the getter returns null until the setter runs.
     */
    @XStreamImplicit
    @XStreamAlias("switches")
    private List<HardwareGatewaySwitchDto> hardwareGatewaySwitches;

    private String hardwareGatewayId;

    public List<HardwareGatewaySwitchDto> getHardwareGatewaySwitches() {
        return hardwareGatewaySwitches;
    }

    public void setHardwareGatewaySwitches(List<HardwareGatewaySwitchDto> hardwareGatewaySwitches) {
        this.hardwareGatewaySwitches = hardwareGatewaySwitches;
    }

    public String getHardwareGatewayId() {
        return hardwareGatewayId;
    }

    public void setHardwareGatewayId(String hardwareGatewayId) {
        this.hardwareGatewayId = hardwareGatewayId;
    }

}
