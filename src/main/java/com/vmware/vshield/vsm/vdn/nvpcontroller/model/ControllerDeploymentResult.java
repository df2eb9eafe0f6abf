package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import java.io.Serializable;

/**
 * Serializable with a fixed serialVersionUID of 1; serialized forms depend on the field set kept
 * below.
 */
public class ControllerDeploymentResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String            jobId;

    private String            controllerId;

    /**
     * @return the jobId
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * @param jobId the jobId to set
     */
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * @return the controllerId
     */
    public String getControllerId() {
        return controllerId;
    }

    /**
     * @param controllerId the controllerId to set
     */
    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }

}
