package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Imports exported table data into an Oracle DB.
 * 
 * Each table is read from its own file, named after the table. The file is a
 * sequence of rows, and every row has <column count> fields. Each field is
 * written as a 4 byte length followed by that many bytes of UTF-8 encoded
 * column value. A length of 0 means the column value is empty.
 */

public class OracleDBImporter implements DBImporter
{
   private static final Logger log = LoggerHelper.getLogger(OracleDBImporter.class.getName());

   //Used to hold all the tables that have been partially imported
   //partial implies not all rows have been imported due to constraint errors
   private static final Set<String> partialImported = new HashSet<String>();

   //Constants

   private static final String charsetName = "UTF-8";

   //Field members

   private int numberOfRowsInserted;

   private boolean tableRowInsertStatus = true;

   private final Connection conn;

   public OracleDBImporter(Connection conn)
   {
      this.conn = conn;
   }

   /**
    * Function to prepare insert statement      
    * @param tableName Name of the table
    * @param columnCount Number of columns in that table
    * @return the prepared insert statement
    */
   private String prepareInsertStatement(String tableName, int columnCount)
   {
      // Prepare the insert
      StringBuilder sqlToBeInserted =
         new StringBuilder("insert into " + tableName + " values(");
      // For columnCount 3 this builds "insert into T values( ? ,? ,?)", one placeholder per column
      // in table order, so the file's fields must follow the table's column order.
      for (int tempCount = 0; tempCount < columnCount; tempCount++)
      {
         if (tempCount == 0)
         {
            sqlToBeInserted.append(" ?");
         }
         else
         {
            sqlToBeInserted.append(" ,?");
         }
      }
      sqlToBeInserted.append(")");
      return sqlToBeInserted.toString();
   }

   /**
    * Fills an empty field (length 0) with a generated or fixed value instead of NULL. Type names
    * are matched by substring in this order, so VARCHAR must stay before CHAR because every
    * VARCHAR type name also contains "CHAR". currentCounter is the 1-based parameter index.
    */
   private void setEmptyColumnValue(PreparedStatement rowInsertStmt,
      String columnTypeName, int currentCounter) throws SQLException, IOException
   {
      // If value is empty, set a generated or default value depending on the column type
      if (columnTypeName.contains("NUMBER"))
      {
         // Empty NUMBER columns get a random int, not zero.
         rowInsertStmt.setInt(currentCounter, DataImportUtility.randomInt());
      }
      else if (columnTypeName.contains("TIMESTAMP"))
      {
         //set timestamp to a default value
         Timestamp timeStamp = Timestamp.valueOf("0000-00-00 00:00:00.000000000");
         rowInsertStmt.setTimestamp(currentCounter, timeStamp);
      }
      else if (columnTypeName.contains("RAW"))
      {
         rowInsertStmt.setObject(currentCounter, DataImportUtility.randomRaw());
      }
      else if (columnTypeName.contains("BLOB"))
      {
         // The blob is created from the same connection that runs the insert.
         Blob blob = conn.createBlob();
         OutputStream out = blob.setBinaryStream(1);
         out.write(DataImportUtility.randomString().getBytes());
         // The stream is closed before the blob is bound, so its content is complete. getBytes()
         // uses the platform default charset.
         out.close();
         rowInsertStmt.setObject(currentCounter, blob, Types.BLOB);
      }
      else if (columnTypeName.contains("VARCHAR"))
      {
         // Checked before the CHAR branch below, since a VARCHAR type name would otherwise match
         // CHAR.
         rowInsertStmt.setString(currentCounter, DataImportUtility.randomString());
      }
      else if (columnTypeName.contains("CHAR"))
      {
         //for char set it to N
         rowInsertStmt.setString(currentCounter, "N");
      }
      else
      {
         rowInsertStmt.setString(currentCounter, DataImportUtility.randomString());
      }

   }

   /**
    * Inserts a record into specified table
    * @param tablename Name of the table
    * @param columnCount Number of columns in the table
    * @param bis used to read the bytes representing the column value
    * @param rowInsertStmt used to insert row into the table
    * @param meta used to deal with column metadata
    * @return the number of bytes read for the record, or -1 if reading failed
    */
   private int insertTableRecord(String tablename, int columnCount, InputStream bis,
      PreparedStatement rowInsertStmt, ResultSetMetaData meta)
   {
      // Bytes consumed for this record: 4 per length prefix plus each value length. Three columns
      // with values of 5, 0 and 2 bytes give 3*4 + 7 = 19. The caller adds this to its file
      // offset.
      int count = 0;
      boolean rowFailed = false;
      // JDBC parameter and metadata indexes are 1-based.
      for (int i = 1; i <= columnCount; i++)
      {
         // A failure on one column is logged here and the loop moves on to the next column so the
         // stream stays aligned, but the row is not executed.
         try
         {
            byte[] length = new byte[4];
            int lengthInt = 0;
            try
            {
               // The four prefix bytes are read in stream order and passed to byteArrayToInt as
               // one array.
               length[0] = (byte) bis.read();
               length[1] = (byte) bis.read();
               length[2] = (byte) bis.read();
               length[3] = (byte) bis.read();
               count = count + 4;
               lengthInt = DataExportUtility.byteArrayToInt(length);
               // The value length is counted as soon as the prefix is decoded.
               count = count + lengthInt;
            }
            catch (IOException e1)
            {
               log.error(e1,
                  "Error, could not read bytes from InputStream, "
                     + "skipping import for the table {0}", new Object[] { tablename });
               // -1 makes importTable stop this table and return false.
               return -1;
            }
            byte[] columnBytes = new byte[lengthInt];
            for (int j = 0; j < lengthInt; j++)
            {
               // Single-byte reads rely on the caller passing a BufferedInputStream.
               columnBytes[j] = (byte) bis.read();
            }
            Charset charSet = Charset.forName(charsetName);
            CharsetDecoder decoder = charSet.newDecoder();
            ByteBuffer bbf = ByteBuffer.wrap(columnBytes);
            // A decoder from newDecoder() reports malformed UTF-8 as a CharacterCodingException.
            // The catch below logs it, and this column is not set by this pass.
            CharBuffer cbuf = decoder.decode(bbf);
            String columnString = cbuf.toString();
            String columnTypeName = meta.getColumnTypeName(i);
            // Only a zero length counts as empty. A non-empty value is routed by a substring match
            // on the column type name.
            if (lengthInt == 0)
            {
               this.setEmptyColumnValue(rowInsertStmt, columnTypeName, i);
            }
            ///////////////////////////////////////////////////////
            // If value is not empty, we'll have to check column type
            // to set appropriate value for the insert statement
            //////////////////////////////////////////////////////
            else if (columnTypeName.contains("VARCHAR"))
            {
               rowInsertStmt.setString(i, columnString);
            }
            else if (columnTypeName.contains("NUMBER"))
            {
               try
               {
                  // Text that is not an int, such as "12.5" or a value beyond the int range, is
                  // stored as 0.
                  rowInsertStmt.setInt(i, Integer.parseInt(columnString));
               }
               catch (RuntimeException e)
               {
                  rowInsertStmt.setInt(i, 0);
               }
            }
            else if (columnTypeName.contains("CLOB"))
            {
               Clob clob = conn.createClob();
               // The CLOB is written as an ASCII stream from default-charset bytes of the decoded
               // string.
               OutputStream out = clob.setAsciiStream(1);
               out.write(columnString.getBytes());
               out.close();
               rowInsertStmt.setObject(i, clob, Types.CLOB);
            }
            else if (columnTypeName.contains("BLOB"))
            {
               Blob blob = conn.createBlob();
               OutputStream out = blob.setBinaryStream(1);
               out.write(columnString.getBytes());
               out.close();
               rowInsertStmt.setObject(i, blob, Types.BLOB);
            }
            else if (columnTypeName.contains("TIMESTAMP"))
            {
               // Pads a single-digit month or day, so "2009-10-1 10:10:46" becomes "2009-10-01
               // 10:10:46".
               String trimmedTimestamp = formatTimestamp(columnString);
               Timestamp timeStamp = Timestamp.valueOf(trimmedTimestamp);
               rowInsertStmt.setTimestamp(i, timeStamp);
            }
            else if (columnTypeName.contains("RAW"))
            {
               // Any RAW value containing "MASKED" is replaced by a fixed 32-character hex string.
               if (columnString.contains("MASKED"))
               {
                  columnString = "3DE541A4D10D4A9CBC3F79BDA805768E";
               }
               rowInsertStmt.setObject(i, columnString);
            }
            else if (columnTypeName.contains("DATE"))
            {
               // Unparseable dates get formatDate's fixed fallback date rather than an error.
               java.sql.Date sqlDate = formatDate(columnString);
               rowInsertStmt.setDate(i, sqlDate);
            }
            else
            {
               rowInsertStmt.setString(i, columnString);
            }
         }
         catch (Exception e)
         {
            log.error(e, "Could not set a column value in prepared statement.");
            rowFailed = true;
         }
      }
      if (rowFailed)
      {
         tableRowInsertStatus = false;
         return count;
      }

      int updated = 0;
      try
      {
         // One executeUpdate per row with no batching, so every row is a separate round trip.
         updated = rowInsertStmt.executeUpdate();
      }
      catch (SQLException e)
      {
         log.error(e, "Could not add a row in table {0}.", new Object[] { tablename });
         //Set this variable to indicate non successful import of the record
         tableRowInsertStatus = false;
      }
      // A failed row adds 0, so this counts only the rows the driver reported as inserted.
      numberOfRowsInserted = numberOfRowsInserted + updated;
      //Used by the calling function to know how much has been read
      return count;
   }

   /**
    * Method used to import all the data from specified file
    * @param fileToImport Name of the file
    * @param constraintList receives the statements to enable the disabled constraints again
    * @return true if the table was imported, false otherwise
    */
   @Override
   public boolean importTable(File fileToImport, ArrayList<String> constraintList)
   {
      //Sql query 
      Statement stmt = null;
      // Name of the table
      String tablename = fileToImport.getName().split("\\.")[0];
      // Query used to get the column meta data of the table
      String metadataQuery = "select * from " + tablename;
      ResultSet rs = null;

      //Other variables
      PreparedStatement rowInsertStmt = null;

      /**
       * Table import follows this sequence:
       *    1) disable table constraints
       *    2) drop any unique indexes 
       *    3) truncate the table
       *    4) execute the insert statements
      */

      if (!tableExists(tablename))
      {
         log.error("Table {0} was not found in the database. "
            + "Skipping the import for this table.", new Object[] { tablename });
         return false;
      }

      // Constraints are disabled before the truncate, because Oracle refuses to truncate a table
      // that is referenced by enabled foreign keys. Enable statements are added to constraintList
      // even if a later step fails, so the caller must still run them.
      if (!disableTableConstraints(tablename, constraintList))
      {
         log.error("Couldn't disable the constraints for table {0}. "
            + "Skipping the import for this table.", new Object[] { tablename });
         return false;
      }

      // A failure here is only logged, and the import continues.
      if (!dropTableIndexes(tablename))
      {
         log.error("Couldn't drop the unique indexes for table {0}.",
            new Object[] { tablename });
      }

      /* Truncate the table to delete all records
       * This is a non-transactional method and can't be rolled back.
       * */
      if (!truncateTable(tablename))
      {
         // Returning here leaves the constraints disabled. Their enable statements are already in
         // constraintList.
         log.error("Couldn't truncate the table {0}. Skipping the import for this table",
            new Object[] { tablename });
         return false;
      }

      /*******************************************************************
       * Every column value in the file is preceded by 4 bytes holding
       * the length of that value.
       * For Ex
       * 0 0 0 0  => indicates an empty value
       * 0 0 0 1  => indicates length 1
       *******************************************************************/
      FileInputStream fis = null;
      BufferedInputStream bis = null;
      try
      {
         // The query is used only for its column metadata. The table has just been truncated.
         stmt = conn.createStatement();
         rs = stmt.executeQuery(metadataQuery);
         ResultSetMetaData meta = rs.getMetaData();
         int columnCount = meta.getColumnCount();

         // The result of next() is not used.
         rs.next();

         //fetch the file size
         //this is used to stop reading at the end of file
         long filesize = fileToImport.length();
         // Bytes consumed so far, compared against the file length to detect the end of the file.
         long count = 0;

         /*Do the insertion file by file*/

         String sqlToBeInserted = prepareInsertStatement(tablename, columnCount);
         // One prepared statement is reused for every row of the file.
         rowInsertStmt = conn.prepareStatement(sqlToBeInserted);

         //A new file for a table, reset the following variables
         numberOfRowsInserted = 0;
         // These are instance fields, so they are reset for each table before its rows are read.
         tableRowInsertStatus = true;

         int retVal = 0;
         try
         {
            fis = new FileInputStream(fileToImport);
            bis = new BufferedInputStream(fis);
         }
         catch (IOException e)
         {
            log.error(e, "Error found during import of table {0}", new Object[] { tablename });
            return false;
         }
         // An empty file inserts no rows and still reports success.
         while (count < filesize)
         {
            retVal =
               insertTableRecord(tablename, columnCount, bis, rowInsertStmt, meta);
            if (retVal == -1)
            {
               return false;
            }
            //advance by the number of bytes read for the record
            count = count + retVal;
         }
         log.debug("Number of rows inserted into table {0} is {1}", new Object[] {
            tablename, numberOfRowsInserted });
      }
      catch (SQLException e1)
      {
         log.error(e1, "Error found during import of table {0}", new Object[] { tablename });
         return false;
      }
      catch (Exception e2)
      {
         log.error(e2, "Error found during import of table {0}", new Object[] { tablename });
         return false;
      }
      finally
      {
         // The statements, the result set and the file are closed on every path, including the
         // early returns above.
         DataExportUtility.closeQuietly(rowInsertStmt);
         DataExportUtility.closeQuietly(stmt);
         DataExportUtility.closeQuietly(rs);
         if (bis != null)
         {
            try
            {
               bis.close();
            }
            catch (IOException e)
            {
               log.debug("Could not close the file for table {0}", new Object[] { tablename });
            }
         }
      }

      // Check whether the complete number of rows were successfully imported
      if (tableRowInsertStatus)
      {
         log.debug("Successfully imported data into table {0}", new Object[] { tablename });
      }
      else
      {
         log.debug("Data imported with few less rows into table {0}",
            new Object[] { tablename });
         /*
          *  Add the table name to the partialImported list
          */
         partialImported.add(tablename);
      }
      // Returns true even if some rows failed. Those tables are recorded in partialImported
      // instead.
      return true;
   }

   /**
    * Checks that the given name belongs to a table of the current user
    * @param tableName
    * @return true if the table exists, false otherwise
    */
   private boolean tableExists(String tableName)
   {
      PreparedStatement tableStmt = null;
      ResultSet rs = null;
      try
      {
         // The match is case-insensitive and limited to the current user's tables.
         tableStmt =
            conn.prepareStatement("select table_name from user_tables where upper(table_name) = upper(?)");
         tableStmt.setString(1, tableName);
         rs = tableStmt.executeQuery();
         return rs.next();
      }
      catch (SQLException e)
      {
         log.error(e, "Unable to look up table {0}.", new Object[] { tableName });
         return false;
      }
      finally
      {
         DataExportUtility.closeQuietly(rs);
         DataExportUtility.closeQuietly(tableStmt);
      }
   }

   /**
    * Non-transactional method to truncate the table
    * @param tableName
    * @return true or false
    */
   private boolean truncateTable(String tableName)
   {
      Statement stmt = null;
      // The table name is concatenated into the SQL as taken from the file name.
      String truncateQuery = "truncate table " + tableName;
      try
      {
         stmt = conn.createStatement();
         log.debug("Truncating table {0}", new Object[] { tableName });
         // TRUNCATE is DDL in Oracle. It commits implicitly and cannot be rolled back.
         stmt.execute(truncateQuery);
      }
      catch (SQLException e)
      {
         log.error(e, "Error while truncating table {0}", new Object[] { tableName });
         return false;
      }
      finally
      {
         DataExportUtility.closeQuietly(stmt);
      }
      return true;
   }

   /**
    * Normalizes the date part of a timestamp.
    * 
    * Timestamps may come in 2 different forms
    *   Type A: 2009-10-21 10:10:46
    *   Type B: 2009-10-1 10:10:46
    *   
    * Solution: If a month or day part has a single digit,
    * make it of type A by prepending a 0
    */
   private static String formatTimestamp(String timestamp)
   {
      //example timestamp: '2009-10-21 10:10:46.000000000'
      String parts[] = timestamp.split(" ");

      //parts[0] is : '2009-10-21'
      //parts[1] is :  '10:10:46.000000000'

      String firstPart = parts[0];
      // For example, "2009-1-5" splits into ["2009", "1", "5"].
      String firstParts[] = firstPart.split("-");
      String firstPartFormatted = null;

      //check if the timestamp is having a valid date and time
      if (parts.length < 2)
      {
         //for now, return default timestamp.
         return "0000-00-00 00:00:00.000000000";

      }

      //the year part is skipped, only month and day are padded
      for (int i = 1; i < firstParts.length; i++)
      {
         // Pads only single-digit parts, so "2009-1-5" becomes "2009-01-05".
         if (firstParts[i].length() == 1)
         {
            firstParts[i] = "0" + firstParts[i];
         }
      }

      //firstparts[0] is 2009
      //firstparts[1] is 10
      //firstparts[2] is 21
      firstPartFormatted = firstParts[0] + "-" + firstParts[1] + "-" + firstParts[2];
      // The time part after the first space is passed through unchanged.
      String formatedStamp = firstPartFormatted + " " + parts[1];
      return formatedStamp;
   }

   /**
    * Formats the date value as sql.date 
    *     
    * @param timestamp
    * @return the parsed date, or a fixed fallback date if parsing fails
    */
   private Date formatDate(String timestamp)
   {
      /*
       * If parsing the date fails we assign a fixed fallback date 
       * so that the import of the entire table doesn't fail because of this reason
       */
      Date sqlDate = new Date(1254879125);
      DateFormat formatter;
      // parse() reads from the start of the string and ignores trailing text, so "2009-10-21
      // 10:10:46" yields 21 Oct 2009. The formatter is lenient by default, so "2009-13-01" rolls
      // over into January 2010.
      formatter = new SimpleDateFormat("yyyy-MM-dd");
      try
      {
         java.util.Date date = formatter.parse(timestamp);
         // The result is midnight of that day in the JVM's default time zone.
         sqlDate = new Date(date.getTime());
      }
      catch (ParseException e)
      {
         // Logged only at trace level, because falling back is expected here.
         log.trace(e, "Couldnt convert timestamp to sql date.");
      }
      return sqlDate;
   }

   /** 
    * Disable the constraints for the table before beginning to import.
    * The statements to enable back the disabled constraints with a basic 
    * enable constraint query are added to the given list.
    * @param tableName
    * @param constraints to be returned back to the caller
    * @return true or false
    */
   private boolean disableTableConstraints(String tableName,
      ArrayList<String> constraints)
   {
      Statement stmt = null;
      PreparedStatement constraintStmt = null;
      ResultSet rs = null;
      /* Below query is to get the constraints for the table */
      try
      {
         stmt = conn.createStatement();
         String constraintQuery =
            "select constraint_name from user_constraints where upper(table_name) = "
               + "upper(?)";
         // Table names are compared case-insensitively, as in tableExists.
         constraintStmt = conn.prepareStatement(constraintQuery);
         constraintStmt.setString(1, tableName);
         //Execute this query
         rs = constraintStmt.executeQuery();
         //temp is not used anywhere right now
         int temp = 0;
         //Keeping all the constraints in this
         Set<String> constraintSet = new HashSet<String>();
         // The set keeps each constraint name once, even if it appears in several rows.
         while (rs.next())
         {
            //Fetch the first column
            String constraintToDisable = rs.getString(1);
            constraintSet.add(constraintToDisable);
         }
         for (String localConstraint : constraintSet)
         {
            temp++;
            //Execute the statements
            try
            {
               // CASCADE also disables the constraints that depend on this one.
               stmt.executeUpdate("alter table " + tableName + "  disable constraint "
                  + localConstraint + " cascade");
               // The enable statement is recorded only after the disable succeeded.
               constraints.add("alter table " + tableName + "  enable constraint "
                  + localConstraint);
            }
            catch (SQLException e)
            {
               //Log the failure and continue with the next constraint
               log.error(e, "Couldnt disable the constraint.");
            }
         }
      }
      catch (SQLException e)
      {
         log.error(e, "Unable to disable constraints for table {0}.",
            new Object[] { tableName });
         // Returns false only when the lookup fails. Failures to disable individual constraints
         // are logged, and the method still returns true.
         return false;
      }
      finally
      {
         DataExportUtility.closeQuietly(rs);
         DataExportUtility.closeQuietly(constraintStmt);
         DataExportUtility.closeQuietly(stmt);
      }
      return true;
   }

   /**
    * Enabling back the constraints for a table after importing.
    * @param constraints
    * @param tryAgain
    */
   @Override
   public void enableTableConstraints(ArrayList<String> constraints,
      ArrayList<String> tryAgain)
   {
      Statement stmt = null;
      String currentConstraint = null;
      // Each statement runs on its own Statement, so one failure does not stop the rest. Failed
      // statements go to tryAgain, when it is given, so the caller can retry them later.
      for (String localConstraint : constraints)
      {
         try
         {
            currentConstraint = localConstraint;
            stmt = conn.createStatement();
            stmt.executeUpdate(localConstraint);
         }
         catch (SQLException e)
         {
            log.error(e, "Unable to enable constraints: {0}",
               new Object[] { currentConstraint });
            if (tryAgain != null)
               tryAgain.add(currentConstraint);
         }
         finally
         {
            DataExportUtility.closeQuietly(stmt);
         }
      }
   }

   /**
    * Drop the unique indexes before beginning import.
    * @param tableName name of the database table   
    * @return true if the unique indexes could be looked up, false otherwise   
    */
   private boolean dropTableIndexes(String tableName)
   {
      Statement stmt = null;
      PreparedStatement indexStmt = null;
      ResultSet rs = null;
      /* Below query is to get all the unique indexs for the table */
      try
      {
         stmt = conn.createStatement();
         String indexQuery =
            new StringBuilder().append("select index_name from user_indexes where")
               .append(" table_name = ?")
               .append(" and uniqueness = 'UNIQUE'").toString();
         indexStmt = conn.prepareStatement(indexQuery);
         // Unlike the table and constraint lookups, table_name is compared here as given, without
         // upper().
         indexStmt.setString(1, tableName);
         //Execute this query
         rs = indexStmt.executeQuery();
         while (rs.next())
         {
            //Fetch the first column
            String indexToDrop = rs.getString(1);
            log.debug("The unique index is : {0}", new Object[] { indexToDrop });
            //Execute the statements
            try
            {
               // A failed drop is logged, and the loop goes on to the next index.
               stmt.executeUpdate("drop index " + indexToDrop);
            }
            catch (SQLException e)
            {
               log.error(e, "Unable to drop index {0}.", new Object[] { tableName + "."
                  + indexToDrop });
            }
         }
      }
      catch (SQLException e)
      {
         log.error(e, "Unable to get indexs for table {0}.", new Object[] { tableName });
         return false;
      }
      finally
      {
         DataExportUtility.closeQuietly(rs);
         DataExportUtility.closeQuietly(indexStmt);
         DataExportUtility.closeQuietly(stmt);
      }
      return true;
   }

   @Override
   public int getPartialImportedCount()
   {
      // The set is static, so this counts distinct table names across all importer instances in
      // the JVM.
      return partialImported.size();
   }

   @Override
   public String getPartialImportedTables()
   {
      // Uses the set's toString, for example "[A, B]".
      return partialImported.toString();
   }
}
