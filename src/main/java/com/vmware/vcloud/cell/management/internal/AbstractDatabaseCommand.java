package com.vmware.vcloud.cell.management.internal;

import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.install.BaseDatabaseContext;
import com.vmware.vcloud.common.install.EnvironmentUtils;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.common.install.impl.AbstractDatabaseContext;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Abstract class for <code>ToolCommand</code>s that interact directly with the database.
 * 
 */
public abstract class AbstractDatabaseCommand extends AbstractToolCommand {

    /**
     * One reader shared by every database command, because it is static.
     */
    private static final InputUtils inputUtils = new InputUtils();
    protected static final Logger log = LoggerHelper.getLogger(AbstractDatabaseCommand.class
            .getName());

    // For accessing content of global.properties
    protected final PropertiesConfiguration globalProperties;

    private BaseDatabaseContext databaseContext;

    public AbstractDatabaseCommand(final ToolCommandHelp toolCommandHelp) {
        super(toolCommandHelp);
        // Read once at construction. connectToDb takes database.jdbcUrl from these properties, so
        // the URL can't be changed per call.
        globalProperties = EnvironmentUtils.getGlobalProperties();
    }

    /**
     * The context of the database of global.properties, made at the first use.
     */
    protected synchronized BaseDatabaseContext getDatabaseContext() {
        if (databaseContext == null) {
            databaseContext = AbstractDatabaseContext.create(
                    DatabaseType.getDatabaseType(globalProperties.getString("database.jdbcUrl")));
        }
        return databaseContext;
    }

    /**
     * Commands that work directly on the database do not need a JMX connection to the cell.
     * 
     * @return whether or not a JMX connection is required to execute the command. The default is
     *         false.
     */
    @Override
    public boolean isCellJmxConnectionRequired() {
        return false;
    }

    /**
     * Gets the user credentials required to interact directly with the database. These details
     * should have been provided from the commandline, as command arguments. If not, then the user
     * should be prompted for the password, and the username is an error.
     * 
     * @return Pair of username, password
     */
    protected String[] getDbCredentials() {
        // Without -dbuser the JVM exits with ExitReason.OTHER. Code below this check only runs
        // when the option was given.
        if (!getSubCommandLine().hasOption("dbuser")) {
            log.debug("Missing required argument: database username");
            getPrintWriter().println("Missing required argument: database username");
            System.exit(ExitReason.OTHER.code());
        }
        String dbUser = getSubCommandLine().getOptionValue("dbuser");

        String dbPassword;
        // The command-line password is used only when the option carries a value. Otherwise the
        // user is prompted, so a password never has to appear in the command line.
        if (getSubCommandLine().hasOption("dbpassword")
                && getSubCommandLine().getOptionValue("dbpassword") != null) {
            dbPassword = getSubCommandLine().getOptionValue("dbpassword");
        } else {
            dbPassword = readPasswordFromUserInput("Please enter the database user's password: ");
        }

        // Index 0 is the user and index 1 the password. Callers pass them to connectToDb in that
        // order.
        return new String[] { dbUser, dbPassword };
    }

    /**
     * Connect to the vCD Cell database.  Ensure the connection has been closed with
     * disconnectFromDb.
     *
     * @param username datbase username
     * @param password database password
     */
    protected void connectToDb(final String username, final String password) {
        String jdbcUrl = globalProperties.getString("database.jdbcUrl");
        try {
            getDatabaseContext().connect(jdbcUrl, username, password);
            log.debug("Connected to database: {0}", jdbcUrl);
        } catch (SQLException e) {
            log.error(e, "Unable to connect to database");
            getPrintWriter().println("Unable to connect to database");
            // A failed connection ends the process rather than throwing, so callers may assume a
            // connection exists once this returns.
            System.exit(ExitReason.DATABASE_CONNECTION_FAILURE.code());
        }
    }

    /**
     * Disconnect from the vCD Cell database.
     */
    protected void disconnectFromDb() {
        try {
            getDatabaseContext().disconnect();
            log.debug("Disconnected from database");
        } catch (SQLException e) {
            log.error(e, "Unable to disconnect from database");
            getPrintWriter().println("Unable to disconnect from database");
            // Disconnect failures also end the process, with the same exit code as connection
            // failures.
            System.exit(ExitReason.DATABASE_CONNECTION_FAILURE.code());
        }
    }

    protected String readStringFromUserInput(final String prompt) {
        String string = null;
        // Flushed so the prompt shows before the read blocks.
        getPrintWriter().print(prompt);
        getPrintWriter().flush();
        try {
            string = inputUtils.readString();
        } catch (IOException e) {
            log.trace(e, "Unable to read string input");
            // A read failure is logged only at trace level and then exits with ExitReason.OTHER.
            System.exit(ExitReason.OTHER.code());
        }

        return string;
    }

    protected String readPasswordFromUserInput(final String prompt) {
        String password = null;
        try {
            password = inputUtils.readPasswordUnsafely(prompt);
        } catch (IOException e) {
            log.trace(e, "Unable to read password input");
            System.exit(ExitReason.OTHER.code());
        }

        return password;
    }

    protected void rollback(final Connection connection) {
        try {
            // A rollback failure is logged and swallowed, so it never replaces the error that
            // caused the rollback.
            connection.rollback();
        } catch (SQLException e) {
            log.error(e, "Rollback failed");
        }
    }
}
