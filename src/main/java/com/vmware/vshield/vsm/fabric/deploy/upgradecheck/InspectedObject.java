/*
 * Records one inspected object's id, name, category and InspectionTaskStatus, along with the
 * failure messages gathered while inspecting it. Messages accumulate in call order through
 * addFailureMessage, and there is no setter that replaces the list.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import java.util.ArrayList;
import java.util.List;

/**
 * One object (a cluster, a controller) an inspection task looked at: its status and the messages
 * of the checks it failed.
 */
public class InspectedObject {

    private String objectId;
    private String objectName;
    private String category;
    private InspectionTaskStatus status;
    /**
     * Starts as an empty list, never null, so addFailureMessage works on a fresh object. Duplicate
     * messages are kept.
     */
    private List<String> failureMessages = new ArrayList<String>();

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public InspectionTaskStatus getStatus() {
        return status;
    }

    public void setStatus(InspectionTaskStatus status) {
        this.status = status;
    }

    /**
     * Returns the live list, so a caller's changes alter this object's messages.
     */
    public List<String> getFailureMessages() {
        return failureMessages;
    }

    public void addFailureMessage(String failureMessage) {
        failureMessages.add(failureMessage);
    }
}
