package com.vmware.vshield.vsm.auditing.dao;

import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.model.AuditLogPageModel;
import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

public interface AuditLogDao {

    public void save(AuditLog auditLog);

    /**
     * One page of audit records, sorted as the paging info says; with column names, only the
     * records where one of these columns equals (or contains) the filter value, ignoring case.
     */
    public AuditLogPageModel retrieveAuditLogs(PagingInfo pagingInfo, Collection<String> columnNames,
            String filterValue, FilterOperators operator);

    /**
     * Deletes all but the newest maxLogsToPersist records; returns how many were deleted.
     */
    public int deleteOldRecords(int maxLogsToPersist);
}
