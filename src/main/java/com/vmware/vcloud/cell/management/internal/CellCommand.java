/*
 * Implements the cell subcommand, which drives a running cell over JMX. doCommand gets the
 * scheduler controller MBean from the cell connection, then acts on each given option in a fixed
 * order: quiesce, maintenance, status, shutdown. Quiesce calls standby or resume on the scheduler.
 * Maintenance and shutdown first refuse while the scheduler reports itself active or still has
 * jobs; they then either swap the running core application through the application selector MBean
 * or run the system service stop command. Bad or missing option values are reported with the help
 * text but do not change the SUCCESS result.
 */
package com.vmware.vcloud.cell.management.internal;

import com.vmware.vcloud.cell.management.CellJMXConnection;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.common.main.bootstrap.ApplicationSelectorMBean;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.scheduler.impl.ISchedulerControllerMBean;

import java.io.IOException;

import javax.management.MalformedObjectNameException;

import org.apache.commons.cli.Options;
import org.osgi.service.application.ApplicationException;

/**
 * Cell command determines which task and core components are started, stopped and status checked on
 * this cell.
 * 
 */
public final class CellCommand extends AbstractToolCommand {

    public static final ToolCommandHelp COMMAND_HELP = new CellCommandHelp();
    /**
     * JMX object names looked up on the cell connection; the static getters below turn a malformed
     * name into an AssertionError, since these names are fixed constants.
     */
    public static final String SCHEDULER_CONTROLLER_JMX_MBEAN_NAME = "com.vmware.vcloud.tasks:name=schedulerController";
    public static final String APPLICATION_SELECTOR_JMX_MBEAN_NAME = "com.vmware.vcloud.cell.runtime:name=applicationSelector";

    private static final Logger log = LoggerHelper.getLogger(CellCommand.class.getName());

    /**
     * Describes the subcommand's options: m and q take a TRUE/FALSE value, which the handlers
     * compare case-insensitively; h, s and t are flags; u and p carry administrator credentials,
     * as the footer notes.
     */
    private static final class CellCommandHelp extends AbstractToolCommandHelp {
        public CellCommandHelp() {
            super("cell");
        }

        @Override
        public String getDescription() {
            return "Manipulates the Cell and core components";
        }

        @Override
        public Options getCommandLineOptions() {
            Options options = new Options();
            options.addOption("h", "help", false, "print this message");
            options.addOption("m", "maintenance", true,
                    "gracefully enter maintenance mode on the cell");
            options.addOption("q", "quiesce", true, "quiesce activity on the cell");
            options.addOption("s", "shutdown", false, "gracefully shutdown the cell");
            options.addOption("t", "status", false, "display activity on the cell");
            options.addOption("u", "user", true, "administrator username");
            options.addOption("p", "password", true, "administrator password");

            return options;
        }

        @Override
        public String getFooter() {
            return "Note: You will be prompted for administrator password if not entered in command line.";
        }

        @Override
        public String getCommandLineSyntax() {
            return "cell-management-tool [...] cell [options]";
        }
    }

    /**
     * Public and static so callers holding a CellJMXConnection can get the proxy without a command
     * instance; a MalformedObjectNameException can only come from the constant name, so it is
     * rethrown as AssertionError instead of being declared.
     */
    public static ISchedulerControllerMBean getSchedulerControllerMBean(
            CellJMXConnection cellJmxConnection) {
        try {
            ISchedulerControllerMBean mbean = cellJmxConnection.getMBean(
                    SCHEDULER_CONTROLLER_JMX_MBEAN_NAME, ISchedulerControllerMBean.class);

            return mbean;
            
        } catch (MalformedObjectNameException e) {
            // this is a programmatic error
            throw new AssertionError(e);
        }
    }

    /**
     * Same pattern as getSchedulerControllerMBean, for the application selector used to swap the
     * maintenance and normal applications.
     */
    public static ApplicationSelectorMBean getApplicationSelectorMBean(
            CellJMXConnection cellJmxConnection) {
        try {
            ApplicationSelectorMBean mbean = cellJmxConnection.getMBean(
                    APPLICATION_SELECTOR_JMX_MBEAN_NAME, ApplicationSelectorMBean.class);

            return mbean;
            
        } catch (MalformedObjectNameException e) {
            // this is a programmatic error
            throw new AssertionError(e);
        }
    }

    public CellCommand() {
        super(new CellCommandHelp());
    }

    @Override
    public ExitCode doCommand() throws Exception {

        // Fetched before any option is checked, so every run, including -h, needs the JMX
        // connection to yield the scheduler MBean.
        ISchedulerControllerMBean schedulerControllerMBean = getSchedulerControllerMBean(getCellJMXConnection());

        // Help short-circuits all other options and returns OTHER, not SUCCESS.
        if (getSubCommandLine().hasOption("h")) {
            getHelp().print(getPrintWriter());
            return ExitReason.OTHER;
        }

        // Options run in this order whatever their order on the command line; for example -s -q
        // TRUE still calls standby before the shutdown checks read isActive and the job count.
        if (getSubCommandLine().hasOption("q")) {
            doQuiesceCell(schedulerControllerMBean);
        }

        if (getSubCommandLine().hasOption("m")) {
            // The selector MBean is looked up only when -m is given.
            ApplicationSelectorMBean applicationSelectorMBean = getApplicationSelectorMBean(getCellJMXConnection());
            doMaintenanceCell(schedulerControllerMBean, applicationSelectorMBean);
        }

        if (getSubCommandLine().hasOption("t")) {
            doDisplayStatus(schedulerControllerMBean);
        }

        if (getSubCommandLine().hasOption("s")) {
            doShutdown(schedulerControllerMBean);
        }

        // Reached even when a handler rejected its value or aborted, so the exit code does not
        // reflect those outcomes.
        return ExitReason.SUCCESS;
    }
    @Override
    public boolean handles(final String commandName) {
        // Case-insensitive match, so CELL or Cell also selects this command; a null name throws
        // NullPointerException.
        return "cell".equals(commandName.toLowerCase());
    }

    /**
     * This command talks to the running cell over JMX, so it requires a JMX connection.
     */
    @Override
    public boolean isCellJmxConnectionRequired() {
        return true;
    }

    private void doDisplayStatus(final ISchedulerControllerMBean schedulerControllerMBean) {

        getPrintWriter().println("Job count = " + schedulerControllerMBean.getJobCount());
        getPrintWriter().println("Is Active = " + schedulerControllerMBean.isActive());
    }

    /**
     * TRUE puts the scheduler on standby and FALSE resumes it. The value is upper-cased before
     * comparing, so true, True and TRUE all match, while anything else, such as yes, prints an
     * error and the help text.
     */
    private void doQuiesceCell(final ISchedulerControllerMBean schedulerControllerMBean) {
        String value = getSubCommandLine().getOptionValue("q");

        if (value == null) {
            log.error("Unable to control task scheduler. Missing value");
            getHelp().print(getPrintWriter());
        } else if ("TRUE".equals(value.toUpperCase())) {
            schedulerControllerMBean.standby();
            log.debug("Suspending task scheduler");
        } else if ("FALSE".equals(value.toUpperCase())) {
            schedulerControllerMBean.resume();
            log.debug("Resuming task scheduler");
        } else {
            log.error("Unable to control task scheduler. Invalid value: {0}", value);

            getPrintWriter().println("Unable to control task scheduler. Invalid value: " + value);
            getHelp().print(getPrintWriter());
        }
    }

    /**
     * Entering (TRUE) is refused while the scheduler is active or has jobs, so the cell must be
     * quiesced and drained first. For example, isActive false with getJobCount 3 prints that 3
     * tasks remain and returns without touching either application.
     */
    private void doMaintenanceCell(final ISchedulerControllerMBean schedulerController, final ApplicationSelectorMBean applicationController) throws ApplicationException {

        String maintenanceApplication = "com.vmware.vcloud.common.core.maintenanceApplication";
        String normalApplication = "com.vmware.vcloud.common.core.cellApplication";
        
        String value = getSubCommandLine().getOptionValue("m");

        if (value == null) {
            log.error("Unable to control task scheduler. Missing value");
            getHelp().print(getPrintWriter());
        } else if ("TRUE".equals(value.toUpperCase())) {

            boolean isActive = schedulerController.isActive();

            if (isActive) {
                log.debug("Cell is still active");
                getPrintWriter()
                        .println(
                                "Aborting entering maintenance mode. Cell is still active. Please quiesce the cell before attempting to enter maintenance mode.");
                return;
            }

            int jobCount = schedulerController.getJobCount();
            if (jobCount > 0) {
                log.debug("Cell is busy. {0} tasks remain", Integer.valueOf(jobCount));
                getPrintWriter().println(
                        "Aborting entering maintenance mode. Cell is busy. " + jobCount
                                + " tasks remain.");
                return;
            }

            // When entering, the maintenance application is started before the normal one is
            // stopped; the FALSE branch reverses this, starting the normal application before
            // stopping maintenance.
            applicationController.start(maintenanceApplication);
            applicationController.stop(normalApplication);
            log.debug("Entering maintenance mode.");

        } else if ("FALSE".equals(value.toUpperCase())) {

            applicationController.start(normalApplication);
            applicationController.stop(maintenanceApplication);
            log.debug("Exiting maintenance mode.");
            
        } else {
            log.error("Unable to control maintenance mode. Invalid value: {0}", value);
            getPrintWriter().println("Unable to control maintenance mode. Invalid value: " + value);
            getHelp().print(getPrintWriter());
        }
    }

    /**
     * Applies the same active and job-count preconditions as entering maintenance mode, then stops
     * the cell through the system service command.
     */
    private void doShutdown(final ISchedulerControllerMBean schedulerControllerMBean) {
        boolean isActive = schedulerControllerMBean.isActive();

        if (isActive) {
            log.debug("Cell is still active");
            getPrintWriter()
                    .println(
                            "Aborting shutdown. Cell is still active. Please quiesce the cell before attempting to shutdown");
            return;
        }

        int jobCount = schedulerControllerMBean.getJobCount();
        if (jobCount > 0) {
            log.debug("Cell is busy. {0} tasks remain", Integer.valueOf(jobCount));
            getPrintWriter().println(
                    "Aborting shutdown. Cell is busy. " + jobCount + " tasks remain.");
            return;
        }

        // These restate the checks above and run only when the JVM has assertions enabled.
        assert !isActive;
        assert jobCount == 0;

        try {
            // Blocks until the service command exits; its exit value is only logged at debug level
            // and is not turned into an error.
            Process vcloudCellService = new ProcessBuilder("service", "vmware-vcd", "stop").start();
            int exitValue = vcloudCellService.waitFor();
            log.debug("Product shutdown result: {0}", exitValue);
        } catch (IOException e) {
            log.error(e, "Unable to shutdown cell.");
        } catch (InterruptedException e) {
            // Restores the interrupt status that waitFor cleared, so code further up can still see
            // the interrupt.
            Thread.currentThread().interrupt();
            log.error(e, "Unable to shutdown cell.");
        }

    }

}
