/*
 * Resets the password of an admin user by updating its database row directly, as the
 * recover-password command of the cell management tool. doCommand prints help and stops when -h is
 * given; otherwise it connects with database credentials, prompts for the admin username and a
 * confirmed new password, and passes them to changeSystemAdminPassword. That method hashes the
 * password and runs one parameterized update on the connection held by the database context, so
 * connectToDb must run first. The change is committed only when exactly one row is updated; more
 * than one row is rolled back.
 */
package com.vmware.vcloud.cell.management.internal;

import com.vmware.vcloud.common.crypto.Crypto;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.support.JdbcUtils;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.commons.cli.Options;

/**
 * Command for recovering a forgotten system administrator password.
 */
public class RecoverPasswordCommand extends AbstractDatabaseCommand {

    public static final ToolCommandHelp COMMAND_HELP = new RecoverPasswordCommandHelp();
    private static final String COMMAND_NAME = "recover-password";
    /**
     * Only rows with is_admin = 1 match, so a non-admin username updates zero rows and is reported
     * as a user that does not exist.
     */
    private static final String UPDATE_PASSWORD_SQL = "UPDATE usr SET password = ? WHERE username = ? AND is_admin = 1";

    @Autowired
    private InputUtils inputUtils;

    /**
     * Supplies the command name, description, footer, usage line and the h, dbuser and dbpassword
     * options printed by the -h path.
     */
    private static final class RecoverPasswordCommandHelp extends AbstractToolCommand.AbstractToolCommandHelp {

        public RecoverPasswordCommandHelp() {
            super(COMMAND_NAME);
        }

        @Override
        public String getDescription() {
            return
                "Change a forgotten System Administrator password. Database credentials are required";
        }

        @Override
        public Options getCommandLineOptions() {
            Options options = new Options();
            options.addOption("h", "help", false, "print this message");
            options.addOption("dbuser", true, "database username");
            options.addOption("dbpassword", true, "database password");
            return options;
        }

        @Override
        public String getFooter() {
            return "Note: You will be prompted for the database password if not entered in command line.";
        }

        @Override
        public String getCommandLineSyntax() {
            return "cell-management-tool [...] recover-password [options]";
        }
    }

    public RecoverPasswordCommand() {
        super(new RecoverPasswordCommandHelp());
    }

    @Override
    protected ExitCode doCommand() throws Exception {
        // Help is handled before any database work, so -h never asks for credentials.
        if (getSubCommandLine().hasOption("h")) {
            getHelp().print(getPrintWriter());
            return ExitReason.OTHER;
        }

        // Index 0 holds the database username and index 1 the password, in the order connectToDb
        // takes them.
        String[] dbCreds = getDbCredentials();
        connectToDb(dbCreds[0], dbCreds[1]);

        String[] systemAdminCreds = getSystemAdminCredentials();
        ExitCode exitCode = changeSystemAdminPassword(systemAdminCreds[0], systemAdminCreds[1]);

        disconnectFromDb();

        // SUCCESS only when the password changed; the help and failed-update paths end with OTHER.
        return exitCode;
    }

    @Override
    public boolean handles(String commandName) {
        // The match ignores case, so "Recover-Password" is accepted as well as "recover-password".
        return COMMAND_NAME.equals(commandName.toLowerCase());
    }

    private ExitCode changeSystemAdminPassword(String username, String password) {
        assert (username != null);
        assert (password != null);

        // Only the hash is bound into the update; the new password itself is never sent to the
        // database or logged.
        String encPassword = Crypto.ComputeHash(password);

        Connection connection = getDatabaseContext().getConnection();
        PreparedStatement statement = null;

        try {
            statement = connection.prepareStatement(UPDATE_PASSWORD_SQL);
            statement.setString(1, encPassword);
            statement.setString(2, username);
            // The log line shows the SQL and username but neither the password nor its hash.
            log.debug("Executing sql ''{0}'' where username = ''{1}''", UPDATE_PASSWORD_SQL, username);

            // The affected-row count picks the outcome. For example, 0 prints an error and falls
            // through to OTHER with no commit or rollback, 1 commits and returns SUCCESS, and 2 or
            // more logs and rolls back before returning OTHER.
            switch (statement.executeUpdate()) {
                case 0:
                    log.error("Could not update password: user does not exist");
                    getPrintWriter().println("Could not update password: user does not exist");
                    break;

                case 1:
                    connection.commit();
                    log.info("Successfully changed password");
                    getPrintWriter().println("Successfully changed password");
                    return ExitReason.SUCCESS;

                default:
                    log.error("Attempted to update more than one row, rolling back");
                    rollback(connection);
                    break;
            }
        }
        catch (SQLException e) {
            log.error(e, "SQL error, rolling back");
            getPrintWriter().println("SQL error: " + e.getMessage());
            rollback(connection);
            return ExitReason.OTHER;
        }
        finally {
            // Runs on every path, including the early SUCCESS and SQL-error returns, so the
            // statement is always closed.
            JdbcUtils.closeStatement(statement);
        }
        return ExitReason.OTHER;
    }

    /**
     * Returns the username at index 0 and the new password at index 1, which doCommand passes on
     * in that order.
     */
    protected String[] getSystemAdminCredentials() throws IOException {
        String adminUsername = readStringFromUserInput("Please enter the system administrator username whose password is to be changed: ");

        // The user is asked again until the password is non-empty and both entries match. There is
        // no retry limit, and the username is not checked. End of input throws, so the command ends
        // with an error before anything is changed.
        String adminPassword = inputUtils.readPasswordVerificationAndRetryIfNecessaryUnsafely(
                "Please enter the new password: ", "Reenter the password: ", 0, 1);
        log.debug("Passwords match");

        return new String[] {adminUsername, adminPassword};
    }
}
