/*
 * Holds one vmknic's device id and IP address with dhcp, validIp and missingOnHost flags; unlike
 * VdnVmknicMacDto it has no MAC address, is not Serializable and carries no XStream alias.
 */
package com.vmware.vshield.vsm.vdn.model;

public class VdnVmknicInfo {

    private String deviceId;
    private String ipAddress;
    /**
     * All three flags are primitive and read false until set.
     */
    private boolean dhcp;
    private boolean validIp;
    private boolean missingOnHost;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public boolean isDhcp() {
        return dhcp;
    }

    public void setDhcp(boolean dhcp) {
        this.dhcp = dhcp;
    }

    public boolean isValidIp() {
        return validIp;
    }

    public void setValidIp(boolean validIp) {
        this.validIp = validIp;
    }

    public boolean isMissingOnHost() {
        return missingOnHost;
    }

    public void setMissingOnHost(boolean missingOnHost) {
        this.missingOnHost = missingOnHost;
    }
}
