/*
 * Stores audit records through the injected JPA EntityManager, serves them one filtered, sorted
 * page at a time and trims the table to the newest rows. retrieveAuditLogs builds its where clause
 * with getFilterWhereClause and binds the parameter with setFilterParameter. It does this first on
 * a count query and then on the page query, so both see the same rows.
 */
package com.vmware.vshield.vsm.auditing.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.model.AuditLogPageModel;
import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

/**
 * Reads, pages and purges AuditLog rows. Column names come from AuditLogConverter, which admits
 * only the known ones; the filter value is a query parameter.
 */
@Repository
public class AuditLogDaoImpl implements AuditLogDao {

    private static final Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager em;

    @Override
    public void save(AuditLog auditLog) {
        em.persist(auditLog);
    }

    @Override
    public AuditLogPageModel retrieveAuditLogs(PagingInfo pagingInfo, Collection<String> columnNames,
            String filterValue, FilterOperators operator) {
        // Shared by both queries; empty when no column or no filter value is given, so every
        // record matches.
        String whereClause = getFilterWhereClause(columnNames, filterValue, operator);

        TypedQuery<Long> countQuery = em.createQuery("select count(a) from AuditLog a" + whereClause, Long.class);
        setFilterParameter(countQuery, whereClause, filterValue, operator);
        int totalCount = countQuery.getSingleResult().intValue();

        // A start equal to the total passes and yields an empty page: with 10 matching rows, start
        // 10 returns no records and start 11 throws.
        if (pagingInfo.getStartIndex() > totalCount) {
            throw new InvalidArgumentException((Integer) pagingInfo.getStartIndex(), "startIndex", " < " + totalCount);
        }

        PagingInfo returnPagingInfo = new PagingInfo();
        returnPagingInfo.setPageSize(pagingInfo.getPageSize());
        returnPagingInfo.setStartIndex(pagingInfo.getStartIndex());
        returnPagingInfo.setTotalCount(totalCount);
        returnPagingInfo.setSortOrderAscending(pagingInfo.isSortOrderAscending());
        returnPagingInfo.setSortBy(pagingInfo.getSortBy());

        AuditLogPageModel page = new AuditLogPageModel();
        page.setPagingInfo(returnPagingInfo);

        // Skips the page query and returns an empty, non-null list.
        if (totalCount == 0) {
            page.setAuditLogs(new ArrayList<AuditLog>());
            return page;
        }

        // Without a sort column the rows come in id order.
        String sortBy = pagingInfo.getSortBy() == null ? "id" : pagingInfo.getSortBy();
        TypedQuery<AuditLog> query = em.createQuery("select a from AuditLog a" + whereClause + " order by a."
                + sortBy + (pagingInfo.isSortOrderAscending() ? " asc" : " desc"), AuditLog.class);
        setFilterParameter(query, whereClause, filterValue, operator);
        query.setFirstResult(pagingInfo.getStartIndex());
        query.setMaxResults(pagingInfo.getPageSize());
        page.setAuditLogs(query.getResultList());
        return page;
    }

    /**
     * Example: columns userName and module with a non-EQUALS operator give " where
     * upper(a.userName) like upper(:filter) or upper(a.module) like upper(:filter)", so a row
     * matches when any listed column does.
     */
    private String getFilterWhereClause(Collection<String> columnNames, String filterValue, FilterOperators operator) {
        if (columnNames == null || columnNames.isEmpty() || filterValue == null) {
            return "";
        }
        StringBuilder filterBuff = new StringBuilder(" where ");
        int i = 0;
        for (String columnName : columnNames) {
            if (i > 0) {
                filterBuff.append(" or ");
            }
            filterBuff.append("upper(a.").append(columnName).append(")");
            filterBuff.append(operator == FilterOperators.EQUALS ? " = upper(:filter)" : " like upper(:filter)");
            i++;
        }
        return filterBuff.toString();
    }

    private void setFilterParameter(TypedQuery<?> query, String whereClause, String filterValue,
            FilterOperators operator) {
        // Binds only when the clause exists, as JPA rejects a parameter the query does not name;
        // contains matching wraps the value, so adm becomes %adm%.
        if (!whereClause.isEmpty()) {
            query.setParameter("filter", operator == FilterOperators.EQUALS ? filterValue : "%" + filterValue + "%");
        }
    }

    @Override
    public int deleteOldRecords(int maxLogsToPersist) {
        // Higher ids count as newer: ids 1 to 10 with maxLogsToPersist 3 sort as 10, 9, 8, 7, so
        // offset 3 picks 7 and ids 1 to 7 are deleted, keeping 8 to 10.
        List<Long> newest = em.createQuery("select a.id from AuditLog a order by a.id desc", Long.class)
                .setFirstResult(maxLogsToPersist).setMaxResults(1).getResultList();
        // No row at that offset means no more than maxLogsToPersist rows exist.
        if (newest.isEmpty()) {
            return 0;
        }
        // A bulk delete runs in the database, needs an active transaction and does not touch
        // entities already loaded in the persistence context.
        int deleted = em.createQuery("delete from AuditLog a where a.id <= :id").setParameter("id", newest.get(0))
                .executeUpdate();
        logger.info("# of audit logs deleted: {}", deleted);
        return deleted;
    }
}
