/*
 * Holds the options for one tech support bundle request: whether manager logs are wanted, whether
 * to upload the result over FTP and with which settings, the nodes to collect from, and a timeout.
 * It is a plain mutable bean, and nothing here validates the fields or ties them to each other.
 */
package com.vmware.vshield.vsm.techsupport.model;

import java.util.List;

public class TechSupportBundleRequest {

    private boolean                          managerLogsRequired;

    private boolean                          uploadToFTP;

    private FtpSettings                      ftpSettings;

    /**
     * The setter stores the given list reference and the getter hands back that same reference, so
     * a change made through either side is seen by the other.
     */
    private List<NodeDetails>                nodesDetails;

    /**
     * A primitive, so it reads 0 until set.
     */
    private int                              timeoutInMins;

    public int getTimeoutInMins() {
        return timeoutInMins;
    }

    public void setTimeoutInMins(int timeoutInMins) {
        this.timeoutInMins = timeoutInMins;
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

    public List<NodeDetails> getNodesDetails() {
        return nodesDetails;
    }

    public void setNodesDetails(List<NodeDetails> nodesDetails) {
        this.nodesDetails = nodesDetails;
    }

    public FtpSettings getFtpSettings() {
        return ftpSettings;
    }

    public void setFtpSettings(FtpSettings ftpSettings) {
        this.ftpSettings = ftpSettings;
    }

    @Override
    public String toString() {
        // Builds one line such as TechSupportBundleRequest [nodesDetails=...,
        // managerLogsRequired=true, uploadToFTP=false, ftpSettings=null]; a null list or null
        // settings print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("TechSupportBundleRequest [nodesDetails=");
        builder.append(nodesDetails);
        builder.append(", managerLogsRequired=");
        builder.append(managerLogsRequired);
        builder.append(", uploadToFTP=");
        builder.append(uploadToFTP);
        builder.append(", ftpSettings=");
        builder.append(ftpSettings);
        builder.append("]");
        return builder.toString();
    }

}
