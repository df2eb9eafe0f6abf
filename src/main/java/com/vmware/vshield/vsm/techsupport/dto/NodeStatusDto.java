/*
 * REST-facing copy of NodeStatus with the same five fields: node type, status text, error message,
 * a percentage and the per-object entries as ObjectStatusDto. Accessors hold plain references
 * without checks.
 */
package com.vmware.vshield.vsm.techsupport.dto;

import java.util.List;

/**
 * Progress of the nodes of one type in a tech support bundle, in the REST API.
 */
public class NodeStatusDto {

    private String nodeType;
    private String status;
    private String errorMessage;
    /**
     * A boxed Integer, so it stays null when no percentage is known, where an int would read 0.
     */
    private Integer progressPercentage;
    /**
     * Null until set. Unlike NodeStatus, this class has no helper that treats a null list as
     * empty, so callers must check it.
     */
    private List<ObjectStatusDto> objectsStatus;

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

    public List<ObjectStatusDto> getObjectsStatus() {
        return objectsStatus;
    }

    public void setObjectsStatus(List<ObjectStatusDto> objectsStatus) {
        this.objectsStatus = objectsStatus;
    }
}
