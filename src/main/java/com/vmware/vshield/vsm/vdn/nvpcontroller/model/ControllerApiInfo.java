/*
 * Plain holder, with no persistence mapping, that pairs a controller's object id, IP address and
 * ControllerStatus with an NvpAPICredential. Every accessor only reads or replaces a field, so the
 * credential object is shared by reference with whoever set it.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

/**
 * This class defines the controller api information
 */
public class ControllerApiInfo {

    private String objectId;

    private String ipAddress;

    private ControllerStatus status;

    private NvpAPICredential apiCredential;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public NvpAPICredential getApiCredential() {
        return apiCredential;
    }

    public void setApiCredential(NvpAPICredential apiCredential) {
        this.apiCredential = apiCredential;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public ControllerStatus getStatus() {
        return status;
    }

    public void setStatus(ControllerStatus status) {
        this.status = status;
    }

}
