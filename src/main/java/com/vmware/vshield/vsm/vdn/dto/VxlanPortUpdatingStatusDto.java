/*
 * Reports progress of a VXLAN port change as vxlanPortUpdatingStatus. It holds the previous and
 * target port numbers, the job id, and a phase and a status limited to fixed value sets. The
 * values are set from outside, and this class only holds and returns them.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

@XStreamAlias("vxlanPortUpdatingStatus")
public class VxlanPortUpdatingStatusDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No range check is applied to either port number.
     */
    private int prevPort;

    private int targetPort;

    private String jobId;

    /**
     * Each of these two fields must match exactly one listed name. Null passes, so an unset phase
     * or status is still valid.
     */
    @Pattern(regexp = "NOT_START|PHASE_ONE|PHASE_TWO|PHASE_THREE|FINISHED")
    private String taskPhase;

    @Pattern(regexp = "UNKNOWN|RUNNING|PAUSED|SUCCEED|FAILED|ABORTED")
    private String taskStatus;

    public int getPrevPort() {
        return prevPort;
    }

    public void setPrevPort(int prevPort) {
        this.prevPort = prevPort;
    }

    public int getTargetPort() {
        return targetPort;
    }

    public void setTargetPort(int targetPort) {
        this.targetPort = targetPort;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getTaskPhase() {
        return taskPhase;
    }

    public void setTaskPhase(String taskPhase) {
        this.taskPhase = taskPhase;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

}
