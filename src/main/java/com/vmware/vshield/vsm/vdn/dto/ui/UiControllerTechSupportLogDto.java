/*
 * Pairs a job id with a download URL string as a serializable bean that XStream maps to a
 * controllerTechSupportLog element.
 */
package com.vmware.vshield.vsm.vdn.dto.ui;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("controllerTechSupportLog")
public class UiControllerTechSupportLogDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;
    /**
     * A plain String; nothing here checks that it forms a valid URL.
     */
    private String downloadUrl;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
