package com.vmware.vcloud.api.presentation.entity.common;

import java.io.Serializable;

/**
 * What a client sees of a task: the task itself, the entity it works on (its owner), its
 * operation, status, progress in percent, the error it ended with and whether a cancel was
 * asked for.
 */
public class BasicTaskSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    private EntityRef owner;

    private String operationName;

    private TaskStatus status;

    private Integer progress;

    private TaskError error;

    private Boolean cancelRequested = Boolean.FALSE;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public EntityRef getOwner() {
        return owner;
    }

    public void setOwner(EntityRef owner) {
        this.owner = owner;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public void setStatus(TaskStatus status) {
        this.status = status;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public TaskError getError() {
        return error;
    }

    public void setError(TaskError error) {
        this.error = error;
    }

    public Boolean getCancelRequested() {
        return cancelRequested;
    }

    public void setCancelRequested(Boolean cancelRequested) {
        this.cancelRequested = cancelRequested;
    }
}
