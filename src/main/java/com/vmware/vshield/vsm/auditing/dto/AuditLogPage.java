package com.vmware.vshield.vsm.auditing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.DataPage;

import java.io.Serializable;

/**
 * DTO class AuditLogPage
 * 
 * Holds the attributes returned by a query to read a page of audit logs.
 * XStream serializes this class under the alias pagedAuditLogList.
 * 
 */
@XStreamAlias("pagedAuditLogList")
public class AuditLogPage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the paged audit logs together with the paging info the query used; it is null until
     * setDataPage is called.
     */
    private DataPage<AuditLogDto> dataPage;

    public DataPage<AuditLogDto> getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPage<AuditLogDto> dataPage) {
        this.dataPage = dataPage;
    }
}
