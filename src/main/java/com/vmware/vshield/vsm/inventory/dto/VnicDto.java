/*
 * Describes one virtual NIC: device key, label, port key, UUID, MAC address, portgroup id and a
 * set of IP addresses, on top of the parent's BasicDomainObjectInfo data. Callers fill it through
 * plain setters and read it back through getters. Its equals starts from the parent's comparison
 * and then checks every vnic field, so a change in addressing or port attachment makes two
 * otherwise equal instances unequal.
 */
package com.vmware.vshield.vsm.inventory.dto;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.ObjectUtil;

import java.util.Set;

/**
 * provides information about a VM vnic
 */
public class VnicDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;
    private String deviceKey;
    private String label;
    private String portKey;
    private String vnicUuid;
    private String macAddress;
    private String portgroupId;
    /**
     * The setter stores the caller's set as given, with no copy, so later changes to that set show
     * through this object and affect equals.
     */
    private Set<String> ipAddresses;

    @Override
    public boolean equals(Object obj) {
        // result starts as the parent's verdict and stays true only if obj is a VnicDto and every
        // vnic field below also matches.
        boolean result = super.equals(obj);
        if (result && obj instanceof VnicDto) {
            VnicDto cmpVnic = (VnicDto) obj;
            // The six string fields go through ObjectUtil.safeEquals, but the IP set is compared
            // with CollectionUtils.areEqual, passing false as its third argument.
            if (!ObjectUtil.safeEquals(deviceKey, cmpVnic.deviceKey) 
                    || !ObjectUtil.safeEquals(label, cmpVnic.label)
                    || !ObjectUtil.safeEquals(portKey, cmpVnic.portKey)
                    || !ObjectUtil.safeEquals(vnicUuid, cmpVnic.vnicUuid)
                    || !ObjectUtil.safeEquals(macAddress, cmpVnic.macAddress)
                    || !ObjectUtil.safeEquals(portgroupId, cmpVnic.portgroupId)
                    || !CollectionUtils.areEqual(ipAddresses, cmpVnic.ipAddresses, false)) {
                result = false;
            }
        } else {
            // Reached when the parent comparison fails or obj is not a VnicDto, so the vnic fields
            // are never read in that case.
            result = false;
        }
        return result;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    public String getVnicUuid() {
        return vnicUuid;
    }

    public void setVnicUuid(String vnicUuid) {
        this.vnicUuid = vnicUuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getPortgroupId() {
        return portgroupId;
    }

    public void setPortgroupId(String portgroupId) {
        this.portgroupId = portgroupId;
    }

    public Set<String> getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(Set<String> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }
}
