/*
 * Plain bean describing a controller to deploy with structured parts instead of string ids. An
 * IPConfigSpec, a VmConfigSpec and a VmwPlacementSpec sit next to a name, description, network id,
 * password and NTP servers. Accessors only read or assign fields; nothing is checked or defaulted.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;

/**
 * Unlike ControllerSpecDto, it is not Serializable, has no XStream alias, and has no deploy type
 * or first-node flag.
 */
public class ControllerSpec {

    private String name;
    private String description;
    private String networkId;
    private String password;
    private IPConfigSpec ipConfigSpec;
    private VmConfigSpec vmSpec;
    private VmwPlacementSpec placementSpec;
    /**
     * Stored and returned by reference; null until set.
     */
    private String[] ntpServers;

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

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public IPConfigSpec getIpConfigSpec() {
        return ipConfigSpec;
    }

    public void setIpConfigSpec(IPConfigSpec ipConfigSpec) {
        this.ipConfigSpec = ipConfigSpec;
    }

    public VmConfigSpec getVmSpec() {
        return vmSpec;
    }

    public void setVmSpec(VmConfigSpec vmSpec) {
        this.vmSpec = vmSpec;
    }

    public VmwPlacementSpec getPlacementSpec() {
        return placementSpec;
    }

    public void setPlacementSpec(VmwPlacementSpec placementSpec) {
        this.placementSpec = placementSpec;
    }

    public String[] getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(String[] ntpServers) {
        this.ntpServers = ntpServers;
    }
}
