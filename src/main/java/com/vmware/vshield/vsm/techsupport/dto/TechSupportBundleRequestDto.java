/*
 * Holds one request to build a tech support bundle: the nodes to collect from, whether manager
 * logs are included, whether to upload to FTP with its settings, and a timeout in minutes. It is a
 * mutable bean with plain getters and setters, and it validates nothing.
 */
package com.vmware.vshield.vsm.techsupport.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dashboard.provider.FtpSettingsDto;

import java.io.Serializable;
import java.util.List;

/**
 * XStream uses this name as the element name when it maps the object to XML.
 */
@XStreamAlias("techSupportBundleRequest")
public class TechSupportBundleRequestDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until set, and the getter returns the stored list itself, so callers share it.
     */
    private List<NodeDetailsDto> nodesDetails;

    private boolean managerLogsRequired;

    private boolean uploadToFTP;

    /**
     * Stored apart from uploadToFTP; nothing here links or checks the two.
     */
    private FtpSettingsDto ftpSettings;
    
    /**
     * A primitive, so it reads 0 when never set; no range is enforced.
     */
    private int timeoutInMins;

    public int getTimeoutInMins() {
        return timeoutInMins;
    }

    public void setTimeoutInMins(int timeoutInMins) {
        this.timeoutInMins = timeoutInMins;
    }
    
    public List<NodeDetailsDto> getNodesDetails() {
        return nodesDetails;
    }

    public void setNodesDetails(List<NodeDetailsDto> nodesDetails) {
        this.nodesDetails = nodesDetails;
    }

    public boolean isManagerLogsRequired() {
        return managerLogsRequired;
    }

    public void setManagerLogsRequired(boolean managerLogsRequired) {
        this.managerLogsRequired = managerLogsRequired;
    }

    public boolean isUploadToFTP() {
        return uploadToFTP;
    }

    public void setUploadToFTP(boolean uploadToFTP) {
        this.uploadToFTP = uploadToFTP;
    }

    public FtpSettingsDto getFtpSettings() {
        return ftpSettings;
    }

    public void setFtpSettings(FtpSettingsDto ftpSettings) {
        this.ftpSettings = ftpSettings;
    }

}
