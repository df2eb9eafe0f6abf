/*
 * Holds one VMkernel network interface record, serialized as vdnVmknic. It keeps the IP address,
 * the device id and three flags: dhcp, validIp and missingOnVc. The class only stores and returns
 * values, and nothing here checks that the flags agree with the address.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("vdnVmknic")
public class VdnVmknicDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as text, so no address format is enforced here.
     */
    private String ipAddress;

    private boolean dhcp;

    private boolean validIp;

    private String deviceId;

    private boolean missingOnVc;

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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isMissingOnVc() {
        return missingOnVc;
    }

    public void setMissingOnVc(boolean missingOnVc) {
        this.missingOnVc = missingOnVc;
    }

}
