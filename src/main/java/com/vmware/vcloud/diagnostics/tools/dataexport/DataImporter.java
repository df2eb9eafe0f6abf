/*
 * Standalone entry point that reads a directory of per-table dump files and loads them into the
 * database named in global properties. main processes -properties into the static dbProperties and
 * -dumpLocation into the instance, connects through DataExportUtility, and calls importTables.
 * importTables hands each regular file, with one shared constraint list, to a DBImporter chosen
 * for the database type. After all files are processed, constraints are re-enabled in two passes:
 * the second pass retries those the first pass put on a try-again list. Counts of successful,
 * skipped and partially imported tables are then printed, and most failures end the process with
 * status 1.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.crypto.IEncryption;
import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.install.BaseDatabaseContext;
import com.vmware.vcloud.common.install.EnvironmentUtils;
import com.vmware.vcloud.common.install.impl.AbstractDatabaseContext;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * This utility takes a folder of table dump files and imports them into
 * the database. The autocommit property of the database connection is set
 * to true, and hence, a table full of data is imported at a time.
 */
public class DataImporter {
    private static final Logger log = LoggerHelper.getLogger(DataImporter.class.getName());

    /**
     * Static, so it is set by initializeProperties from the static argument-processing path. It
     * stays null without -properties and is passed to connectToDatabase as it is.
     */
    private static Properties dbProperties;

    private final IEncryption encryptionService;

    private final AbstractConfiguration localConfiguration;

    /**
     * Directory holding the dump files, one table per file; set from -dumpLocation and never empty
     * once set.
     */
    private String dumpLocation;

    private BaseDatabaseContext databaseContext;

    public DataImporter(AbstractConfiguration localConfiguration, IEncryption encryptionService) {
        // Both dependencies are required; a null throws NullPointerException with the parameter's
        // name as its message.
        if (localConfiguration == null) {
            throw new NullPointerException("localConfiguration");
        }
        if (encryptionService == null) {
            throw new NullPointerException("encryptionService");
        }
        this.localConfiguration = localConfiguration;
        this.encryptionService = encryptionService;
    }

    public static void main(String[] args) {
        log.debug("DataImporter is called on {0}", new Long(System.currentTimeMillis()));
        PrintWriter printWriter = new PrintWriter(System.out, true);
        // Exits at once when no arguments are given; the options themselves are checked later by
        // processArguments.
        if (!checkValidUsage(args)) {
            System.exit(1);
        }
        PropertiesConfiguration globalProperties;
        try {
            globalProperties = EnvironmentUtils.getGlobalProperties();
        } catch (IllegalStateException e) {
            log.error(e, "Error loading global.properties file");
            System.exit(1);
            // The return after System.exit satisfies Java's definite-assignment rule for
            // globalProperties below.
            return;
        }
        // The encryption manager is configured from global properties before the default encrypter
        // is fetched for the importer.
        EncryptionManager.configure(globalProperties);

        String jdbcUrl = globalProperties.getString("database.jdbcUrl");

        // Get database type
        DatabaseType databaseType = DatabaseType.getDatabaseType(jdbcUrl);

        DataImporter dataImporter = new DataImporter(globalProperties,
                EncryptionManager.getDefaultEncrypter());

        // Process the arguments
        CommandLine line = parseArguments(args);
        // parseArguments returns null when the parser throws, for example on an unknown option or
        // a -dumpLocation with no value.
        if (line == null) {
            // Parsing failed and was logged; report it on the output stream too
            printWriter.println("Could not process the arguments. Exiting");
            System.exit(1);
            return;
        }
        if (!processArguments(line, dataImporter)) {
            // Could not process arguments successfully, report it on the output stream
            printWriter.println("Could not process the arguments. Exiting");
            System.exit(1);
        }
        // Created after argument processing, so a bad -properties file exits before any context is
        // made.
        BaseDatabaseContext databaseContext = AbstractDatabaseContext.create(databaseType);
        // cleanUp in finally runs on normal return or an exception, but not after a System.exit
        // call inside the try.
        try {
            if (!DataExportUtility.connectToDatabase(databaseContext,
                    dataImporter.encryptionService, globalProperties, dbProperties)) {
                // connection failed, log it and report it on the output stream
                log.error("Could not connect to database.");
                printWriter.println("Could not connect to database. Exiting");
                System.exit(1);
            }
            dataImporter.setDatabaseContext(databaseContext);

            // ready to import
            boolean success = dataImporter.importTables(databaseType, printWriter);
            if (!success) {
                log.error("Could not import tables");
                System.exit(1);
            }
        } finally {
            DataExportUtility.cleanUp(databaseContext);
        }
    }

    /*
     * Loads the tables from the dump files location
     */
    private File[] loadTablesFromDump(String dumpLocation) {
        // isDirectory is false for a missing path too, so both cases return null. The returned
        // entries include subdirectories, and listFiles gives no guaranteed order, so tables are
        // imported in no fixed order.
        File dir = new File(dumpLocation);
        File[] tableFiles = null;
        if (dir.isDirectory()) {
            tableFiles = dir.listFiles();
        } else {
            log.error("Dump files location {0} is not a directory.", dumpLocation);
            return null;
        }
        return tableFiles;
    }

    /*
     * Initializes the properties from the file given
     */
    private static boolean initializeProperties(String propertiesFile) {
        // Replaces the static dbProperties with the file's contents and validates them. A read
        // error or failed validation returns false, which processArguments passes up so that main
        // exits.
        try {
            FileInputStream fin = new FileInputStream(new File(propertiesFile));
            dbProperties = new Properties();
            dbProperties.load(fin);
            if(!DataExportUtility.arePropertiesValid(dbProperties)) {
                log.error("Validation failed for property file {0}", propertiesFile);
                return false;
            }
        } catch (IOException e) {
            log.error(e, "Error reading the login properties file. Error is {0}", e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Set a database context to populate
     */
    public void setDatabaseContext(BaseDatabaseContext databaseContext) {
        if (databaseContext == null) {
            throw new IllegalArgumentException("databaseContext cannot be null");
        }
        this.databaseContext = databaseContext;
    }

    /**
     * Set the location of the dump file
     */
    public void setDumpLocation(String dumpLocation) {
        // Rejects null and ""; a string of spaces is accepted.
        if (dumpLocation == null || StringUtils.isEmpty(dumpLocation)) {
            throw new IllegalArgumentException("dumpLocation cannot be null or empty");
        }
        this.dumpLocation = dumpLocation;
    }

    public String getDumpLocation() {
        return this.dumpLocation;
    }

    private static CommandLine parseArguments(String[] args) {
        // -properties (optional argument)
        OptionBuilder.withArgName("properties file");
        OptionBuilder.hasOptionalArg();
        OptionBuilder.withDescription("absolute path of properties file");
        // OptionBuilder keeps static state, so each option's settings must be finished by create()
        // before the next option is started.
        Option propertiesArg = OptionBuilder.create("properties");

        // -dumpLocation
        OptionBuilder.withArgName("dump file");
        // -dumpLocation requires a value, so "-dumpLocation" alone makes parse throw
        // MissingArgumentException, which is logged and turns into a null result.
        OptionBuilder.hasArg();
        OptionBuilder.withDescription("absolute path of dump file");
        Option dumpLocationArg = OptionBuilder.create("dumpLocation");
        Options options = new Options();
        options.addOption(propertiesArg);
        options.addOption(dumpLocationArg);

        // Parse the command line arguments
        CommandLineParser parser = new GnuParser();
        CommandLine line = null;
        try {
            line = parser.parse(options, args);
        } catch (ParseException e1) {
            log.error("Parsing of arguments failed. Reason: {0}", e1.getMessage());
        }
        return line;
    }

    private static boolean processArguments(CommandLine line, DataImporter dataImporter) {
        // -properties
        if (line.hasOption("properties")) {
            // A bare -properties is ignored and leaves dbProperties null.
            String propertiesFile = line.getOptionValue("properties");
            if (propertiesFile != null) {
                if (!initializeProperties(propertiesFile)) {
                    return false;
                }
            }
        }
        // -dumpLocation
        if (line.hasOption("dumpLocation")) {
            // An empty value makes setDumpLocation throw IllegalArgumentException instead of
            // returning false.
            dataImporter.setDumpLocation(line.getOptionValue("dumpLocation"));
        } else {
            log.error("Usage Error, missing required argument, -dumpLocation");
            return false;
        }
        return true;
    }

    private static boolean checkValidUsage(String[] args) {
        // Only guards against an empty array; "-properties x" without -dumpLocation passes here
        // and fails in processArguments.
        if (args.length < 1) {
            log.error("Usage Error, missing required argument, -dumpFileLocation");
            return false;
        }
        return true;
    }

    /**
     * Imports each regular file in the dump directory as one table, re-enables constraints, closes
     * the connection and prints a summary. It returns false only when there is no connection or a
     * file cannot be opened.
     */
    private boolean importTables(DatabaseType databaseType, PrintWriter printWriter) {
        Set<String> skippedTables = new HashSet<String>();
        Set<String> successTables = new HashSet<String>();
        File[] tableFiles = loadTablesFromDump(dumpLocation);
        // A location that is not a directory ends the process here instead of returning false.
        if (tableFiles == null) {
            log.error("Dump file location {0} is not proper.", dumpLocation);
            printWriter.println("Dump file location " + dumpLocation + " is not a directory. Exiting");
            System.exit(1);
        }
        Connection conn = databaseContext.getConnection();
        if (conn == null) {
            log.error("Error:Could not get database connection");
            return false;
        }

        try {
            // With autocommit on, each statement commits on its own. A failure to set it is only
            // logged at debug level, and the import continues.
            conn.setAutoCommit(true);
        } catch (SQLException e1) {
            //TODO: report this error to user. 
            log.debug("Could not set autocommit for database connection to true");
        }

        DBImporter dbImporter = DBImporterFactory.createDatabaseImporter(conn, databaseType);
        // Checked only when the JVM runs with assertions enabled (-ea).
        assert dbImporter != null : "dbImporter cannot be null";
        ArrayList<String> constraintList = new ArrayList<String>();
        ArrayList<String> tryAgainList = new ArrayList<String>();

        for (File fileToImport : tableFiles) {
            // The table name is the file name up to its first dot: "vm.dat" gives "vm", "a.b.csv"
            // gives "a", and ".hidden" gives "".
            String tablename = fileToImport.getName().split("\\.")[0];
            // Subdirectories are skipped; the name computed above is used only for logging and the
            // summary sets.
            if (!fileToImport.isFile()) {
                log.debug("Skipping directory {0} ..", fileToImport.getName());
                continue;
            }
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            try {
                fis = new FileInputStream(fileToImport);
                bis = new BufferedInputStream(fis);
            } catch (IOException e) {
                log.error(e, "Error found during import of table {0}", tablename);
                return false;
            }
            // constraintList is shared by every table, so entries from all imports build up for
            // the re-enable passes after the loop.
            if (!dbImporter.importTable(fileToImport, constraintList)) {
                log.error("Import failed for table {0}. Skipping this table", tablename);
                skippedTables.add(tablename);
                IOUtils.closeQuietly(bis);
                IOUtils.closeQuietly(fis);
                continue;
            }
            successTables.add(tablename);
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(fis);
        } // end of import all tables

        // Enable all disabled constraints.
        dbImporter.enableTableConstraints(constraintList, tryAgainList);

        // Retry the constraints that could not be enabled in the first pass.
        dbImporter.enableTableConstraints(tryAgainList, null);
        // The connection is closed only after both constraint passes, which use it. A close error
        // is only logged and does not change the true result.
        try {
            conn.close();
        } catch (SQLException e) {
            log.error(e, "Could not close the DB connection.");
        }
        // The summary goes straight to System.out, not to the printWriter parameter; the partial
        // count comes from the importer's own tracking.
        System.out.println("Import completed. " + successTables.size() + " tables successfully imported");
        System.out.println(skippedTables.size() + " tables skipped");
        System.out.println(dbImporter.getPartialImportedCount() + " tables partially imported");
        log.debug("Import completed. Tables skipped are: {0}", skippedTables.toString());
        log.debug("Tables partially imported are {0}", dbImporter.getPartialImportedTables());
        // Returns true even when some tables were skipped or only partly imported.
        return true;
    } // end of importTables method
} // end of class DataImporter
