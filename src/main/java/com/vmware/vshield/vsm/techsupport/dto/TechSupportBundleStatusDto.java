/*
 * Reports a tech support bundle job back to the caller: overall bundle status, per-node statuses,
 * cancel status, error message and progress, plus a separate FTP upload status and percentage.
 * Statuses and the creation time are free strings, and no setter checks its value.
 */
package com.vmware.vshield.vsm.techsupport.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * XStream uses this name as the element name when it maps the object to XML.
 */
@XStreamAlias("techSupportBundleStatus")
public class TechSupportBundleStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bundleStatus;
    
    private String ftpUploadStatus;
    
    /**
     * Boxed Integer, so unlike a primitive it stays null when never set and can mean "no value
     * yet".
     */
    private Integer ftpUploadPercentage;

    private String fileName;

    private List<NodeStatusDto> nodesStatus;

    /**
     * Kept as a string, so no date format is enforced here.
     */
    private String createdTime;

    private String cancelStatus;

    private String errorMessage;

    /**
     * Boxed like the FTP percentage; nothing here holds it within 0 to 100.
     */
    private Integer progressPercentage;

    public String getBundleStatus() {
        return bundleStatus;
    }

    public void setBundleStatus(String bundleStatus) {
        this.bundleStatus = bundleStatus;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    
    /**
     * Returns the stored list reference, which is null if it was never set.
     */
    public List<NodeStatusDto> getNodesStatus() {
        return nodesStatus;
    }

    public void setNodesStatus(List<NodeStatusDto> nodesStatus) {
        this.nodesStatus = nodesStatus;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Integer getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(Integer progressPercentage) {
        this.progressPercentage = progressPercentage;
    }
    
    public String getFtpUploadStatus() {
        return ftpUploadStatus;
    }

    public void setFtpUploadStatus(String ftpUploadStatus) {
        this.ftpUploadStatus = ftpUploadStatus;
    }

    public Integer getFtpUploadPercentage() {
        return ftpUploadPercentage;
    }

    public void setFtpUploadPercentage(Integer ftpUploadPercentage) {
        this.ftpUploadPercentage = ftpUploadPercentage;
    }
}
