package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

/**
 * The outcome, for the UI, of the job started for one cluster: the job id, or the error that kept
 * it from starting.
 */
public class UiJobResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private BasicDomainObjectInfo cluster;
    private String jobId;
    private String errorMessage;

    public UiJobResultDto() {
    }

    public UiJobResultDto(BasicDomainObjectInfo cluster, String jobId, String errorMessage) {
        this.cluster = cluster;
        this.jobId = jobId;
        this.errorMessage = errorMessage;
    }

    public BasicDomainObjectInfo getCluster() {
        return cluster;
    }

    public void setCluster(BasicDomainObjectInfo cluster) {
        this.cluster = cluster;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
