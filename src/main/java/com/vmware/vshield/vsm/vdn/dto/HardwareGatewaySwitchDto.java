/*
 * Holds a name, a description and an array of fault strings as a serializable bean; the
 * one-argument constructor sets only the name.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("hardwareGatewaySwitch")
public class HardwareGatewaySwitchDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    /**
     * The array is stored and returned as the same reference, so callers that change its elements
     * change this object; it is null until set.
     */
    private String[] faults;

    public HardwareGatewaySwitchDto() {
    }

    public HardwareGatewaySwitchDto(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String[] getFaults() {
        return faults;
    }

    public void setFaults(String[] faults) {
        this.faults = faults;
    }
}
