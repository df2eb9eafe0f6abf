package com.vmware.vcloud.diagnostics.tools.dataexport;

/**
 * Writes the query that reads the exported columns of a table, in the SQL of one database type.
 */
public interface DBQueryGenerator {

   String generateSelectQuery(String tableName);
}
