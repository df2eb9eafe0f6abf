package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/*
 * Data Transfer Object for Edge install summaries.
 */
@XStreamAlias("edgeInstallSummaries")
public class EdgeInstallTaskSummaryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Failed and running installs are kept as separate summary lists. Both are null until set.
     */
    private EdgeSummariesDto failedInstalls;

    private EdgeSummariesDto runningInstalls;

    /**
     * @return the failedInstalls
     */
    public EdgeSummariesDto getFailedInstalls() {
        return failedInstalls;
    }

    /**
     * @param failedInstalls the failedInstalls to set
     */
    public void setFailedInstalls(EdgeSummariesDto failedInstalls) {
        this.failedInstalls = failedInstalls;
    }

    /**
     * @return the runningInstalls
     */
    public EdgeSummariesDto getRunningInstalls() {
        return runningInstalls;
    }

    /**
     * @param runningInstalls the runningInstalls to set
     */
    public void setRunningInstalls(EdgeSummariesDto runningInstalls) {
        this.runningInstalls = runningInstalls;
    }
}
