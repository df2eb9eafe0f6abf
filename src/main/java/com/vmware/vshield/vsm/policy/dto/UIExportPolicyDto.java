package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Answer to an asynchronous policy export for the UI: the name of the file the export job writes
 * and the id of that job.
 */
@XStreamAlias("exportPolicy")
public class UIExportPolicyDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String filename;
    private String jobId;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
