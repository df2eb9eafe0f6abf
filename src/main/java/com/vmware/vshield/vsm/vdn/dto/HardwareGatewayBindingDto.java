package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Serialized as hardwareGatewayBinding; vlan and vni are kept as strings, not numbers.
 */
@XStreamAlias("hardwareGatewayBinding")
public class HardwareGatewayBindingDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    private String hardwareGatewayId;

    private String switchName;

    private String portName;

    private String vlan;

    private String virtualWire;

    private String vni;

    public HardwareGatewayBindingDto() {
    }

    /**
     * Copy constructor: copies each field by reference and throws NullPointerException on a null
     * obj. Fields added by subclasses, such as errorString, are not copied.
     */
    public HardwareGatewayBindingDto(HardwareGatewayBindingDto obj) {
        this.id = obj.id;
        this.hardwareGatewayId = obj.hardwareGatewayId;
        this.switchName = obj.switchName;
        this.portName = obj.portName;
        this.vlan = obj.vlan;
        this.virtualWire = obj.virtualWire;
        this.vni = obj.vni;
    }

    /**
     * @return the vni
     */
    public String getVni() {
        return vni;
    }

    /**
     * @param vni the vni to set
     */
    public void setVni(String vni) {
        this.vni = vni;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the hardwareGatewayId
     */
    public String getHardwareGatewayId() {
        return hardwareGatewayId;
    }

    /**
     * @param torId the torId to set
     */
    public void setHardwareGatewayId(String torId) {
        // torId is stored as hardwareGatewayId, the only field holding it.
        this.hardwareGatewayId = torId;
    }

    /**
     * @return the switchName
     */
    public String getSwitchName() {
        return switchName;
    }

    /**
     * @param switchName the switchName to set
     */
    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    /**
     * @return the portName
     */
    public String getPortName() {
        return portName;
    }

    /**
     * @param portName the portName to set
     */
    public void setPortName(String portName) {
        this.portName = portName;
    }

    /**
     * @return the vlan
     */
    public String getVlan() {
        return vlan;
    }

    /**
     * @param vlan the vlan to set
     */
    public void setVlan(String vlan) {
        this.vlan = vlan;
    }

    /**
     * @return the virtualWire
     */
    public String getVirtualWire() {
        return virtualWire;
    }

    /**
     * @param virtuaWire the virtuaWire to set
     */
    public void setVirtualWire(String virtuaWire) {
        this.virtualWire = virtuaWire;
    }

}
