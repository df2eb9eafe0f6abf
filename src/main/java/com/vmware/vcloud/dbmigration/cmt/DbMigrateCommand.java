/*
 * Implements the dbmigrate tool command, which copies the cell's configured database into a
 * PostgreSQL database named on the command line. doCommandInternal returns at once when the
 * locally configured JDBC URL already points at PostgreSQL. Otherwise it gathers the target
 * connection settings from options or prompts, builds the target JDBC URL, decrypts the source
 * password from the local configuration and hands both ends to DbMigrator. After a successful
 * migration, tryReconfigure either reconfigures the server group's cells over a supplied private
 * key or prints the reconfigure-database instructions. The Spring-injected fields must be
 * populated before the command runs.
 */
package com.vmware.vcloud.dbmigration.cmt;

import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.cmt.DatabaseInputUtils;
import com.vmware.vcloud.common.configuration.GlobalConfigurationUtils;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.db.AbstractDatabaseURLFactory;
import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.db.SecureDatabaseURLFactory;
import com.vmware.vcloud.common.install.cmt.AbstractDatabaseToolCommand;
import com.vmware.vcloud.common.install.cmt.ReconfigureDatabaseCommand;
import com.vmware.vcloud.configure.CellParameters;
import com.vmware.vcloud.dbmigration.DbMigrator;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.configuration.AbstractConfiguration;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Performs database migration from MSSQL or Oracle to PostgreSQL.
 */
public class DbMigrateCommand extends AbstractDatabaseToolCommand {
    private static final Logger log = LoggerHelper.getLogger(DbMigrateCommand.class.getName());
    private static final String COMMAND_NAME = "dbmigrate";
    private static final String HELP_FLAG = "h";
    private static final String VERBOSE_FLAG = "verbose";
    /**
     * Used when no port option is given.
     */
    private static final int DEFAULT_POSTGRES_PORT = 5432;
    /**
     * Printed after a successful migration when no private key path is supplied; it ends with the
     * absolute path of the reconfigure-database command.
     */
    private static final String RECONFIGURE_HELP_OUTPUT = "To start using this database, run the cell-management-tool reconfigure-database command on each cell in your server group by executing the following command with the migrated database's connection properties:\n" +
            ReconfigureDatabaseCommand.COMMAND_ABSOLUTE_PATH;

    /**
     * Target connection settings, written by doCommandInternal on each run and read only within
     * it.
     */
    private String targetHost;
    private int targetPort;
    private String targetUser;
    private String targetPassword;
    private String targetName;

    /**
     * Local cell configuration; it supplies the source JDBC URL, username, encrypted password and
     * the primary cell IP.
     */
    @Autowired
    private AbstractConfiguration localConfiguration;
    @Autowired
    private GlobalConfigurationUtils globalConfigurationUtils;
    @Autowired
    private InputUtils inputUtils;

    private static final class DbMigrateCommandHelp extends AbstractToolCommand.AbstractToolCommandHelp {
        public DbMigrateCommandHelp() {
            super(COMMAND_NAME);
        }

        public String getDescription() {
            return "Migrates data from configured MS_SQL or ORACLE database instance to the specified POSTGRES DB instance.";
        }

        /**
         * Short names such as dbuser double as the option keys read in doCommandInternal.
         * database-ssl takes a value instead of acting as a plain switch, and private-key-path
         * selects group-wide reconfiguration.
         */
        public Options getCommandLineOptions() {
            Options options = new Options();
            options.addOption(HELP_FLAG, "help", false, "print this message");
            options.addOption("dbuser", "database-user", true, "target PostgreSQL database username");
            options.addOption("dbpassword", "database-password", true, "target PostgreSQL database password [OPTIONAL]");
            options.addOption("dbhost", "database-host", true, "target PostgreSQL database host");
            options.addOption("dbport", "database-port", true, "target PostgreSQL database port");
            options.addOption("dbname", "database-name", true, "target PostgreSQL database name");
            options.addOption(null, "database-ssl", true, "[OPTIONAL] target PostgreSQL database uses SSL");
            options.addOption(null, VERBOSE_FLAG, false, "[OPTIONAL] enable verbose output");
            options.addOption(null, "private-key-path", true, "[OPTIONAL] absolute path of private key that has had its public key added to the authorized_keys of other cells in the server group." +
                    " When you use this option, all cells in the server group will have their database connection properties updated following a successful migration.");
            return options;
        }
    }

    public boolean handles(String commandName) {
        // Case-insensitive match: the incoming name is lowercased before comparison, so DBMIGRATE
        // is handled too.
        return COMMAND_NAME.equals(commandName.toLowerCase());
    }

    @Override
    protected ExitReason doCommandInternal() throws Exception {
        // Checked before options are parsed, so with a PostgreSQL source even -h returns SUCCESS
        // without printing help.
        if (DatabaseType.getDatabaseType(localConfiguration.getString("database.jdbcUrl")).equals(DatabaseType.POSTGRES)) {
            LoggerHelper.logAndAlwaysPrintln(getPrintWriter(),  log, LogLevel.INFO,
                    "Source database type is already PostgreSQL. No migration needed.");
            return ExitReason.SUCCESS;
        }

        CommandLine subCommandLine = getSubCommandLine();
        DatabaseInputUtils dbUtils = new DatabaseInputUtils(false);

        if (subCommandLine.hasOption(HELP_FLAG)) {
            return usage();
        }

        targetUser = dbUtils.getDatabaseUsername(subCommandLine);
        targetHost = dbUtils.getDatabaseHostname(subCommandLine);
        // Falls back to DEFAULT_POSTGRES_PORT when no port option is given.
        targetPort = dbUtils.getDatabasePort(subCommandLine, DEFAULT_POSTGRES_PORT);
        targetName = dbUtils.getDatabaseName(subCommandLine, DatabaseType.POSTGRES);
        // Without a dbpassword option the password is read interactively; this runs ahead of the
        // check for the three required values.
        targetPassword = subCommandLine.hasOption("dbpassword") ?
                subCommandLine.getOptionValue("dbpassword") :
                readPasswordFromUserInput("Target DB - Enter password: ");

        // Only user, host and name are required here; the password is not checked at this point.
        if (targetUser == null || targetHost == null || targetName == null) {
            return usage();
        }

        // SSL is on only when the option is present and its value parses as true, ignoring case.
        // Any other value, such as yes, leaves it off.
        boolean sslEnabled = subCommandLine.hasOption("database-ssl") &&
                Boolean.parseBoolean(subCommandLine.getOptionValue("database-ssl"));

        String targetJdbcUrl = createJdbcUrl(targetHost, targetPort, targetName, sslEnabled);
        // The source password is stored encrypted in the local configuration and decrypted with
        // the default encrypter; the target password is passed as entered.
        String sourcePassword = EncryptionManager.getDefaultEncrypter().Decrypt(localConfiguration.getString("database.password"));
        DbMigrator dbMigrator = new DbMigrator(localConfiguration.getString("database.jdbcUrl"),
            localConfiguration.getString("database.username"), sourcePassword, targetJdbcUrl,
            targetUser, targetPassword, subCommandLine.hasOption(VERBOSE_FLAG));
        // A false result maps to ExitReason.OTHER and skips reconfiguration entirely.
        boolean success = dbMigrator.migrate();

        return success ?
            tryReconfigure(subCommandLine, dbMigrator) :
            ExitReason.OTHER;
    }

    private ExitReason tryReconfigure(CommandLine subCommandLine, DbMigrator migrator) throws Exception {
        if (subCommandLine.hasOption("private-key-path")) {
            LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), log, LogLevel.INFO,
                    "Reconfiguring all cells to use migrated database...");

            String privateKey = subCommandLine.getOptionValue("private-key-path");
            CellParameters params = new CellParameters();
            // The same command-line options that named the target are reused to describe it to the
            // cells, with the database type set to POSTGRES.
            params.populateDatabaseParameters(subCommandLine);
            params.setDbType(DatabaseType.POSTGRES);

            ReconfigureDatabaseCommand reconfigureDbCommand = new ReconfigureDatabaseCommand();
            String localCellIp = localConfiguration.getString("vcloud.cell.ip.primary");

            // The reconfigure command's ExitReason becomes this command's result, so a failure
            // there is reported even though the migration succeeded.
            return reconfigureDbCommand.reconfigureDatabase(params, getPrintWriter(), privateKey, localCellIp);
        } else {
            LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), log, LogLevel.INFO, RECONFIGURE_HELP_OUTPUT);
            return ExitReason.SUCCESS;
        }
    }

    private String createJdbcUrl(String dbHost, int dbPort, String dbName, boolean sslEnabled) {
        SecureDatabaseURLFactory urlFactory = AbstractDatabaseURLFactory.create(DatabaseType.POSTGRES);
        // No extra URL parameters are added; sslEnabled alone picks between the secure and plain
        // URL forms.
        Map<String, String> params = Collections.emptyMap();

        return sslEnabled ?
            urlFactory.createSecure(dbHost, dbPort, dbName, params) :
            urlFactory.create(dbHost, dbPort, dbName, params);
    }

    /**
     * Prints help and returns OTHER, so an explicit help request also ends with a non-success exit
     * reason.
     */
    private ExitReason usage() {
        getHelp().print(getPrintWriter());
        return ExitReason.OTHER;
    }

    public ToolCommandHelp getHelp() {
        return new DbMigrateCommandHelp();
    }
}
