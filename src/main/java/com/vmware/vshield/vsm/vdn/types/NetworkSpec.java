/*
 * Mutable holder for the settings of one network, filled field by field through setters and read
 * back through getters. No setter validates a value or links one field to another. Fields start at
 * Java defaults, with two exceptions: the failover uplink list starts empty rather than null, and
 * the custom field map is created on the first add.
 */
package com.vmware.vshield.vsm.vdn.types;

import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingUplinkPort;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkSpec {
    private int vlanId;

    /**
     * Like vlanId and numberOfPorts, defaults to 0 when never set; the setters accept any int,
     * including negative or out-of-range values.
     */
    private int mtu;

    private int numberOfPorts;

    /**
     * Stored as the caller's text, with no check against the NetworkBindingType constants.
     */
    private String networkBindingType;

    private String networkName;

    private String description;

    private String tenantId;

    private boolean promiscuousMode; // true - enabled, false - disable

    private String networkType;

    private VdnSegmentModel segment;

    private VdsTeamingPolicy teamingPolicy;

    /**
     * Starts as the shared empty list, so the getter returns an empty list rather than null before
     * any set. That default list can't be added to, so callers replace it through the setter.
     */
    private List<VdsTeamingUplinkPort> failoverUplinkPorts = Collections.emptyList();

    private boolean guestVlanAllowed;

    private boolean controlPlaneEnabled;

    private String portgroupKey;

    private Map<String, String> customFields;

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

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setPromiscuousMode(boolean promiscuousMode) {
        this.promiscuousMode = promiscuousMode;
    }

    public boolean isPromiscuousMode() {
        return promiscuousMode;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setSegment(VdnSegmentModel segment) {
        this.segment = segment;
    }

    public VdnSegmentModel getSegment() {
        return segment;
    }

    public VdsTeamingPolicy getTeamingPolicy() {
        return teamingPolicy;
    }

    public void setTeamingPolicy(
            VdsTeamingPolicy teamingPolicy) {
        this.teamingPolicy = teamingPolicy;
    }

    public List<VdsTeamingUplinkPort> getFailoverUplinkPorts() {
        return failoverUplinkPorts;
    }

    public void setFailoverUplinkPorts(
            List<VdsTeamingUplinkPort> failoverUplinkPorts) {
        // Keeps the caller's list itself, so later changes to that list show through the getter;
        // passing null makes the getter return null.
        this.failoverUplinkPorts = failoverUplinkPorts;
    }

    public boolean isGuestVlanAllowed() {
        return guestVlanAllowed;
    }

    public void setGuestVlanAllowed(boolean guestVlanAllowed) {
        this.guestVlanAllowed = guestVlanAllowed;
    }

    public boolean isControlPlaneEnabled() {
        return controlPlaneEnabled;
    }

    public void setControlPlaneEnabled(boolean controlPlaneEnabled) {
        this.controlPlaneEnabled = controlPlaneEnabled;
    }

    public String getPortgroupKey() {
        return portgroupKey;
    }

    public void setPortgroupKey(String portgroupKey) {
        this.portgroupKey = portgroupKey;
    }

    /**
     * Creates the map on the first call; a repeated key overwrites its earlier value, and HashMap
     * also accepts null keys and values.
     */
    public void addCustomField(String key, String value) {
        if (customFields == null) {
            customFields = new HashMap<String, String>();
        }
        customFields.put(key, value);
    }

    /**
     * Returns null until a field has been added. After that it returns a read-only view that still
     * reflects later addCustomField calls.
     */
    public Map<String, String> getCustomFields() {
        if (customFields == null) {
            return null;
        }
        return Collections.unmodifiableMap(customFields);
    }
}
