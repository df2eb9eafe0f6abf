/*
 * Implements the fix-scheduler-data subcommand, which works on the database directly instead of
 * over JMX. It reads database credentials from the command line or a prompt, and opens the
 * connection held by the shared database context. It then builds a JdbcTemplate and
 * TransactionTemplate over that one connection and hands both to QuartzCleanupHelper to repair
 * corrupt scheduler job data before disconnecting.
 */
package com.vmware.vcloud.cell.management.internal;

import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.common.main.QuartzCleanupHelper;

import javax.sql.DataSource;

import org.apache.commons.cli.Options;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * <p>
 * This command scans the database for corrupted scheduler job data
 * (further described in the help message printed after executing 
 * "cell-management-tool fix-scheduler-data -h") and fixes the corrupted scheduler data records
 * in the database. 
 * </p> 
 * 
 */
public class FixSchedulerDataCommand extends AbstractDatabaseCommand {

    public static final ToolCommandHelp COMMAND_HELP = new FixSchedulerDataCommandHelp();

    private static final String COMMAND_NAME = "fix-scheduler-data";
    
    /**
     * Declares the dbuser and dbpassword options that getDbCredentials reads; dbuser is required
     * there, while a missing dbpassword leads to a prompt.
     */
    private static final class FixSchedulerDataCommandHelp extends AbstractToolCommandHelp {

        public FixSchedulerDataCommandHelp() {
            super(COMMAND_NAME);
        }

        @Override
        public String getDescription() {
            return "Scan database for corrupt scheduler data.  Fix scheduler job data if corrupt.";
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
            return "Note: You will be prompted for the database password if not entered at the command line.";
        }

        @Override
        public String getCommandLineSyntax() {
            return "cell-management-tool [...] fix-scheduler-data [options]";
        }
    }

    public FixSchedulerDataCommand() {
        super(new FixSchedulerDataCommandHelp());
    }

    @Override
    protected ExitCode doCommand() throws Exception {
        // Help returns before any credential prompt or database connection.
        if (getSubCommandLine().hasOption("h")) {
            getHelp().print(getPrintWriter());
            return ExitReason.OTHER;
        }

        // Prompt for db user credentials if not provided with the command line arguments
        String[] dbCreds = getDbCredentials();
        // Exits the process with DATABASE_CONNECTION_FAILURE if connecting fails, so the code
        // below always has an open connection in the database context.
        connectToDb(dbCreds[0], dbCreds[1]);

        // Set up transaction manager
        DataSource dataSource = new SingleConnectionDataSource(getDatabaseContext().getConnection(),
                false);
        // The transaction manager, the JdbcTemplate and the cleanup helper all share the single
        // connection from connectToDb through this data source.
        DataSourceTransactionManager txManager = new DataSourceTransactionManager(dataSource);
        // Set up JDBC template
        JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
        // Set up transaction template
        TransactionTemplate txTemplate = new TransactionTemplate(txManager);
        // REQUIRES_NEW makes each callback the helper runs through this template start its own
        // transaction, suspending any that is already in progress.
        txTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);

        QuartzCleanupHelper quartzCleanupHelper = new QuartzCleanupHelper(jdbcTemplate,
                txTemplate);
        quartzCleanupHelper.fixCorruptedJobData();

        // Runs only when the cleanup returns normally; an exception from it leaves doCommand
        // before this line.
        disconnectFromDb();

        // Returns OTHER, the same code as the help path, whether or not any data was fixed.
        return ExitReason.OTHER;
    }

    @Override
    public boolean handles(final String commandName) {
        return COMMAND_NAME.equals(commandName.toLowerCase());
    }

}
