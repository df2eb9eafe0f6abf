/*
 * Plain bean reporting controller sync jobs: a current job id and status, and the last job's id,
 * status and timestamp, all as strings.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public class ControllerSyncInfo {

    /**
     * Current and last-job fields are set independently; nothing here moves the current job into
     * the last-job fields.
     */
    private String jobId;
    private String status;
    private String lastJobId;
    private String lastJobStatus;
    /**
     * A string, so this class applies no time type or format.
     */
    private String lastJobTimestamp;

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

    public String getLastJobId() {
        return lastJobId;
    }

    public void setLastJobId(String lastJobId) {
        this.lastJobId = lastJobId;
    }

    public String getLastJobStatus() {
        return lastJobStatus;
    }

    public void setLastJobStatus(String lastJobStatus) {
        this.lastJobStatus = lastJobStatus;
    }

    public String getLastJobTimestamp() {
        return lastJobTimestamp;
    }

    public void setLastJobTimestamp(String lastJobTimestamp) {
        this.lastJobTimestamp = lastJobTimestamp;
    }
}
