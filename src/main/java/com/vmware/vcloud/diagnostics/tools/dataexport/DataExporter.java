package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.crypto.IEncryption;
import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.install.BaseDatabaseContext;
import com.vmware.vcloud.common.install.EnvironmentUtils;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Exports the data of a database into a dump file: a zip archive with one entry per table, named
 * after the table, in the form {@link OracleDBImporter} and {@link SQLServerDBImporter} read.
 * Every row of the table is written with all its columns in table order; a column that is not to
 * be exported (a sensitive one) is written empty, and the import fills it with made-up data.
 * <p>
 * The columns to export come from a data file ("table:column" lines) or, without one, from the
 * database's schema. Categories name groups of tables (file {@value #CATEGORIES_FILE_NAME} in the
 * installation's etc directory, "category = table, table, ..."); given tables or categories
 * restrict the export to those tables.
 */
public class DataExporter {
    private static final Logger log = LoggerHelper.getLogger(DataExporter.class.getName());

    static final String CATEGORIES_FILE_NAME = "data-export-categories.properties";

    private final IEncryption encryptionService;

    private final Set<String> tables = new HashSet<String>();

    private final Map<String, Set<String>> categories = new HashMap<String, Set<String>>();

    private String exportSettingsFileLocation;

    private String dumpFile;

    private String dataFile;

    private PrintWriter printWriter = new PrintWriter(System.out, true);

    private BaseDatabaseContext databaseContext;

    private Map<String, Set<String>> dataToExport;

    private ExportSettings exportSettings;

    public DataExporter(IEncryption encryptionService) {
        if (encryptionService == null) {
            throw new NullPointerException("encryptionService");
        }
        this.encryptionService = encryptionService;
    }

    public IEncryption getEncryptionService() {
        return encryptionService;
    }

    public String getExportSettingsFileLocation() {
        return exportSettingsFileLocation;
    }

    public void setExportSettingsFileLocation(String exportSettingsFileLocation) {
        this.exportSettingsFileLocation = exportSettingsFileLocation;
    }

    /**
     * @return the tables the export is restricted to (none: all tables), modifiable
     */
    public Set<String> getTables() {
        return tables;
    }

    public void setTables(Set<String> tables) {
        if (tables != this.tables) {
            this.tables.clear();
            this.tables.addAll(tables);
        }
    }

    public void setDumpFile(String dumpFile) {
        this.dumpFile = dumpFile;
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
    }

    public void setPrintWriter(PrintWriter printWriter) {
        this.printWriter = printWriter;
    }

    public void setDatabaseContext(BaseDatabaseContext databaseContext) {
        this.databaseContext = databaseContext;
    }

    /**
     * Reads the categories of tables from the installation's categories file.
     */
    @SuppressWarnings("unchecked")
    public boolean loadDefaultCategories() {
        File file = new File(EnvironmentUtils.getVCloudHome(), "etc/" + CATEGORIES_FILE_NAME);
        try {
            PropertiesConfiguration props = new PropertiesConfiguration(file);
            for (Iterator<String> keys = props.getKeys(); keys.hasNext();) {
                String category = keys.next();
                Set<String> categoryTables = new HashSet<String>();
                for (Object table : props.getList(category)) {
                    categoryTables.add(table.toString().trim());
                }
                categories.put(category.toLowerCase(Locale.ROOT), categoryTables);
            }
        } catch (ConfigurationException e) {
            log.error(e, "Could not read the categories file {0}", file);
            printWriter.println("Could not read the categories file " + file);
            return false;
        }
        return true;
    }

    /**
     * Adds the tables of the given categories to the tables to export.
     *
     * @param categoryList comma separated category names
     * @return false if no category is given or one is unknown
     */
    public boolean parseCategories(String categoryList) {
        if (categoryList == null || categoryList.trim().isEmpty()) {
            printWriter.println("No categories given. Known categories: " + categories.keySet());
            return false;
        }
        for (String category : categoryList.split(",")) {
            Set<String> categoryTables = categories.get(category.trim().toLowerCase(Locale.ROOT));
            if (categoryTables == null) {
                printWriter.println("Unknown category " + category.trim() + ". Known categories: " + categories.keySet());
                return false;
            }
            tables.addAll(categoryTables);
        }
        return true;
    }

    /**
     * Reads the columns to export, from the data file or from the database's schema, and keeps
     * those of the chosen tables.
     */
    @SuppressWarnings("unchecked")
    public boolean loadDataToExport() {
        Map<String, Set<String>> columnsByTable = new TreeMap<String, Set<String>>(String.CASE_INSENSITIVE_ORDER);
        try {
            if (dataFile != null) {
                PropertiesConfiguration props = new PropertiesConfiguration(new File(dataFile));
                for (Iterator<String> keys = props.getKeys(); keys.hasNext();) {
                    String table = keys.next();
                    columnsByTable.put(table, new HashSet<String>((List<String>) (List<?>) props.getList(table)));
                }
            } else {
                Map<String, Set<String>> schema = DBSchemaLoaderFactory.createDBSchemaLoader(getDatabaseType())
                        .loadSchema(databaseContext);
                if (schema == null) {
                    return false;
                }
                columnsByTable.putAll(schema);
            }
        } catch (Exception e) {
            log.error(e, "Could not load the data to export");
            printWriter.println("Could not load the data to export: " + e.getMessage());
            return false;
        }
        if (!tables.isEmpty()) {
            Set<String> chosen = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
            chosen.addAll(tables);
            columnsByTable.keySet().retainAll(chosen);
            for (String table : tables) {
                if (!columnsByTable.containsKey(table)) {
                    printWriter.println("Table " + table + " has no columns to export; it is left out");
                }
            }
        }
        dataToExport = columnsByTable;
        return true;
    }

    /**
     * Reads the row limits and orders of the tables from the export settings file.
     */
    public boolean loadExportSettings() {
        try {
            exportSettings = new ExportSettings(new HierarchicalINIConfiguration(new File(exportSettingsFileLocation)));
        } catch (ConfigurationException e) {
            log.error(e, "Could not read the export settings {0}", exportSettingsFileLocation);
            return false;
        }
        log.debug("Export settings: {0}", exportSettings);
        return true;
    }

    /**
     * Writes the dump file.
     *
     * @return false if it could not be written or a table could not be read
     */
    public boolean exportTables() {
        try {
            DatabaseType databaseType = getDatabaseType();
            DBQueryGenerator queryGenerator =
                    DBQueryGeneratorFactory.createDBQueryGenerator(databaseType, dataToExport, exportSettings);
            DBMetaQueryGenerator metaQueryGenerator = DBQueryGeneratorFactory.createMetaDBQueryGenerator(databaseType);
            Connection conn = databaseContext.getConnection();
            try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(dumpFile)))) {
                for (Map.Entry<String, Set<String>> table : dataToExport.entrySet()) {
                    if (table.getValue().isEmpty()) {
                        continue;
                    }
                    printWriter.println("Exporting table " + table.getKey());
                    zip.putNextEntry(new ZipEntry(table.getKey() + ".dat"));
                    int rows = exportTable(conn, table.getKey(), table.getValue(),
                            metaQueryGenerator.generateMetaDataQuery(table.getKey()),
                            queryGenerator.generateSelectQuery(table.getKey()), zip);
                    zip.closeEntry();
                    log.debug("Exported {0} rows of table {1}", rows, table.getKey());
                }
            }
        } catch (SQLException | IOException | RuntimeException e) {
            log.error(e, "Export failed");
            printWriter.println("Export failed: " + e.getMessage());
            return false;
        }
        printWriter.println("Data exported to " + dumpFile);
        return true;
    }

    private static int exportTable(Connection conn, String table, Set<String> exportedColumns, String metaQuery,
            String selectQuery, OutputStream out) throws SQLException, IOException {
        List<String> tableColumns = new ArrayList<String>();
        try (Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(metaQuery)) {
            ResultSetMetaData meta = rs.getMetaData();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                tableColumns.add(meta.getColumnName(i));
            }
        }
        Set<String> exported = new HashSet<String>();
        for (String column : exportedColumns) {
            exported.add(column.toLowerCase(Locale.ROOT));
        }
        int rows = 0;
        try (Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(selectQuery)) {
            while (rs.next()) {
                for (String column : tableColumns) {
                    String value = exported.contains(column.toLowerCase(Locale.ROOT)) ? rs.getString(column) : null;
                    byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
                    out.write(DataExportUtility.generateByte(bytes.length));
                    out.write(bytes);
                }
                rows++;
            }
        }
        return rows;
    }

    private DatabaseType getDatabaseType() throws SQLException {
        return DatabaseType.getDatabaseType(databaseContext.getConnection().getMetaData().getURL());
    }
}
