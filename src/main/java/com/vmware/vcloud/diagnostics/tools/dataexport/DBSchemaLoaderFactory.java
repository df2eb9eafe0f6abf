/*
 * Picks the schema loader class for a database type: Oracle or SQL Server. Any other type is
 * logged and ends in an AssertionError, and a null type fails at the switch.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

/**
 * Creates DBSchemaLoader based on DatabaseType.
 * Currently, DBSchemaLoader is implemented for ORACLE and SQL database.
 */
public class DBSchemaLoaderFactory {
    private static final Logger log = LoggerHelper.getLogger(DBSchemaLoaderFactory.class.getName());

    public static DBSchemaLoader createDBSchemaLoader(DatabaseType databaseType) {
        DBSchemaLoader schemaLoader = null;
        switch (databaseType) {
        case ORACLE:
            schemaLoader = new OracleDBSchemaLoader();
            break;
        case MS_SQL:
            schemaLoader = new SQLServerDBSchemaLoader();
            break;
        default:
            log.error("Invalid databaseType {0} is provided", databaseType);
            throw new AssertionError("Wrong databaseType " + databaseType.name());
        }
        return schemaLoader;
    }
}
