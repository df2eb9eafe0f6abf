/*
 * Maps a database type to its query generator and to its metadata-query generator through two
 * static methods. ORACLE and MS_SQL get the matching Oracle or SQL Server class; any other type is
 * logged and ends in an AssertionError. The data-generator method passes the export map and
 * settings to the constructor, while the metadata generator takes no arguments.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Map;
import java.util.Set;

/**
 * Creates DBQueryGenerator based on DatabaseType.
 * Currently, DBQueryGenerator is implemented for ORACLE and SQL database.
 * This is also responsible for creating DBMetaQueryGenerator.
 */
public final class DBQueryGeneratorFactory {
    private static final Logger log = LoggerHelper.getLogger(DBQueryGeneratorFactory.class.getName());

    /**
     * The export map and settings go straight to the chosen constructor; this method does not
     * check them.
     */
    public static DBQueryGenerator createDBQueryGenerator(DatabaseType databaseType,
            Map<String, Set<String>> dataToExport, ExportSettings exportSettings) {
        DBQueryGenerator queryGenerator = null;
        switch (databaseType) {
        case ORACLE:
            queryGenerator = new OracleDBQueryGenerator(dataToExport, exportSettings);
            break;
        case MS_SQL:
            queryGenerator = new SQLServerDBQueryGenerator(dataToExport, exportSettings);
            break;
        default:
            log.error("Invalid databaseType {0} is provided", databaseType);
            throw new AssertionError("Wrong databaseType " + databaseType.name());
        }
        return queryGenerator;
    }

    /**
     * Same type mapping as createDBQueryGenerator, but the metadata generators are built without
     * export data.
     */
    public static DBMetaQueryGenerator createMetaDBQueryGenerator(DatabaseType databaseType) {
        DBMetaQueryGenerator queryGenerator = null;
        switch (databaseType) {
        case ORACLE:
            queryGenerator = new OracleDBMetaQueryGenerator();
            break;
        case MS_SQL:
            queryGenerator = new SQLServerDBMetaQueryGenerator();
            break;
        default:
            log.error("Invalid databaseType {0} is provided", databaseType);
            throw new AssertionError("Wrong databaseType " + databaseType.name());
        }
        return queryGenerator;
    }
}
