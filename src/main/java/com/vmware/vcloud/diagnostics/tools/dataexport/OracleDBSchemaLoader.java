package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.install.BaseDatabaseContext;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Set;

public class OracleDBSchemaLoader extends AbstractBaseDBSchemaLoader implements
   DBSchemaLoader
{
   private static final Logger log = LoggerHelper.getLogger(OracleDBSchemaLoader.class
      .getName());

   /**
    * Writes the schema of every table of the Oracle database to the generated file,
    * closes the connection and then loads the data to export from that file.
    * Returns null if the schema of a table could not be written.
    */
   @Override
   public Map<String, Set<String>> loadSchema(BaseDatabaseContext databaseContext)
      throws Exception
   {
      Connection conn = databaseContext.getConnection();
      // This is checked only when assertions are enabled.
      assert conn != null : "Database connection cannot be null";

      //Get meta query generator according to DB type
      DBMetaQueryGenerator metaQueryGenerator =
         DBQueryGeneratorFactory.createMetaDBQueryGenerator(DatabaseType.ORACLE);
      String query = metaQueryGenerator.getSchemaMetaDataQuery();
      Statement stmt = null;
      ResultSet rs = null;
      String table = null;
      Writer writer = null;
      int numberOfTables = 0;
      try
      {
         // The IOException is printed and rethrown before any query runs.
         writer = getWriter(GENERATED_FILE_NAME);
      }
      catch (IOException e)
      {
         e.printStackTrace();
         throw e;
      }
      try
      {
         //Get the list of tables from the db
         stmt = conn.createStatement();
         rs = stmt.executeQuery(query);
         //For each table get the column names and then their data types and serialize it
         while (rs.next())
         {
            // The column label matches the one selected by getSchemaMetaDataQuery.
            table = rs.getString("TABLE_NAME");
            numberOfTables++;
            query = metaQueryGenerator.generateMetaDataQuery(table);
            boolean writeStatus =  writeSchema(conn, table, writer, query);
            if(!writeStatus){
               // The first table that fails stops the loop. null is returned, and the generated
               // file is not loaded.
               return null;
            }
         }
      }
      catch (SQLException e)
      {
         e.printStackTrace();
         //Don't count the last table because an exception occurred and it is partial
         numberOfTables--;
         throw e;
      }
      
      try {
         // The connection is closed after all schemas are written. A close failure is only logged,
         // and loading continues.
         conn.close();
      } catch (SQLException e) {
         log.error(e, "Could not close the database connection.");
      }
      log.debug("Number of tables in schema is: {0}", new Object[]{numberOfTables}); 
      // Reads the generated file back to fill schemaMap.
      loadDataToExportFromGeneratedFile();
      return schemaMap;

   }
}
