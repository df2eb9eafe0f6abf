/*
 * Holds the settings of one network as a serializable bean: VLAN id, MTU and port count as ints,
 * binding type, name, description, tenant id and network type as strings, and a promiscuous-mode
 * flag. The accessors store and return values unchanged, and nothing here checks the ranges of the
 * numbers.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream maps this class to a networkSpec element.
 */
@XStreamAlias("networkSpec")
public class NetworkSpecDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The three int fields default to 0, so a 0 VLAN id, MTU or port count cannot be told apart
     * from one that was never set.
     */
    private int vlanId;
    private int mtu;
    private int numberOfPorts;
    private String networkBindingType;
    private String networkName;
    private String description;
    private String tenantId;
    /**
     * Primitive boolean: it reads false unless set.
     */
    private boolean promiscuousMode;
    private String networkType;

    public int getVlanId() {
        return vlanId;
    }

    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public int getNumberOfPorts() {
        return numberOfPorts;
    }

    public void setNumberOfPorts(int numberOfPorts) {
        this.numberOfPorts = numberOfPorts;
    }

    public String getNetworkBindingType() {
        return networkBindingType;
    }

    public void setNetworkBindingType(String networkBindingType) {
        this.networkBindingType = networkBindingType;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isPromiscuousMode() {
        return promiscuousMode;
    }

    public void setPromiscuousMode(boolean promiscuousMode) {
        this.promiscuousMode = promiscuousMode;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
