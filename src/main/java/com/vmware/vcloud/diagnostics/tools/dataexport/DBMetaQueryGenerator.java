package com.vmware.vcloud.diagnostics.tools.dataexport;

/**
 * Writes the queries that read the schema of a database of one type.
 */
public interface DBMetaQueryGenerator {

   /**
    * @return a query whose result has the columns of the table, in table order
    */
   String generateMetaDataQuery(String tableName);

   /**
    * @return a query listing the tables, in a column TABLE_NAME
    */
   String getSchemaMetaDataQuery();
}
