package com.vmware.vshield.vsm.global.dto;

import java.io.Serializable;

/**
 * An audit log entry of an AuditLogsType list. Its list holds it; no member of it is read.
 */
public class AuditLogType implements Serializable {

    private static final long serialVersionUID = 1L;
}
