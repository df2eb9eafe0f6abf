package com.vmware.vshield.vsm.auditing.service;

import com.vmware.vshield.vsm.auditing.dto.AuditLogDto;
import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.common.FilterableObject;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Service interface for web UI or client to query audit logs.
 * 
 */
@RemotingDestination
public interface AuditLogFacade extends FilterableObject {
    /**
     * Reads a page of audit logs, optionally filtered on the given properties.
     * 
     * @return DataPage<AuditLogDto>
     */
    DataPage<AuditLogDto> read(PagingInfo pagingInfo,
            Collection<String> properties, String filterValue,
            FilterOperators operator);

    /**
     * Older form without an operator. The shown implementation forwards it to the four-argument
     * read with FilterOperators.CONTAINS, so new callers should pass the operator themselves.
     */
    @Deprecated
    DataPage<AuditLogDto> read(PagingInfo pagingInfo,
            Collection<String> properties, String filterValue);
}
