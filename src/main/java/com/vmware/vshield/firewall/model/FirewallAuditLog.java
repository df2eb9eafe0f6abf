/*
 * Immutable value for one audit entry: the operation name, the context it applied to, and the old
 * and new values as strings. All four fields are final and set only by the constructor, so a
 * queued entry cannot change afterwards.
 */
package com.vmware.vshield.firewall.model;

/**
 * One audit entry queued while a firewall change runs, recorded once the change is done.
 */
public class FirewallAuditLog {

    private final String operation;
    private final String contextId;
    private final String oldValue;
    private final String newValue;

    public FirewallAuditLog(String operation, String contextId, String oldValue, String newValue) {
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
