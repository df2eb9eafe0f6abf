package com.vmware.vshield.vsm.auditing.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.auditing.dto.AuditLogDto;
import com.vmware.vshield.vsm.auditing.utils.AuditLogConverter;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class implements AuditLogFacade.
 * 
 */
@Service(value = "AuditLogFacade")
public class AuditLogFacadeImpl implements AuditLogFacade {

    private static final long serialVersionUID = 1L;
    
    /**
     * Read checks these bounds before any query runs. With these values, a request may ask for 1
     * to 1024 entries, starting at index 0 or later.
     */
    public static final int  MIN_START_INDEX = 0;
    public static final int  MIN_PAGE_SIZE   = 1;
    public static final int  MAX_PAGE_SIZE   = 1024;

    private static Logger    logger = Logger.getLogger();

    @Autowired
    private AuditingService  auditLogService;
    
    @Autowired
    private AuditLogConverter converter;
    
    AuditLogFacadeImpl() {
    }

    /**
     * Read the list of audit logs as a page.
     * 
     * @param pagingInfo
     * @param columnNames
     *            Properties like arg, target..etc to filter on
     * @param filterValue
     *            Filter value for filtering the returned response against.
     *            Nullable.
     * @param operator
     *            Operator for comparing against value.
     * @return {@link DataPage}. Data is a list of {@link AuditLogDto} objects.
     */
    @Override
    @Transactional
    public DataPage<AuditLogDto> read(PagingInfo pagingInfo,
            Collection<String> columnNames, String filterValue,
            FilterOperators operator) {
        int startIndex = pagingInfo.getStartIndex();
        int pageSize = pagingInfo.getPageSize();
        logger.debug(
                "Get filtered audit logs. [Start Index = {}, Page Size = {}]",
                startIndex, pageSize);

        if (startIndex < MIN_START_INDEX) {
            throw new InvalidArgumentException(startIndex, "startIndex", " >= "
                    + MIN_START_INDEX);
        }
        if (pageSize < MIN_PAGE_SIZE || pageSize > MAX_PAGE_SIZE) {
            throw new InvalidArgumentException(pageSize, "pageSize", MIN_PAGE_SIZE + " - "
                    + MAX_PAGE_SIZE);
        }

        // Convert passed DTO sort column to do table column name
        pagingInfo.setSortBy(converter.toDoSortColumn(pagingInfo.getSortBy()));

        DataPage<AuditLogDto> dataPage = null;
        // Every requested column must be searchable before the query runs. One unknown name fails
        // the whole call with INVALID_FILTER_COLUMN_NAME. The sort column in pagingInfo has
        // already been rewritten, so the caller's object is changed even when this check throws.
        if (columnNames != null) {
            Collection<String> searchableProperties = getSearchableProperties();
            for (String columnName : columnNames) {
                if (!searchableProperties.contains(columnName)) {
                    throw new InvalidArgumentException(
                            ErrorCode.INVALID_FILTER_COLUMN_NAME, new Object[]{columnName});
                }
            }
            dataPage = converter.fromDo(auditLogService.getPagedAuditLogs(
                    pagingInfo, converter.toDoFilterColumns(columnNames),
                    filterValue, operator));
        } else {
            // Without columns, any given filter value is dropped; only the operator is forwarded.
            dataPage = converter.fromDo(auditLogService.getPagedAuditLogs(
                    pagingInfo, null, null, operator));
        }
        // Convert do table sort column to DTO sort column
        dataPage.getPagingInfo().setSortBy(
                converter.fromDoSortColumn(dataPage.getPagingInfo().getSortBy()));
        // The sort column was mapped back above, so the logged and returned paging info carry the
        // DTO column name rather than the table one.
        logger.debug("Returning filtered audit logs. {} Total audit logs = {}",
                dataPage.getPagingInfo(), dataPage.getData().size());
        return dataPage;
    }

    /**
     * Read the list of audit logs as a page, using the CONTAINS operator.
     * 
     * @param pagingInfo
     * @param columnNames
     *            Properties like arg, target..etc to filter on
     * @param filterValue
     *            Filter value for filtering the returned response against.
     *            Nullable.
     * @return {@link DataPage}. Data is a list of {@link AuditLogDto} objects.
     */
    @Override
    @Deprecated
    public DataPage<AuditLogDto> read(PagingInfo pagingInfo,
            Collection<String> columnNames, String filterValue) {
        return read(pagingInfo, columnNames, filterValue, FilterOperators.CONTAINS);
    }

    /**
     * Get audit log DTO fields that can be used to search.
     * 
     * @return Collection<String>
     */
    @Override
    public Collection<String> getSearchableProperties() {
        // Searchable columns are the converter's sortable column names. Read rejects a filter
        // column outside this list.
        return Arrays.asList(AuditLogConverter.sortableColumnNames);
    }
}
