/*
 * Holds one controller's API connection details and status as a Serializable bean that XStream
 * writes under the element name controllerApiInfo. Each getter and setter reads or assigns its
 * field directly, with no checks or conversions.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerApiInfo")
public class ControllerApiInfoDto implements Serializable {

    /**
     * Fixed at 1. Java serialization compares this number rather than the field list, so adding or
     * removing fields does not by itself stop stored objects from loading.
     */
    private static final long serialVersionUID = 1L;

    private String objectId;
    private String ipAddress;
    /**
     * Free text; this class enforces no set of allowed values.
     */
    private String status;
    private String apiUser;
    private String apiPassword;
    private String apiThumbprint;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApiUser() {
        return apiUser;
    }

    public void setApiUser(String apiUser) {
        this.apiUser = apiUser;
    }

    public String getApiPassword() {
        return apiPassword;
    }

    public void setApiPassword(String apiPassword) {
        this.apiPassword = apiPassword;
    }

    public String getApiThumbprint() {
        return apiThumbprint;
    }

    public void setApiThumbprint(String apiThumbprint) {
        this.apiThumbprint = apiThumbprint;
    }
}
