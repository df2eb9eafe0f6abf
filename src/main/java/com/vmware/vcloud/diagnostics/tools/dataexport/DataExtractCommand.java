/*
 * Implements the dbextract tool command: it warns that the output may hold sensitive data, asks
 * for a yes/no confirmation, and then drives a DataExporter through a database export. doCommand
 * reads the JDBC URL from global properties to pick a database type, builds the exporter, and
 * calls configureExporter to apply the command-line options. An optional -properties file can
 * replace the connection properties and the database type, which are held in the dbProperties and
 * databaseType fields. It then connects, hands the context to the exporter, and runs
 * loadDataToExport, loadExportSettings and exportTables in that order. Most failures end the
 * process through System.exit with an ExitReason code.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.install.BaseDatabaseContext;
import com.vmware.vcloud.common.install.EnvironmentUtils;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.common.install.impl.AbstractDatabaseContext;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.configuration.PropertiesConfiguration;

public class DataExtractCommand extends AbstractToolCommand {
    /**
     * Matched case-insensitively by handles(), and passed as the command name to the help object.
     */
    private static final String COMMAND_NAME = "dbextract";

    /**
     * Static help instance; the constructor builds its own separate DataExtractCommandHelp rather
     * than reusing this one.
     */
    public static final ToolCommandHelp COMMAND_HELP = new DataExtractCommandHelp();

    private static final Logger log = LoggerHelper.getLogger(DataExtractCommand.class.getName());

    /**
     * Type used to create the database context. doCommand sets it from the JDBC URL, and
     * configureExporter overwrites it with the db-type entry when a valid -properties file is
     * given.
     */
    private DatabaseType databaseType;

    /**
     * Connection properties loaded from -properties. They stay null when that option is absent or
     * has no value, and are passed as they are to DataExportUtility.connectToDatabase along with
     * the global properties.
     */
    private Properties dbProperties;

    private static final class DataExtractCommandHelp extends AbstractToolCommandHelp {

        public DataExtractCommandHelp() {
            super(COMMAND_NAME);
        }

        @Override
        public String getDescription() {
            return "Exports the data from the given set of tables";
        }

        @Override
        public void print(PrintWriter printWriter) {
            // Sets the help width to 200 columns before the base class prints, so the long option
            // descriptions get that width.
            super.setMaxHelpWidth(200);
            super.print(printWriter);
        }

        @Override
        public Options getCommandLineOptions() {
            // OptionBuilder keeps its settings in static state, so each
            // withArgName/hasArg/withDescription group must end with its create() call before the
            // next option is started.
            OptionBuilder.withArgName("tables");
            // With an optional argument, -tables may be given bare; getOptionValue then returns
            // null, and configureExporter checks for that.
            OptionBuilder.hasOptionalArg();
            OptionBuilder.withDescription("comma separated list of tables");
            Option tablesArg = OptionBuilder.create("tables");

            // -categories
            OptionBuilder.withArgName("categories");
            OptionBuilder.hasOptionalArg();
            OptionBuilder.withDescription("comma separated list of categories");
            Option categoriesArg = OptionBuilder.create("categories");

            // -properties (optional argument)
            OptionBuilder.withArgName("properties file");
            OptionBuilder.hasOptionalArg();
            OptionBuilder.withDescription("absolute path of properties file");
            Option propertiesArg = OptionBuilder.create("properties");

            // -dumpFile (mandatory)
            OptionBuilder.withArgName("dump file");
            // Unlike the other options, -dumpFile takes a required value, but it is not marked
            // required here; its presence is enforced in configureExporter.
            OptionBuilder.hasArg();
            OptionBuilder.withDescription("absolute path of dump file");
            Option dumpFileArg = OptionBuilder.create("dumpFile");

            // -dataFile (optional)
            OptionBuilder.withArgName("data-to-export properties file");
            OptionBuilder.hasOptionalArg();
            OptionBuilder.withDescription("absolute path of data-to-export properties");
            Option dataToExportFileArg = OptionBuilder.create("dataFile");

            // -exportSettingsFile (optional)
            OptionBuilder.withArgName("data-export-settings properties file");
            OptionBuilder.hasOptionalArg();
            OptionBuilder.withDescription("absolute path of data-export-settings properties");
            Option exportSettingsFileArg = OptionBuilder.create("exportSettingsFile");
            // The plain -h/--help flag is added alongside the built options.
            Options options = new Options();
            options.addOption("h", "help", false, "print this message");
            options.addOption(propertiesArg);
            options.addOption(dataToExportFileArg);
            options.addOption(exportSettingsFileArg);
            options.addOption(dumpFileArg);
            options.addOption(categoriesArg);
            options.addOption(tablesArg);
            return options;
        }
    }

    public DataExtractCommand() {
        super(new DataExtractCommandHelp());
    }

    /**
     * Applies the parsed sub-command options to the exporter and returns false at the first
     * problem, which doCommand turns into an exit with ExitReason.OTHER. -dumpFile is checked
     * first because it is the one mandatory option; the others change the exporter only when
     * present.
     */
    private boolean configureExporter(DataExporter dataExporter) {
        CommandLine line = this.getSubCommandLine();
        PrintWriter printWriter = this.getPrintWriter();

        // -dumpFile
        if (!line.hasOption("dumpFile")) {
            printWriter.println("ERROR: Required arguments are missing");
            return false;
        }

        // Check if -tables is valid argument
        if (line.hasOption("tables")) {
            String tablesList = line.getOptionValue("tables");
            if (tablesList != null) {
                // Splits on commas without trimming, so "a,b" gives a and b, while "a, b" gives
                // "a" and " b". Trailing empty pieces are dropped by split, so "a,b," also yields
                // two names.
                String[] listOfTablesToExport = tablesList.split("\\,");
                // Names are merged into the set returned by getTables, so a repeated name
                // collapses to one entry, and the result is handed back through setTables.
                Set<String> tableSet = dataExporter.getTables();
                int tableCount = 0;
                while (tableCount < listOfTablesToExport.length) {
                    tableSet.add(listOfTablesToExport[tableCount]);
                    tableCount++;
                }
                // set table list to data exporter.
                dataExporter.setTables(tableSet);
            }
        }

        // Check if -categories is valid argument
        if (line.hasOption("categories")) {
            // Load the categories from the default categories file
            if(!dataExporter.loadDefaultCategories()) {
                return false;
            } 
            // Default categories are loaded before the user's list is parsed. The raw option value
            // is passed on, and it is null when -categories has no argument.
            String categories = line.getOptionValue("categories");
            // parse the categories
            if(!dataExporter.parseCategories(categories)) {
                return false;
            }
        }

        // Check if -properties is valid argument
        if (line.hasOption("properties")) {
            String propertiesFile = line.getOptionValue("properties");
            if (propertiesFile != null) {
                // parseProperties either returns a loaded Properties object or terminates the
                // process.
                Properties props = parseProperties(propertiesFile);

                if (props == null) {
                    log.debug("Properties file is null. "
                            + "DataExporter will use global.properties to connect to db");
                } else {
                    // Validation runs before db-type is read, so a file that fails validation is
                    // rejected before its type is looked at.
                    if (!DataExportUtility.arePropertiesValid(props)) {
                        log.error("Validation failed for properties file {0}", propertiesFile);
                        printWriter.println("Validation failed for properties file:" + propertiesFile);
                        return false;
                    }
                    String databaseTypeString = props.getProperty("db-type");
                    this.dbProperties = props;
                    try {
                        // db-type is trimmed and upper-cased before the enum lookup, so " abc " is
                        // looked up as "ABC". An unknown name throws IllegalArgumentException and
                        // rejects the configuration. A valid name overrides the type doCommand
                        // derived from the JDBC URL.
                        this.databaseType = DatabaseType.valueOf(databaseTypeString.trim()
                                .toUpperCase());
                    } catch (IllegalArgumentException e) {
                        log.error("Invalid db type is provided {0}", databaseTypeString);
                        printWriter.println("Invalid db type is provided: " + databaseTypeString);
                        return false;
                    }
                }
            }
        }

        // Set the dump file from -dumpFile.
        if (line.hasOption("dumpFile")) {
            // Reached only when -dumpFile is present, since its absence returned false at the top.
            dataExporter.setDumpFile(line.getOptionValue("dumpFile"));
        }

        // Check if -dataFile is valid argument. Not mandatory.
        if (line.hasOption("dataFile")) {
            String dataFile = line.getOptionValue("dataFile");
            // A bare -dataFile sets nothing on the exporter and only shows a message, so it
            // behaves as if no data file had been given.
            if (dataFile != null) {
                dataExporter.setDataFile(dataFile);
                log.debug("Data properties file is provided. Using {0} for masking", dataFile);
            } else {
                logAndPrint("Data properties file is not provided. "
                        + "Tool will autogenerate the file from database in /tmp directory.");
            }
        }

        // For -exportSettingsFile
        if (line.hasOption("exportSettingsFile")) {
            String exportSettingsFile = line.getOptionValue("exportSettingsFile");
            // Unlike -dataFile, a bare -exportSettingsFile is an error and aborts configuration.
            if (exportSettingsFile == null) {
                logAndPrint("Export properties file provided is null.");
                return false;
            } else {
                dataExporter.setExportSettingsFileLocation(exportSettingsFile);
                log.debug(
                        "Data export settings file is provided. Using {0} for configuring data extraction.",
                        exportSettingsFile);
            }
        }

        //Set export settings file Location to default if not provided from command line.
        if (dataExporter.getExportSettingsFileLocation() == null) {
            // Fills in the environment's default settings file when no location was set, so
            // loadExportSettings in doCommand has a location to read even without the option.
            String exportSettingsFileLocation = EnvironmentUtils.getDefaultDataExportSettingsFile();
            dataExporter.setExportSettingsFileLocation(exportSettingsFileLocation);
        }
        return true;
    }

    /**
     * Loads a properties file. On any IOException, including a missing file, it prints a message
     * and ends the process with status 1 instead of returning, so callers only receive a loaded
     * Properties object.
     */
    private Properties parseProperties(String propertiesFileLocation) {	
    	log.debug("Parsing properties from file {0}", propertiesFileLocation);
        File propertiesFile = new File(propertiesFileLocation);
        Properties properties = new Properties();
        try {
            FileInputStream in = new FileInputStream(propertiesFile);
            properties.load(in);
        } catch (IOException e) {
            log.error(e, "Unable to load property file {0}.", propertiesFileLocation);
            PrintWriter printWriter = this.getPrintWriter();
            printWriter.println("Unable to load file from given location: "
                    + propertiesFileLocation);
            System.exit(1);
        }
        return properties;
    }

    @Override
    public boolean handles(String commandName) {
        // Lower-cases the requested name, so "DBEXTRACT" and "DbExtract" both select this command.
        // commandName must not be null.
        return COMMAND_NAME.equals(commandName.toLowerCase());
    }

    @Override
    public boolean isCellJmxConnectionRequired() {
        // The command works through its own database connection and asks for no JMX connection to
        // a cell.
        return false;
    }

    @Override
    protected ExitCode doCommand() throws Exception {
        PrintWriter printWriter = this.getPrintWriter();

        // Print warning
        printWriter
                .println("This utility outputs data from your vCloud Director system that may contain sensitive data.");
        // proceed starts false, so an IOException while reading the answer counts as "no" and the
        // process exits.
        boolean proceed = false;
        InputUtils inputUtils = new InputUtils();
        inputUtils.setPrintWriter(printWriter);
        try {
            proceed = inputUtils.readYesNo(
                    "Do you want to continue and output the data (y/n)?",
                    1);
        } catch (IOException e) {
            log.error(e, "Could not receive input from user");
        }
        if (!proceed) {
            logAndPrint("User did not want to proceed to exporting data");
            // Declining ends the process with the INVALID_OPTION_VALUE code, not with success.
            System.exit(ExitReason.INVALID_OPTION_VALUE.code());
        }
        printWriter.println("Exporting data now. Please wait for the process to finish");

        PropertiesConfiguration globalProperties = null;
        try {
            globalProperties = EnvironmentUtils.getGlobalProperties();
        } catch (IllegalStateException e) {
            log.error(e, "Could not read global properties file");
            System.exit(ExitReason.IO_ERROR.code());
        }

        // globalProperties is used here only after a successful read, because the catch above
        // exits the process.
        String jdbcUrl = globalProperties.getString("database.jdbcUrl");

        // Get database type
        databaseType = DatabaseType.getDatabaseType(jdbcUrl);

        DataExporter dataExporter = new DataExporter(EncryptionManager.getDefaultEncrypter());
        // Set the print writer of invoking command
        dataExporter.setPrintWriter(printWriter);

        try {
            // Called only for its check; an unset or empty home throws IllegalStateException and
            // exits with ENV_NOT_OK, and the returned value is not used.
            EnvironmentUtils.getVCloudHome();
        } catch (IllegalStateException e) {
            logAndPrint("VCLOUD_HOME is not set or is empty");
            System.exit(ExitReason.ENV_NOT_OK.code());
        }
        
        if (!configureExporter(dataExporter)) {
            logAndPrint("Could not configure the exporter");
            System.exit(ExitReason.OTHER.code());
        }
        // The context is created after configuration, so it uses the type that db-type in
        // -properties may have overridden.
        BaseDatabaseContext databaseContext = AbstractDatabaseContext.create(databaseType);

        // cleanUp in the finally block runs when this block returns or throws. The System.exit
        // calls inside stop the JVM, and the finally block does not run on those paths.
        try {
            // Connect to database
            if (!DataExportUtility.connectToDatabase(databaseContext,
                    dataExporter.getEncryptionService(), globalProperties, this.dbProperties)) {
                logAndPrint("Could not connect to database.");
                System.exit(ExitReason.DATABASE_CONNECTION_FAILURE.code());
            }

            // The exporter receives the context only after a successful connection, and the load
            // and export steps below depend on it in this order.
            dataExporter.setDatabaseContext(databaseContext);

            if (!dataExporter.loadDataToExport()) {
                logAndPrint("Could not load data to export from file or database");
                System.exit(ExitReason.IO_ERROR.code());
            }

            if (!dataExporter.loadExportSettings()) {
                logAndPrint("Could not load data export settings from "
                        + dataExporter.getExportSettingsFileLocation());
                System.exit(ExitReason.IO_ERROR.code());
            }

            // Export the tables now
            if (!dataExporter.exportTables()) {
                logAndPrint("Export process failed");
                System.exit(ExitReason.OTHER.code());
            }
        } finally {
            // disconnect from database
            DataExportUtility.cleanUp(databaseContext);
        }
        return ExitReason.SUCCESS;
    }

    /**
     * Logs the raw pattern at debug level and prints the MessageFormat-expanded text.
     * MessageFormat treats single quotes and braces specially, so a message containing "can't"
     * would print as "cant".
     */
    public void logAndPrint(String message, Object... args) {
        log.debug(message, args);
        String fs = MessageFormat.format(message, args);
        getPrintWriter().println(fs);
    }
}
