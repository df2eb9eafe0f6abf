package com.vmware.vshield.edge.dto;

import java.io.Serializable;

/**
 * The state of one edge job, as EdgeFacade.getJobStatus reports it: the job's status (a task
 * status name such as QUEUED, EXECUTING, COMPLETED or FAILED), how far it got, and the error code
 * and message of a failure.
 */
public class EdgeJobStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;

    private String status;

    private int progressPercentage;

    private String errorCode;

    private String message;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(int progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
