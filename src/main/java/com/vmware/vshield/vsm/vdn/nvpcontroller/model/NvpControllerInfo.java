/*
 * Mutable holder describing one controller: its IP address, thumbprint, the id of the VSM that
 * created it, and its build version. All fields start null and are filled through setters.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

/**
 * Input for control cluster operations
 */
public class NvpControllerInfo {

    private String ipAddress;
    private String thumbprint;
    private String creatorVsmId;
    private String buildVersion;

    public String getBuildVersion() {
        return buildVersion;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(String thumbprint) {
        this.thumbprint = thumbprint;
    }

    public String getCreatorVsmId() {
        return creatorVsmId;
    }

    public void setCreatorVsmId(String creatorVsmId) {
        this.creatorVsmId = creatorVsmId;
    }

    @Override
    public String toString() {
        return new StringBuilder("ip=").append(ipAddress).append(" thumbprint=").append(thumbprint)
                .append(" creator vsm=").append(creatorVsmId).toString();
    }
}
