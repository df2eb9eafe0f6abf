package com.vmware.vshield.flow.appvisibility.model;

import com.vmware.vshield.firewall.model.FirewallAuditLog;

/**
 * One audit record of an application visibility change: the operation, its context object and
 * the old and new values.
 */
public class AppVisibilityAuditLog extends FirewallAuditLog {

    public AppVisibilityAuditLog(String operation, String contextId, String oldValue, String newValue) {
        super(operation, contextId, oldValue, newValue);
    }
}
