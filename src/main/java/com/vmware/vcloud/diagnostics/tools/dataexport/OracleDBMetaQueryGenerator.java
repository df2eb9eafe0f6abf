package com.vmware.vcloud.diagnostics.tools.dataexport;

public class OracleDBMetaQueryGenerator implements DBMetaQueryGenerator
{

   /**
    * Generates a query returning a single row of the given table, used to read its column meta data
    */
   @Override
   public String generateMetaDataQuery(String tableName)
   {
      // rowNum = 1 returns at most one row, and the column metadata is available even when the
      // table is empty.
      return "select * from " + tableName + " where rowNum = 1";
   }

   /* Query to fetch all the table names for Oracle, ignoring
      materialized views and materialized view logs */
   @Override
   public String getSchemaMetaDataQuery()
   {
      // Leaves out the container tables of materialized views and their log tables.
      return "SELECT table_name FROM user_tables WHERE table_name NOT IN (SELECT mview_name FROM user_mviews UNION ALL SELECT log_table FROM user_mview_logs)";
   }
}
