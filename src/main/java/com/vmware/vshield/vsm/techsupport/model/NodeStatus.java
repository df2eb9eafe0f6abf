/*
 * Mutable progress record for one node type that holds per-object ObjectStatus entries.
 * getAllObjectsStatus flattens those entries into their status strings, and toString gives a
 * one-line summary that leaves out the object list.
 */
package com.vmware.vshield.vsm.techsupport.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress of the nodes of one type in a tech support bundle: its status, error, percentage and the status of each object.
 */
public class NodeStatus {

    private String nodeType;
    private String status;
    private String errorMessage;
    /**
     * Boxed so it can be null when no percentage is known, rather than reading 0.
     */
    private Integer progressPercentage;
    /**
     * May be null; getAllObjectsStatus treats null as an empty list.
     */
    private List<ObjectStatus> objectsStatus;

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public List<ObjectStatus> getObjectsStatus() {
        return objectsStatus;
    }

    public void setObjectsStatus(List<ObjectStatus> objectsStatus) {
        this.objectsStatus = objectsStatus;
    }

    /** The status of each object, in order. */
    public List<String> getAllObjectsStatus() {
        // A new list is built on every call, so callers may change it without touching
        // objectsStatus.
        List<String> statuses = new ArrayList<String>();
        // A null list gives an empty result rather than an exception. Null statuses are kept, so
        // two entries with statuses A and null yield [A, null].
        if (objectsStatus != null) {
            for (ObjectStatus objectStatus : objectsStatus) {
                statuses.add(objectStatus.getStatus());
            }
        }
        return statuses;
    }

    @Override
    public String toString() {
        // objectsStatus is left out, so the summary stays on one line whatever the number of
        // objects; progressPercentage prints as null when unset.
        return "NodeStatus [nodeType=" + nodeType + ", status=" + status + ", errorMessage=" + errorMessage
                + ", progressPercentage=" + progressPercentage + "]";
    }
}
