package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * This is the connection error of a host to a controller.
 */
public class HostCcpConnectionError {
    private String controllerIp;

    /**
     * Both fields are set only in the constructor and there are no setters, so an instance does
     * not change after creation.
     */
    private ErrorCode errorCode;

    /**
     * @param controllerIp
     *            IP address of the controller
     * @param errorCode
     *            Error code of the connection error.
     */
    public HostCcpConnectionError(String controllerIp, ErrorCode errorCode) {
        this.controllerIp = controllerIp;
        this.errorCode = errorCode;
    }

    public String getControllerIp() {
        return controllerIp;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
