/*
 * Holds helpers for DAOs: one reduces a query result list to at most one row, and the other builds
 * SQL that lists the distinct values of a column.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;

import java.util.List;

public class DaoUtil {
    private static Logger logger = Logger.getLogger();

    /**
     * Returns the only row, or null for an empty list; with two or more rows it logs and throws
     * XvsException.
     */
    public static <T> T checkFindResult(List<T> rows) {
        int rowNum = rows.size();

        if (rowNum == 1) {
            return rows.get(0);
        } else if (rowNum == 0) {
            return null;
        }

        logger.error("Expect 0/1 row but found multiple rows.");
        throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION);
    }

    public static String getDistinctQueryString(String table, String field) {
        // The query starts at MIN(field) and then repeatedly takes the smallest value above n; the
        // final filter drops the trailing row where no larger value exists.
        String queryFmt =
                "WITH RECURSIVE t(n) AS (" +
                "     SELECT MIN(%1$s) FROM %2$s " +
                "UNION" +
                "   SELECT (SELECT %1$s FROM %2$s WHERE %1$s > n ORDER BY %1$s LIMIT 1) " +
                "  FROM t WHERE n IS NOT NULL " +
                ") SELECT n FROM t where t is not null";

        // The order matters: field fills %1$s and table fills %2$s.
        return String.format(queryFmt, field, table);
    }
}
