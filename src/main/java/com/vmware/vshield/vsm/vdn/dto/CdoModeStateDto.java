/*
 * Holds a job id, an operation type and a status as strings, an int error code with its message,
 * and a nested CdoLogicalSwitchDto, all in one serializable bean whose accessors store and return
 * values unchanged.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Once XStream processes its annotations, this class is read and written as a cdoModeState
 * element.
 */
@XStreamAlias("cdoModeState")
public class CdoModeStateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;
    private String operationType;
    private String status;
    /**
     * A primitive int, so an object whose code was never set reports 0, and 0 cannot be told apart
     * from unset.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Held by reference: the setter stores the caller's object, so later changes to that object
     * show through this DTO.
     */
    private CdoLogicalSwitchDto cdoLogicalSwitch;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public CdoLogicalSwitchDto getCdoLogicalSwitch() {
        return cdoLogicalSwitch;
    }

    public void setCdoLogicalSwitch(CdoLogicalSwitchDto cdoLogicalSwitch) {
        this.cdoLogicalSwitch = cdoLogicalSwitch;
    }
}
