package com.vmware.vshield.vsm.auditing.model;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

/**
 * One page of audit records with the paging information that describes it.
 */
public class AuditLogPageModel {

    private PagingInfo pagingInfo;

    private List<AuditLog> auditLogs;

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public List<AuditLog> getAuditLogs() {
        return auditLogs;
    }

    public void setAuditLogs(List<AuditLog> auditLogs) {
        this.auditLogs = auditLogs;
    }
}
