/*
 * Writes and reads the list of table:column pairs that controls what gets exported. writeSchema
 * runs a caller-supplied metadata query for one table and writes one "table:column" line per
 * result column, with a leading # on lines whose table or column name looks sensitive. getWriter
 * opens the output file. loadDataToExportFromGeneratedFile parses the fixed generated properties
 * file into schemaMap, where the colon makes the table the key and repeated keys gather their
 * columns. Because # starts a properties comment, marked columns are left out when the file is
 * read back.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;

/**
 * Base class for all database schema loader.
 */
public abstract class AbstractBaseDBSchemaLoader {
    private static final Logger log = LoggerHelper.getLogger(AbstractBaseDBSchemaLoader.class.getName());
    protected static final String FILE_LOCATION = "/tmp";
    /**
     * With a Unix separator this resolves to /tmp/data-to-export-generated.properties, a fixed
     * path shared by every run.
     */
    protected static final String GENERATED_FILE_NAME = FILE_LOCATION + File.separator + "data-to-export-generated.properties";

    /**
     * Null until loadDataToExportFromGeneratedFile succeeds; after that it is a read-only map from
     * table name to column names.
     */
    protected Map<String, Set<String>> schemaMap;

    /**
     * Writes the schema information; sensitive columns are written commented out.
     */
    protected static boolean writeSchema(Connection conn, String tableName, Writer writer, String metaQuery) {
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = conn.createStatement();
            rs = stmt.executeQuery(metaQuery);
            // extract data from result set
            ResultSetMetaData meta = rs.getMetaData();
            int columnCount = meta.getColumnCount();
            // JDBC numbers metadata columns from 1, so the loop runs 1 through columnCount.
            for (int i = 1; i <= columnCount; i++) {
                String columnName = meta.getColumnName(i);
                // Table-name checks mark every column of a matching table. For example, table
                // "user_credential" gives "#user_credential:id", and column "admin_pwd" in any
                // table matches "pwd". "licensing" is tested only at the start of the table name,
                // while "archived_licensing" is tested anywhere in it.
                if (StringUtils.containsIgnoreCase(columnName, "password") ||
                    StringUtils.containsIgnoreCase(columnName, "pwd") ||
                    StringUtils.containsIgnoreCase(tableName, "archived_licensing") ||
                    StringUtils.containsIgnoreCase(tableName, "credential") ||
                    StringUtils.containsIgnoreCase(columnName, "key_store") ||
                    StringUtils.containsIgnoreCase(columnName, "keystore") ||
                    StringUtils.containsIgnoreCase(columnName, "keytab") ||
                    StringUtils.startsWithIgnoreCase(tableName, "licensing") ||
                    StringUtils.containsIgnoreCase(columnName, "session_id") ||
                    StringUtils.containsIgnoreCase(columnName, "certificate")||
                    StringUtils.containsIgnoreCase(tableName, "truststore")) {
                    writer.write("#" + tableName + ":" + columnName);
                    writer.write("\n");
                } else {
                    writer.write(tableName + ":" + columnName);
                    writer.write("\n");
                }
            }
            // The writer is flushed but not closed, so the caller can write several tables to it
            // and must close it.
            writer.flush();
            return true;
        } catch (SQLException e) {
            return false;
        } catch (IOException e) {
            log.error("Could not write data for table {0}", tableName);
            return false;
        } finally {
            DataExportUtility.closeQuietly(rs);
            DataExportUtility.closeQuietly(stmt);
        }
    }

    /**
     * Gets the handler to the file to which all the table information has to be written
     */
    protected static Writer getWriter(String fileName) throws IOException {
        // Creates or truncates the file and wraps it without buffering or an explicit charset; the
        // caller owns the returned writer and must close it.
        PrintWriter writer = null;
        try {
            FileOutputStream fos = new FileOutputStream(new File(fileName));
            writer = new PrintWriter(fos);
            return writer;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Reads all the tables information that has to exported from the file.
     */
    protected boolean loadDataToExportFromGeneratedFile() {
        log.debug("Reading all tables information from file {0}", GENERATED_FILE_NAME);
        Map<String, Set<String>> localDataToExport = new HashMap<String, Set<String>>();
        InputStream in = null;
        try {
            in = new FileInputStream(new File(GENERATED_FILE_NAME));
            PropertiesConfiguration props = new PropertiesConfiguration();
            props.load(in);
            Iterator<String> itr = props.getKeys();
            while(itr.hasNext()) {
                String table = itr.next();
                // getList returns every value given for the key, so several "table:column" lines
                // for one table come back as one list of its columns.
                List<String> columns = (List<String>) (List<?>) props.getList(table);
                // Using a set collapses a column that is listed twice for the same table.
                Set<String> columnSet = new HashSet<String>();
                for (String columnName : columns) {
                    columnSet.add(columnName);
                }
                localDataToExport.put(table, columnSet);
            }
        } catch (Exception e) {
            log.error(e, "Error reading file {0}.", GENERATED_FILE_NAME);
            return false;
        }
        schemaMap = Collections.unmodifiableMap(localDataToExport);
        return true;
    }

}
