/*
 * Mutable progress record for a whole bundle. It holds an overall status, percentage and error;
 * the upload's own status and percentage; the bundle file name; the created time and cancel status
 * as text; and one NodeStatus per node type. getAllNodeStatus flattens the node list into status
 * strings, just as NodeStatus does for its objects, so callers can look at the states across node
 * types in one list.
 */
package com.vmware.vshield.vsm.techsupport.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress of a tech support bundle: its status, the upload's status and percentage, the file, and the status of each node type.
 */
public class TechSupportBundleStatus {

    private String bundleStatus;
    private String ftpUploadStatus;
    /**
     * Boxed, like progressPercentage, so null can mean no upload percentage yet rather than 0.
     */
    private Integer ftpUploadPercentage;
    private String fileName;
    /**
     * Null until set; getAllNodeStatus guards against that, but direct callers of getNodesStatus
     * must check it themselves.
     */
    private List<NodeStatus> nodesStatus;
    /**
     * Stored as text; nothing here parses it or checks its format.
     */
    private String createdTime;
    private String cancelStatus;
    private String errorMessage;
    /**
     * Progress of the bundle as a whole, kept separate from ftpUploadPercentage; each is set on
     * its own.
     */
    private Integer progressPercentage;

    public String getBundleStatus() {
        return bundleStatus;
    }

    public void setBundleStatus(String bundleStatus) {
        this.bundleStatus = bundleStatus;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public List<NodeStatus> getNodesStatus() {
        return nodesStatus;
    }

    public void setNodesStatus(List<NodeStatus> nodesStatus) {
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

    /** The status of each node type, in order. */
    public List<String> getAllNodeStatus() {
        // A fresh list is built on each call, and a null nodesStatus gives an empty list. For
        // example, nodes with statuses X and Y yield [X, Y], and changing that result leaves
        // nodesStatus alone.
        List<String> statuses = new ArrayList<String>();
        if (nodesStatus != null) {
            for (NodeStatus nodeStatus : nodesStatus) {
                statuses.add(nodeStatus.getStatus());
            }
        }
        return statuses;
    }
}
