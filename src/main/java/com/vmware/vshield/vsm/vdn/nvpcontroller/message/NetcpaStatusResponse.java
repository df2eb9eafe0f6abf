/*
 * Response reporting a control-plane connection status string plus an array of per-controller
 * errors, each pairing a controller IP with an error code.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class NetcpaStatusResponse {
    private String ccpConnectionStatus;
    /**
     * Null until set; the array is stored and handed back by reference, not copied.
     */
    private CcpConnectionError[] ccpConnectionErrors;

    /**
     * Static nested, so instances can be built without an enclosing response object.
     */
    public static class CcpConnectionError {
        private String controllerIp;
        private String errorCode;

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
    }

    public String getCcpConnectionStatus() {
        return ccpConnectionStatus;
    }

    public void setCcpConnectionStatus(String ccpConnectionStatus) {
        this.ccpConnectionStatus = ccpConnectionStatus;
    }

    public CcpConnectionError[] getCcpConnectionErrors() {
        return ccpConnectionErrors;
    }

    public void setCcpConnectionErrors(CcpConnectionError[] ccpConnectionErrors) {
        this.ccpConnectionErrors = ccpConnectionErrors;
    }
}
