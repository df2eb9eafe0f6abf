package com.vmware.vshield.flow.appvisibility.model;

/**
 * One audit record of an application visibility change: the operation, its context object and
 * the old and new values.
 */
public class AppVisibilityAuditLog {

    private String operation;

    private String contextId;

    private String oldValue;

    private String newValue;

    public AppVisibilityAuditLog(String operation, String contextId, String oldValue, String newValue) {
        this.operation = operation;
        this.contextId = contextId;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public String getOperation() {
        return operation;
    }

    public String getContextId() {
        return contextId;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getNewValue() {
        return newValue;
    }
}
