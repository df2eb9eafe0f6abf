package com.vmware.vcloud.tunneling.toolkit.controlapi;

/**
 * Control message that signals a failure, with the code and message the connector reports.
 */
public class ErrorResponse extends ControlMessage {

    private String errorCode;

    private String errorMessage;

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
