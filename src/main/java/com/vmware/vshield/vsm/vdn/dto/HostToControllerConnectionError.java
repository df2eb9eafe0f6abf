/*
 * Holds one connection error as a serializable bean: a controller IP, an error code and an error
 * message, all strings with plain accessors.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("hostToControllerConnectionError")
public class HostToControllerConnectionError implements Serializable {

    private static final long serialVersionUID = 1L;

    private String controllerIp;
    /**
     * A String here, unlike the int code in CdoModeStateDto, so an absent code reads null rather
     * than 0.
     */
    private String errorCode;
    private String errorMessage;

    public String getControllerIp() {
        return controllerIp;
    }

    public void setControllerIp(String controllerIp) {
        this.controllerIp = controllerIp;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
