/*
 * Serializable bean, written by XStream as controllerRef, that names a controller by IP address
 * together with a thumbprint and an API user name and password.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerRef")
public class ControllerRefDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ipAddress;
    private String thumbprint;
    /**
     * Named apiUserName here, while ControllerApiInfoDto calls the same kind of value apiUser, so
     * the XML element names differ between the two types.
     */
    private String apiUserName;
    private String apiPassword;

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

    public String getApiUserName() {
        return apiUserName;
    }

    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }

    public String getApiPassword() {
        return apiPassword;
    }

    public void setApiPassword(String apiPassword) {
        this.apiPassword = apiPassword;
    }
}
