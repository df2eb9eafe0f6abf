package com.vmware.vshield.vsm.auditing.service;

import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.model.AuditLogPageModel;
import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;
import java.util.List;

/**
 * Represents the service for creating and getting audit logs
 * 
 */
public interface AuditingService {
    /**
     * Retrieves audit log list data based on paging info
     * 
     * @param pagingInfo
     * @param filterProperties
     *        Parameters like arguments, target..etc. filtering will be done
     *        across these fields
     * @param filterValue
     *        Value to filter the response on
     * @param filterOperator
     *        Operator to compare response values against filter Value
     * @return AuditLogPageModel
     */
    public AuditLogPageModel getPagedAuditLogs(final PagingInfo pagingInfo, Collection<String> filterProperties, final String filterValue, final FilterOperators filterOperator);

    /**
     * add a single audit log
     * @param log
     */
    public void addLog(AuditLog log);

    /**
     * add list of audit logs
     * @param logs
     */
    public void addLogs(List<AuditLog> logs);

}
