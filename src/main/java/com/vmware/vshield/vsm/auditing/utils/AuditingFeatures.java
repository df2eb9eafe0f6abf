/*
 * Holds one shared string constant naming the audit logs feature.
 */
package com.vmware.vshield.vsm.auditing.utils;

public class AuditingFeatures {
    public static final String AUDITLOGS = "administration.audit_logs";
}
