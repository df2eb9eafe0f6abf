/*
 * Picks the importer class for a database type and hands it the connection. ORACLE and MS_SQL are
 * supported; any other type is logged and ends in an AssertionError.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.sql.Connection;

/**
 * Creates DBImporter based on DatabaseType.
 * Currently, DBImporter is implemented for ORACLE and SQL database.
 */
public class DBImporterFactory {
    private static final Logger log = LoggerHelper.getLogger(DBImporterFactory.class.getName());

    public static DBImporter createDatabaseImporter(Connection conn, DatabaseType databaseType) {
        DBImporter dbImporter = null;
        // A null databaseType throws NullPointerException at the switch, before the default branch
        // can log.
        switch (databaseType) {
        case ORACLE:
            dbImporter = new OracleDBImporter(conn);
            break;
        case MS_SQL:
            dbImporter = new SQLServerDBImporter(conn);
            break;
        default:
            log.error("Invalid databaseType {0} is provided", databaseType);
            throw new AssertionError("Wrong databaseType " + databaseType.name());
        }
        return dbImporter;
    }
}
