/*
 * Restores exported table data files into a SQL Server database, one table per importTable call.
 * For each file it finds the table's identity column, drops the table's constraints and unique
 * indexes, deletes the existing rows and reads the column metadata. It then builds a positional
 * INSERT that leaves out the identity column. The file is read as a run of rows, each a sequence
 * of length-prefixed UTF-8 fields, and every row is bound through setColumnValue or
 * setEmptyColumnValue and executed. The row count and the failure flag are per-instance state that
 * importTable resets for each table, while tables with failed rows go into a static set that the
 * getters report. enableTableConstraints later runs the caller-supplied SQL statements that
 * restore constraints.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.IOUtils;

/**
 * DB importer implementation for SQL Server database. It imports the exported
 * data files into the database.
 */

public class SQLServerDBImporter implements DBImporter {
   private static final Logger log = LoggerHelper.getLogger(SQLServerDBImporter.class.getName());
   /**
    * Static, so table names collect across every instance and every importTable call; being a set,
    * a table recorded twice counts once. Nothing in this class ever removes entries.
    */
   private static final Set<String> partialImported = new HashSet<String>();
   /**
    * Charset used to decode every field read from a data file.
    */
   private static final String charsetName = "UTF-8";
   /**
    * Supplied by the caller and used for every query here; no method in this class closes it.
    */
   private final Connection conn;
   /**
    * Reset by importTable before each table and increased by insertTableRecord, so one instance
    * must not import two tables at the same time.
    */
   private int numberOfRowsInserted;
   /**
    * Turns false when any row of the current table fails to bind or execute; importTable then adds
    * the table to partialImported.
    */
   private boolean tableRowInsertStatus = true;

   public SQLServerDBImporter(Connection conn) {
      // The connection is kept as given; its auto-commit setting decides when the drops, deletes
      // and inserts become permanent.
      this.conn = conn;
   }

   private static String quoteIdentifier(String name) {
      // Wraps a name in brackets and doubles any closing bracket, so "a]b" becomes "[a]]b]".
      return "[" + name.replace("]", "]]") + "]";
   }

   
   /**
    * Removes every row with DELETE. Any SQL error returns false, and importTable then abandons the
    * table.
    */
   private boolean truncateTable(String tableName) {
      Statement stmt = null;
      String truncateQuery = "delete " + quoteIdentifier(tableName);
      try {
         stmt = conn.createStatement();
         log.debug("Truncating table {0}", tableName);
         stmt.execute(truncateQuery);
      } catch (SQLException e) {
         log.error(e, "Error while truncating table {0}", tableName);
         return false;
      } finally {
         DataExportUtility.closeQuietly(stmt);
      }
      return true;
   }

   /**
    * Lists the PRIMARY KEY and FOREIGN KEY constraints of the table from INFORMATION_SCHEMA and
    * runs each generated statement through a second Statement. The first failure stops the loop,
    * leaves any remaining constraints untouched and returns false.
    */
   private boolean disableFKConstraints(String tableName) {
      PreparedStatement stmt = null;
      Statement stmt1 = null;
      ResultSet rs = null;
      try {
         stmt1 = conn.createStatement();
         // The SELECT builds the statement text on the server; the table and constraint names
         // arrive unquoted inside that text.
         String constraintQuery = "SELECT 'ALTER TABLE ' + TABLE_NAME +' NOCHECK CONSTRAINT '+ CONSTRAINT_NAME FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS WHERE " +
                  "(CONSTRAINT_TYPE='FOREIGN KEY' OR CONSTRAINT_TYPE='PRIMARY KEY') and TABLE_NAME=?";
         stmt = conn.prepareStatement(constraintQuery);
         stmt.setString(1, tableName);
         rs = stmt.executeQuery();
         while(rs.next()){       
            String constraintToDisable = rs.getString(1);
            // Turns "ALTER TABLE orders NOCHECK CONSTRAINT fk_a" into "ALTER TABLE orders DROP
            // CONSTRAINT fk_a", so the constraint is removed, not just disabled.
            constraintToDisable = constraintToDisable.replaceFirst("NOCHECK", "DROP");
            stmt1.executeUpdate(constraintToDisable);   
         }         
      } catch (SQLException e) {
         log.error(e, "Unable to disable foreign constraints.Error is {0}");
         return false;
      } finally {
         DataExportUtility.closeQuietly(rs);
         DataExportUtility.closeQuietly(stmt);
         DataExportUtility.closeQuietly(stmt1);
      }
      return true;
   }

   
   /**
    * Same pattern as disableFKConstraints, applied to constraints whose INFORMATION_SCHEMA type
    * equals 'UNIQUE KEY'; each match is dropped by the NOCHECK-to-DROP rewrite.
    */
   private boolean disableUniqueKeyConstraints(String tableName) {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Statement stmt1 = null;
      try {
         stmt1 = conn.createStatement();
         String constraintQuery = "SELECT 'ALTER TABLE ' + TABLE_NAME +' NOCHECK CONSTRAINT '+ CONSTRAINT_NAME FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS WHERE " +
                  "CONSTRAINT_TYPE='UNIQUE KEY' and TABLE_NAME=?";
         stmt = conn.prepareStatement(constraintQuery);
         stmt.setString(1, tableName);
         rs = stmt.executeQuery();
         while(rs.next()){
            String constraintToDisable = rs.getString(1);
            constraintToDisable = constraintToDisable.replaceFirst("NOCHECK", "DROP");
            stmt1.executeUpdate(constraintToDisable);         
         }
      } catch (SQLException e) {
         log.error(e, "Unable to disable unique constraints.");
         return false;
      } finally {
         DataExportUtility.closeQuietly(rs);
         DataExportUtility.closeQuietly(stmt);
         DataExportUtility.closeQuietly(stmt1);
      }
      return true;
   }

   
   /**
    * Looks up the table's unique constraints in sys.objects, matched by parent object name, and
    * drops each one by name. Unlike the INFORMATION_SCHEMA methods, it quotes both names itself.
    * Returns false on the first SQL error.
    */
   private boolean disableUniqueConstraints(String tablename) {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      Statement stmt1 = null;
      try {
         stmt1 = conn.createStatement();
         String constraintQuery = "SELECT OBJECT_NAME(OBJECT_ID) AS NameofConstraint " +
               "FROM sys.objects " +
               "WHERE type_desc LIKE '%UNIQUE_CONSTRAINT' AND OBJECT_NAME(parent_object_id)=?";
         stmt = conn.prepareStatement(constraintQuery);
         stmt.setString(1, tablename);
         rs = stmt.executeQuery();
         while(rs.next()){
            stmt1 = conn.createStatement();
            String constraintToDisable = rs.getString(1);
            // For example, table orders and constraint uq_code give "alter table [orders] DROP
            // [uq_code]".
            String constraint = "alter table "+ quoteIdentifier(tablename) +" DROP "+ quoteIdentifier(constraintToDisable);
            log.debug("The unique key constraint is : {0}", constraint);
            stmt1.executeUpdate(constraint);         
         }
      } catch (SQLException e) {
         log.error(e, "Unable to disable unique constraints.");
         return false;
      } finally {
         DataExportUtility.closeQuietly(rs);
         DataExportUtility.closeQuietly(stmt);
         DataExportUtility.closeQuietly(stmt1);
      }
      return true;
   }
   
   /**
    * Same lookup as disableUniqueConstraints, but selects objects whose type_desc ends in
    * CHECK_CONSTRAINT and drops each one from the table.
    */
   private boolean disableCheckConstraints(String tablename) {
      PreparedStatement stmt = null;
      Statement stmt1 = null;
      ResultSet rs = null;
      try {
         String constraintQuery = "SELECT OBJECT_NAME(OBJECT_ID) AS NameofConstraint " +
               "FROM sys.objects " +
               "WHERE type_desc LIKE '%CHECK_CONSTRAINT' AND OBJECT_NAME(parent_object_id)=?";
         stmt = conn.prepareStatement(constraintQuery);
         stmt.setString(1, tablename);
         rs = stmt.executeQuery();
         while(rs.next()){
            stmt1 = conn.createStatement();
            String constraintToDisable = rs.getString(1);
            String constraint = "alter table "+ quoteIdentifier(tablename) +" DROP "+ quoteIdentifier(constraintToDisable);
            log.debug("The check constraint is : {0}", constraint);
            stmt1.executeUpdate(constraint);         
         }
      } catch (SQLException e) {
         log.error(e, "Unable to disable check constraints.");
         return false;
      } finally {
         DataExportUtility.closeQuietly(rs);
         DataExportUtility.closeQuietly(stmt);
         DataExportUtility.closeQuietly(stmt1);
      }
      return true;
   }
   
   /**
    * Drops every index marked is_unique on the table. importTable calls it after the constraint
    * drops, because SQL Server refuses DROP INDEX on an index that still enforces a PRIMARY KEY or
    * UNIQUE constraint.
    */
   private boolean dropUniqueIndexes(String tablename){
      PreparedStatement stmt = null;
      Statement stmt1 = null;
      ResultSet rs = null; 
      try {
         String constraintQuery = "SELECT name FROM sys.indexes WHERE OBJECT_NAME(object_id)=? and is_unique = 1";
         stmt = conn.prepareStatement(constraintQuery);
         stmt.setString(1, tablename);
         rs = stmt.executeQuery();
         while(rs.next()){
            stmt1 = conn.createStatement();
            String indexToDrop = rs.getString(1);
            // Uses the table.index form, for example "drop index [orders].[ix_code]".
            String index = "drop index " + quoteIdentifier(tablename) +"."+ quoteIdentifier(indexToDrop);
            log.debug("The unique index is : {0}",tablename+"."+indexToDrop);
            stmt1.executeUpdate(index);         
         }
      } catch (SQLException e) {
         log.error(e, "Unable to drop unique index for table : {0}", tablename);
         return false;
      } finally {
         DataExportUtility.closeQuietly(rs);
         DataExportUtility.closeQuietly(stmt);
         DataExportUtility.closeQuietly(stmt1);
      }
      return true;
   }
   
   /**
    * Returns the name of the table's identity column, or null when there is none or the lookup
    * fails; the table is matched by name only.
    */
   private String findIdentityColumn(String tableName) {
      String identityColumn = null;
      ResultSet rs1 = null;
      PreparedStatement stmt1 = null;
      try {
         stmt1 = conn.prepareStatement("select column_name from information_schema.columns " +
                     "where columnproperty(object_id(table_name),column_name,'isidentity')=1 and TABLE_NAME=?");
         stmt1.setString(1, tableName);
         rs1 = stmt1.executeQuery();
         // SQL Server allows only one identity column per table, so at most one row is expected;
         // if several came back, the last one read would be returned.
         while(rs1.next()){
            identityColumn = rs1.getString(1);        
         }
         log.debug("Identity column is {0}", identityColumn);
      } catch (SQLException e1) {
         log.error(e1 , "Error is {0}",e1.getMessage());
         return identityColumn;
      } finally {
         DataExportUtility.closeQuietly(stmt1);
         DataExportUtility.closeQuietly(rs1);
      } 
      return identityColumn;
   }
   
   /**
    * Builds a positional INSERT with no column list, so placeholders must follow the table's
    * column order. SQL Server fills the identity column itself, which is why no placeholder is
    * emitted for it. The column whose name equals identityColumn is left out, and the
    * "noidentity" sentinel only matches a column of that name. Returns null if the metadata
    * cannot be read.
    */
   private String prepareInsertStatement(String tableName, ResultSetMetaData meta, String identityColumn) {
      StringBuilder sqlToBeInserted = new StringBuilder(" insert into " + quoteIdentifier(tableName) + " values(");
      try {
         int columnCount = meta.getColumnCount();
         for (int tempCount = 1; tempCount <= columnCount; tempCount++) {
            // Type names are tested as substrings, so "varbinary(max)" is tested before plain
            // "varbinary", which would also match it.
            String columnTypeName = meta.getColumnTypeName(tempCount);
            log.debug("Column type is {0}", columnTypeName);
            // Column 1 never needs a leading comma; when it is the identity column it contributes
            // nothing at all.
            if (tempCount == 1) {
               if (!meta.getColumnName(tempCount).equals(identityColumn)) {
                  if (columnTypeName.contains("varbinary(max)") || columnTypeName.contains("image")) {
                     sqlToBeInserted.append(" convert(varbinary(max), ?)");
                  } else if (columnTypeName.contains("varbinary") || columnTypeName.contains("varbinary".toUpperCase())) {
                     sqlToBeInserted.append(" convert(varbinary, ?)");
                  } else if (columnTypeName.contains("datetime")) {
                     sqlToBeInserted.append(" convert(datetime, ?)");
                  } else {
                     sqlToBeInserted.append(" ?");
                  }
               }
            } else {
               // From column 2 on, the comma is left out only when tempCount is 2 and column 1 is
               // the identity column, because then this is the first placeholder.
               if (!meta.getColumnName(tempCount).equals(identityColumn)) {
                  if (columnTypeName.contains("varbinary(max)") || columnTypeName.contains("image")) {
                     // no separator when the only preceding column is the identity column
                     if (meta.getColumnName(tempCount - 1).equals(identityColumn) && tempCount < 3) {
                        sqlToBeInserted.append(" convert(varbinary(max), ?)");
                     } else {
                        // An identity column further along, say column 3, has already had its
                        // predecessors written, so column 4 still needs the comma.
                        sqlToBeInserted.append(",");
                        sqlToBeInserted.append(" convert(varbinary(max), ?)");
                     }
                  } else if (columnTypeName.contains("varbinary") || columnTypeName.contains("varbinary".toUpperCase())) {
                     if (meta.getColumnName(tempCount - 1).equals(identityColumn) && tempCount < 3) {
                        sqlToBeInserted.append(" convert(varbinary, ?)");
                     } else {
                        sqlToBeInserted.append(",");
                        sqlToBeInserted.append(" convert(varbinary, ?)");
                     }
                  } else if (columnTypeName.contains("datetime") || columnTypeName.contains("datetime".toUpperCase())) {
                     // avoids comma between identity column and datetime
                     if (meta.getColumnName(tempCount - 1).equals(identityColumn) && tempCount < 3) {
                        sqlToBeInserted.append(" convert(datetime, ?)");
                     } else {
                        sqlToBeInserted.append(",");
                        sqlToBeInserted.append(" convert(datetime, ?)");
                     }
                  } else {
                     // there will be a comma between identity column and first column if not accounted for
                     if (meta.getColumnName(tempCount - 1).equals(identityColumn) && tempCount < 3) {
                        sqlToBeInserted.append(" ?");
                     } else {
                        sqlToBeInserted.append(" ,");
                        sqlToBeInserted.append(" ?");
                     }
                  }
               }
            }
         }
      } catch (SQLException e) {
         log.error(e, "Could not create insert statement.");
         return null;
      }
      // Trace for columns id (identity), name, created (datetime): column 1 adds nothing, column 2
      // adds " ?", and column 3 adds "," and " convert(datetime, ?)", giving " insert into [t]
      // values( ?, convert(datetime, ?))".
      sqlToBeInserted.append(")");
      return sqlToBeInserted.toString();
   }
   

   private int setEmptyColumnValue(PreparedStatement rowInsertStmt, String columnTypeName, int identityColumnCounter, int currentCounter) throws SQLException {
      // Any type name containing "int" matches here, including tinyint, smallint and bigint, and
      // all of them get 0.
      if (columnTypeName.contains("int")) {
         if (identityColumnCounter > 0) {
            rowInsertStmt.setInt(identityColumnCounter, 0);
            identityColumnCounter++;
         } else {
            rowInsertStmt.setInt(currentCounter, 0);
         }
      } else if (columnTypeName.contains("varbinary(max)") || columnTypeName.contains("image")) {
         if (identityColumnCounter > 0) {
            // Binds the bytes of the text "null", encoded with the platform default charset.
            rowInsertStmt.setBytes(identityColumnCounter, "null".getBytes());
            identityColumnCounter++;
         } else {
            rowInsertStmt.setBytes(currentCounter, "null".getBytes());
         }
      } else {
         if (columnTypeName.contains("varbinary")) {
            if (identityColumnCounter > 0) {
               rowInsertStmt.setString(identityColumnCounter, "null");
               identityColumnCounter++;
            } else {
               rowInsertStmt.setString(currentCounter, "null");
            }
         } else if (columnTypeName.contains("datetime")) {
            if (identityColumnCounter > 0) {
               // An empty datetime field is bound as the date at the moment of import.
               rowInsertStmt.setDate(identityColumnCounter, new Date(System.currentTimeMillis()));
               identityColumnCounter++;
            } else {
               rowInsertStmt.setDate(currentCounter, new Date(System.currentTimeMillis()));
            }
         } else {
            if (identityColumnCounter > 0) {
               rowInsertStmt.setString(identityColumnCounter, "null");
               identityColumnCounter++;
            } else {
               rowInsertStmt.setString(currentCounter, "null");
            }

         }
      }
      return identityColumnCounter;
   }

   /**
    * Binds one non-empty field by its SQL type name and returns the parameter counter with the
    * same rule as setEmptyColumnValue. Each numeric branch catches parse errors and binds a
    * fallback value instead, so a bad number does not fail the row.
    */
   private int setColumnValue(PreparedStatement rowInsertStmt, String columnTypeName, int identityColumnCounter, int currentCounter, String columnValue) throws SQLException {
      // The order matters because "bigint" and "tinyint" both contain "int"; testing "int" first
      // would send a bigint value through Integer.parseInt.
      if (columnTypeName.contains("tinyint")) {
         try {
            if (identityColumnCounter > 0) {
               // Only this branch trims the text; " 5" parses here, but in the bigint and int
               // branches it throws and the fallback value is bound.
               rowInsertStmt.setShort(identityColumnCounter, Short.parseShort(columnValue.trim()));
               identityColumnCounter++;
            } else {
               rowInsertStmt.setShort(currentCounter, Short.parseShort(columnValue.trim()));
            }
         } catch (RuntimeException e) {
            log.trace(e, "Error found while parsing tinyint {0}", columnValue);
            if (identityColumnCounter > 0) {
               // An unparsable tinyint is bound as Short.MIN_VALUE.
               rowInsertStmt.setShort(identityColumnCounter, Short.MIN_VALUE);
               identityColumnCounter++;
            } else {
               rowInsertStmt.setShort(currentCounter, Short.MIN_VALUE);
            }
         }
      } else if (columnTypeName.contains("bigint")) {
         try {
            if (identityColumnCounter > 0) {
               rowInsertStmt.setLong(identityColumnCounter, Long.parseLong(columnValue));
               identityColumnCounter++;
            } else {
               rowInsertStmt.setLong(currentCounter, Long.parseLong(columnValue));
            }
         } catch (RuntimeException e) {
            log.trace(e, "Error found while parsing bigint {0}", columnValue);
            if (identityColumnCounter > 0) {
               // An unparsable bigint is bound as Long.MIN_VALUE.
               rowInsertStmt.setLong(identityColumnCounter, Long.MIN_VALUE);
               identityColumnCounter++;
            } else {
               rowInsertStmt.setLong(currentCounter, Long.MIN_VALUE);
            }
         }
      } else if (columnTypeName.contains("int")) {
         try {
            if (identityColumnCounter > 0) {
               rowInsertStmt.setInt(identityColumnCounter, Integer.parseInt(columnValue));
               identityColumnCounter++;
            } else {
               rowInsertStmt.setInt(currentCounter, Integer.parseInt(columnValue));
            }
         } catch (RuntimeException e) {
            log.trace(e, "Error found while parsing int {0}", columnValue);
            if (identityColumnCounter > 0) {
               // An unparsable int, for example "abc", is bound as 0.
               rowInsertStmt.setInt(identityColumnCounter, 0);
               identityColumnCounter++;
            } else {
               rowInsertStmt.setInt(currentCounter, 0);
            }
         }
      } else if (columnTypeName.contains("varbinary(max)") || columnTypeName.contains("image")) {
         String value = columnValue.toString();
         // Re-encodes the decoded text with the platform default charset; the placeholder's
         // convert(varbinary(max), ?) then turns it into binary on the server.
         byte[] varByte = value.getBytes();
         if (identityColumnCounter > 0) {
            rowInsertStmt.setBytes(identityColumnCounter, varByte);
            identityColumnCounter++;
         } else {
            rowInsertStmt.setBytes(currentCounter, varByte);
         }
      } else {
         if (columnTypeName.contains("varbinary")) {
            String value = columnValue.toString();
            byte[] varByte = value.getBytes();

            if (identityColumnCounter > 0) {
               rowInsertStmt.setBytes(identityColumnCounter, varByte);
               identityColumnCounter++;
            } else {
               rowInsertStmt.setBytes(currentCounter, varByte);
            }
         } else if (columnTypeName.contains("datetime")) {
            // Datetime values are bound as text and converted on the server by the
            // convert(datetime, ?) placeholder.
            if (identityColumnCounter > 0) {
               rowInsertStmt.setString(identityColumnCounter, columnValue);
               identityColumnCounter++;
            } else {
               rowInsertStmt.setString(currentCounter, columnValue);
            }
         } else if (columnTypeName.contains("nvarchar")) {
            // The nvarchar, varchar and final branches all bind the text unchanged with setString.
            if (identityColumnCounter > 0) {
               rowInsertStmt.setString(identityColumnCounter, columnValue);
               identityColumnCounter++;
            } else {
               rowInsertStmt.setString(currentCounter, columnValue);
            }
         } else if (columnTypeName.contains("varchar")) {
            if (identityColumnCounter > 0) {
               rowInsertStmt.setString(identityColumnCounter, columnValue);
               identityColumnCounter++;
            } else {
               rowInsertStmt.setString(currentCounter, columnValue);
            }
         } else {
            if (identityColumnCounter > 0) {
               rowInsertStmt.setString(identityColumnCounter, columnValue);
               identityColumnCounter++;
            } else {
               rowInsertStmt.setString(currentCounter, columnValue);
            }
         }
      }
      return identityColumnCounter;
   }

   /**
    * Reads one row, which is columnCount fields, from the stream, binds the fields and executes
    * the insert. It returns the number of bytes consumed, or -1 when reading the length prefix
    * throws an IOException.
    */
   private int insertTableRecord(String tableName, String identityColumn, int columnCount, InputStream bis, PreparedStatement rowInsertStmt, ResultSetMetaData meta) {
      // work on a row
      int count = 0;
      // Stays 0 until the identity column is read, so columns before it bind at their own index i.
      int identityColumnCounter = 0;
      String columnValue = null;
      boolean rowFailed = false;
      for (int i = 1; i <= columnCount; i++) {
         try {
            // read length values from file for string and byte values
            // all the string conversion are done using utf8
            byte[] length = new byte[4];
            // Each field is stored as a 4-byte length followed by that many bytes of UTF-8 text.
            int lengthInt = 0;
            try {
               length[0] = (byte) bis.read();
               length[1] = (byte) bis.read();
               length[2] = (byte) bis.read();
               length[3] = (byte) bis.read();
               // count covers both the prefix and the body, so a 3-byte field adds 7.
               count += 4;
               lengthInt = DataExportUtility.byteArrayToInt(length);
               count += lengthInt;
            } catch (IOException e1) {
               // skip the table
               log.error(e1, "Error, could not read bytes from InputStream, skipping import for the table {0}", tableName);
               return -1;
            }
            byte[] columnBytes = new byte[lengthInt];
            // The body is read byte by byte from the buffered stream.
            for (int j = 0; j < lengthInt; j++) {
               columnBytes[j] = (byte) bis.read();
            }
            Charset charSet = Charset.forName(charsetName);
            // A new decoder reports malformed UTF-8 by throwing, which the catch below turns into
            // a failed row.
            CharsetDecoder decoder = charSet.newDecoder();
            ByteBuffer bbf = ByteBuffer.wrap(columnBytes);
            CharBuffer cbuf = decoder.decode(bbf);
            columnValue = cbuf.toString();

            String columnTypeName = meta.getColumnTypeName(i);
            // The identity field is read and then discarded. Setting the counter to i shifts later
            // columns down one parameter: with id at 1, name at 2 and data at 3, name binds
            // parameter 1 and data binds parameter 2.
            if (meta.getColumnName(i).equals(identityColumn)) {
               identityColumnCounter = i;
               continue;
            } else if (lengthInt == 0) {
               identityColumnCounter = setEmptyColumnValue(rowInsertStmt, columnTypeName, identityColumnCounter, i);
               continue;
            } else {
               identityColumnCounter = setColumnValue(rowInsertStmt, columnTypeName, identityColumnCounter, i, columnValue);
            }   
         } catch (Exception e) {
            // A failure on one column is logged. The loop goes on to the next column so the stream
            // stays aligned, but the row is not executed.
            log.error(e, "Could not set a column value in prepared statement.");
            rowFailed = true;
         }
      }
      // A failed row is not executed, but its byte count is still returned so importTable's offset
      // matches the stream.
      if (rowFailed) {
         tableRowInsertStatus = false;
         return count;
      }

      int updated = 0;
      try {
         // A failed execute is logged and flagged; updated stays 0 and the import goes on with the
         // next row.
         updated = rowInsertStmt.executeUpdate();
      } catch (SQLException e) {
         log.error(e, "Could not add a row in table {0}.", tableName);
         tableRowInsertStatus = false;
      }
      numberOfRowsInserted += updated;
      return count;
   }

   
   /**
    * Imports records into DB tables from data file
    */
   @Override
   public boolean importTable(File fileToImport,ArrayList<String> constraintList) {
      // Takes the file name up to its first dot as the table name, so "orders.dat" gives "orders"
      // and "a.b.dat" gives "a".
      String tablename = fileToImport.getName().split("\\.")[0];
      log.debug("Importing data into table {0}", tablename);
      Statement stmt = null;
      ResultSet rs = null;
      PreparedStatement rowInsertStmt = null;
      String sqlToBeInserted = null;
      // The lookup runs before any constraint is dropped.
      String identityColumn = findIdentityColumn(tablename);
      if (identityColumn == null) {
         // The sentinel stands for "no identity column" and only matches a column actually named
         // noidentity.
         identityColumn = "noidentity";
      }

      // disable all constraints
      if (!disableUniqueConstraints(tablename)) {
         log.error("Could not disable unique constraints for table {0}. Skipping the import for this table", tablename);
         return false;
      }
      if (!disableCheckConstraints(tablename)) {
         log.error("Could not disable check constraints for table {0}. Skipping the import for this table", tablename);
      }
      if (!disableUniqueKeyConstraints(tablename)) {
         log.error("Could not disable unique key constraints for table {0}. Skipping the import for this table", tablename);
      }
      if (!disableFKConstraints(tablename)) {
         log.error("Could not disable foreign key constraints for table {0}. Skipping the import for this table", tablename);
      }
      // Runs after the constraint drops; see dropUniqueIndexes.
      if(!dropUniqueIndexes(tablename)){
         log.error("Could not drop unique index for table {0}.", tablename);
      }
      // Existing rows are deleted, so the file replaces the table's contents.
      if (!truncateTable(tablename)) {
         log.error("Could not truncate the table {0}. Skipping the import for this table", tablename);
         return false;
      }

      FileInputStream fis = null;
      BufferedInputStream bis = null;
      try {
         stmt = conn.createStatement();
         // get the column count for this table;
         String metadataQuery = "select * from " + quoteIdentifier(tablename);
         // The query is run only for its metadata. Its column order decides both the positional
         // INSERT and the order in which fields are read.
         rs = stmt.executeQuery(metadataQuery);
         ResultSetMetaData meta = rs.getMetaData();
         int columnCount = meta.getColumnCount();
         log.debug("column count for table " + tablename + " is " + columnCount);
         // The file length bounds the read loop, which stops once the returned byte counts reach
         // it.
         long filesize = fileToImport.length();
         long count = 0;
         sqlToBeInserted = prepareInsertStatement(tablename, meta, identityColumn);
         log.debug("The empty prepared statement is : {0}", sqlToBeInserted);
         if (sqlToBeInserted == null) {
            log.error("insert statement is null");
            return false;
         }
         rowInsertStmt = conn.prepareStatement(sqlToBeInserted);
         // Per-table state is reset here, after the INSERT is prepared and before the first row.
         numberOfRowsInserted = 0;
         tableRowInsertStatus = true;

         try {
            fis = new FileInputStream(fileToImport);
            bis = new BufferedInputStream(fis);      
         } catch (IOException e) {
            log.error(e, "Error found during import of table {0}", tablename);
            return false;
         }
         // begin to read the file and import data
         while (count < filesize) {
            // Each call consumes exactly one row, for example 120 bytes, which advances count from
            // 0 to 120.
            int retVal = insertTableRecord(tablename, identityColumn, columnCount, bis, rowInsertStmt, meta);
            if (retVal == -1) {
               // A read error abandons the table; rows already inserted are not removed here.
               return false;
            } else {
               count += retVal;
            }
         }
         log.debug("Number of rows inserted into table {0} is {1}", tablename, numberOfRowsInserted);
         rowInsertStmt.close();
      } catch (Exception e2) {
         log.error(e2, "Error found during import of table {0}.", tablename);
         return false;
      } finally {
         DataExportUtility.closeQuietly(rowInsertStmt);
         DataExportUtility.closeQuietly(stmt);
         DataExportUtility.closeQuietly(rs);
         IOUtils.closeQuietly(fis);
         IOUtils.closeQuietly(bis);
      }
      // The method still returns true when some rows failed; that table is only added to
      // partialImported.
      if (tableRowInsertStatus) {
         log.debug("Successfully imported data into table {0}", tablename);
      } else {
         log.debug("Data imported with few less rows into table {0}", tablename);
         partialImported.add(tablename);
      }
      return true;
   }

   /**
    * Returns the number of tables where import was not successful
    */
   @Override
   public int getPartialImportedCount() {
      // The count of distinct table names recorded by any instance.
      return partialImported.size();
   }

   /**
    * Returns the list of tables where import was not successful
    */
   @Override
   public String getPartialImportedTables() {
      // Uses the set's toString form, for example "[orders, users]".
      return partialImported.toString();
   }

   /**
    * Enables all disabled constraints after import
    */
   @Override
   public void enableTableConstraints(ArrayList<String> constraints , ArrayList<String> tryAgain) {
      // Runs each string in constraints as one SQL statement, with a new Statement for each entry
      // closed in the finally block. A failure does not stop the loop.
      Statement stmt = null;
      String currentConstraint = null;
      for (String localConstraint : constraints) {
         try {
            currentConstraint = localConstraint;
            stmt = conn.createStatement();
            stmt.executeUpdate(localConstraint);
         } catch (SQLException e) {
            log.error(e, "Unable to enable constraints: {0}", currentConstraint);
            // A failed statement is added to tryAgain when that list is given, so the caller can
            // run the leftovers again later.
            if(tryAgain != null){
               tryAgain.add(currentConstraint);
            }
         } finally {
            DataExportUtility.closeQuietly(stmt);
         }
      }
   }
}
