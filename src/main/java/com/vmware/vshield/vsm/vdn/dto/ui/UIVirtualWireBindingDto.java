/*
 * Holds one binding as a serializable bean: a string id, name and hardware gateway id, an int
 * segment id, and the switch name, port name and vlan as strings.
 */
package com.vmware.vshield.vsm.vdn.dto.ui;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream writes this class as a virtualWireBinding element.
 */
@XStreamAlias("virtualWireBinding")
public class UIVirtualWireBindingDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String hardwareGatewayId;
    /**
     * The only numeric field, so it is the only one that reads 0 rather than null when unset.
     */
    private int segmentId;
    private String switchName;
    private String portName;
    /**
     * Kept as a String rather than a number, so any value passes through without parsing.
     */
    private String vlan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHardwareGatewayId() {
        return hardwareGatewayId;
    }

    public void setHardwareGatewayId(String hardwareGatewayId) {
        this.hardwareGatewayId = hardwareGatewayId;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }

    public String getSwitchName() {
        return switchName;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getVlan() {
        return vlan;
    }

    public void setVlan(String vlan) {
        this.vlan = vlan;
    }
}
