/*
 * Holds the runtime view of one service VM NIC as a mutable bean that XStream writes and reads as
 * a nic element. Each private field has one plain getter and setter with no validation, defaulting
 * or conversion. XStream maps fields by name through reflection, so renaming a field changes the
 * element it reads and writes. Collection and object fields hold the references the caller passes
 * in, so the secondary address list and the BasicDomainObjectInfo values stay shared with whoever
 * set them.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A NIC of a service VM: its index and label, the network it connects to, how its address is
 * allocated and the address it got.
 */
@XStreamAlias("nic")
public class ServiceInstanceRuntimeNicInfoDto implements Serializable {

    /**
     * The serialVersionUID is fixed at 1, so Java serialization keeps accepting older streams
     * after a field change; removed or retyped fields then fail or drop silently instead of being
     * rejected by a version check.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id and revision are primitive longs, so an unset NIC reports 0 instead of null, and both
     * values always appear in serialized output.
     */
    private long id;

    private long revision;

    /**
     * Because index is a primitive int, a NIC whose index was never set is indistinguishable from
     * the NIC at index 0.
     */
    private int index;

    private String label;

    private String description;

    private String macAddress;

    /**
     * The connectivity and allocation types are free strings, and nothing in this class limits
     * them to a known set of values.
     */
    private String connectivityType;

    private String ipAllocationType;

    private BasicDomainObjectInfo ipPool;

    /**
     * The allocated address id is stored as a string, separate from ipAddress, and no code here
     * keeps the two in step.
     */
    private String allocatedIpAddressId;

    private String ipAddress;

    private String subnetMask;

    private String gatewayAddress;

    private BasicDomainObjectInfo network;

    /**
     * The VLAN, VXLAN and bridge ids and the two flags below are boxed, so they stay null when not
     * set. XStream omits null fields, which keeps "absent" apart from 0 or false in the XML.
     */
    private Integer vlanId;

    private Integer vxlanId;

    private Integer configuredBridgeVlanId;

    private Boolean defaultRoute;

    private Boolean connected;

    /**
     * The list may be null or empty. Its order is the order the caller built it in.
     */
    private List<RuntimeNicSecondaryAddressDto> secondaryAddresses;

    private String connectivityToType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getConnectivityType() {
        return connectivityType;
    }

    public void setConnectivityType(String connectivityType) {
        this.connectivityType = connectivityType;
    }

    public String getIpAllocationType() {
        return ipAllocationType;
    }

    public void setIpAllocationType(String ipAllocationType) {
        this.ipAllocationType = ipAllocationType;
    }

    public BasicDomainObjectInfo getIpPool() {
        return ipPool;
    }

    public void setIpPool(BasicDomainObjectInfo ipPool) {
        this.ipPool = ipPool;
    }

    public String getAllocatedIpAddressId() {
        return allocatedIpAddressId;
    }

    public void setAllocatedIpAddressId(String allocatedIpAddressId) {
        this.allocatedIpAddressId = allocatedIpAddressId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    public BasicDomainObjectInfo getNetwork() {
        return network;
    }

    public void setNetwork(BasicDomainObjectInfo network) {
        this.network = network;
    }

    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    public Integer getVxlanId() {
        return vxlanId;
    }

    public void setVxlanId(Integer vxlanId) {
        this.vxlanId = vxlanId;
    }

    public Integer getConfiguredBridgeVlanId() {
        return configuredBridgeVlanId;
    }

    public void setConfiguredBridgeVlanId(Integer configuredBridgeVlanId) {
        this.configuredBridgeVlanId = configuredBridgeVlanId;
    }

    public Boolean getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(Boolean defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public List<RuntimeNicSecondaryAddressDto> getSecondaryAddresses() {
        return secondaryAddresses;
    }

    public void setSecondaryAddresses(List<RuntimeNicSecondaryAddressDto> secondaryAddresses) {
        // The caller's list is stored as is, so later changes the caller makes to it show through
        // this object.
        this.secondaryAddresses = secondaryAddresses;
    }

    public String getConnectivityToType() {
        return connectivityToType;
    }

    public void setConnectivityToType(String connectivityToType) {
        this.connectivityToType = connectivityToType;
    }
}
