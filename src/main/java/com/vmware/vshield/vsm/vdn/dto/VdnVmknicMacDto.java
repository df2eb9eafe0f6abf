/*
 * Describes one vmknic as a serializable bean: device id, IP address and MAC address strings, plus
 * dhcp, validIp and missingOnVc flags. It differs from VdnVmknicInfo in carrying a MAC address,
 * and in having missingOnVc where that class has missingOnHost.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream uses the element name vmknic for this class.
 */
@XStreamAlias("vmknic")
public class VdnVmknicMacDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;
    private String ipAddress;
    private String macAddress;
    /**
     * The three flags are primitive booleans and read false until set.
     */
    private boolean dhcp;
    private boolean validIp;
    private boolean missingOnVc;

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

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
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

    public boolean isMissingOnVc() {
        return missingOnVc;
    }

    public void setMissingOnVc(boolean missingOnVc) {
        this.missingOnVc = missingOnVc;
    }
}
