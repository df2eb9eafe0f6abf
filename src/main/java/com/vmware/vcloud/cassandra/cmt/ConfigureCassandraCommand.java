/*
 * Configures the Cassandra store for VM metrics from the command line: it checks the sub-command
 * options, then either prints help, dumps or deletes the stored settings, or runs the configure
 * path. Configure picks a keyspace and SSL flag, optionally tests each node, optionally creates or
 * extends the schema, and finally encrypts the credentials and writes all settings through the
 * inherited update helper. Metric names are read from the metric_configuration table over a JDBC
 * connection and become columns in vm_metrics and counter columns in the vApp, VDC and org rollup
 * tables. All output goes through the print writer set in initialize, so that method must run
 * before executeCommand.
 */
package com.vmware.vcloud.cassandra.cmt;

import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.RemoteEndpointAwareJdkSSLOptions;
import com.datastax.driver.core.ResultSet;
import com.datastax.driver.core.Row;
import com.datastax.driver.core.Session;
import com.google.common.collect.Sets;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.cmt.TrustedCertificateAwareCommand;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Statement;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.net.ssl.SSLContext;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implements the 'Configure Cassandra' command
 */

public class ConfigureCassandraCommand extends TrustedCertificateAwareCommand {

   
    /**
     * The {keyspace-name} token is swapped for the keyspace by String.replace in createSchema, so
     * the name is spliced into the statement text rather than bound; replication is fixed at
     * SimpleStrategy with factor 3.
     */
    public static final String CREATE_DB_KEYSPACE = "CREATE KEYSPACE IF NOT EXISTS {keyspace-name} WITH replication = {'class':'SimpleStrategy', 'replication_factor' : 3};";
    /**
     * The "?" here is not a driver bind marker: createSchema replaces every "?" with the keyspace,
     * giving for example CREATE TABLE IF NOT EXISTS vcloud_metrics.<vm metrics table>(...).
     */
    public static final String CREATE_VM_METRICS_TABLE = "CREATE TABLE IF NOT EXISTS ?."
            + VmMonitoringConstants.MetricTable.VM_METRICS
            + "(vm_id text, vapp_id text, vdc_id text, org_id text, sample_time timestamp, PRIMARY KEY (vm_id, sample_time))" +
            " WITH CLUSTERING ORDER BY (sample_time ASC);";
    /**
     * {counter_names} receives the text built in createRollupTables, which ends with ", " so the
     * PRIMARY KEY clause follows it directly; with no configured metrics the table holds only the
     * id and sample_time columns.
     */
    public static final String CREATE_VAPP_METRICS_TABLE_TEMPLATE = "CREATE TABLE IF NOT EXISTS {keyspace}." + VmMonitoringConstants.MetricTable.VAPP_METRICS
            + "(vapp_id text, sample_time timestamp, {counter_names}PRIMARY KEY (vapp_id, sample_time))" +
            " WITH CLUSTERING ORDER BY (sample_time ASC);";
    public static final String CREATE_VDC_METRICS_TABLE_TEMPLATE = "CREATE TABLE IF NOT EXISTS {keyspace}." + VmMonitoringConstants.MetricTable.VDC_METRICS
            + "(vdc_id text, sample_time timestamp, {counter_names}PRIMARY KEY (vdc_id, sample_time))" +
            " WITH CLUSTERING ORDER BY (sample_time ASC);";
    public static final String CREATE_ORG_METRICS_TABLE_TEMPLATE = "CREATE TABLE IF NOT EXISTS {keyspace}." + VmMonitoringConstants.MetricTable.ORG_METRICS
            + "(org_id text, sample_time timestamp, {counter_names}PRIMARY KEY (org_id, sample_time))" +
            " WITH CLUSTERING ORDER BY (sample_time ASC);";
    private static final Logger log = LoggerHelper
            .getLogger(ConfigureCassandraCommand.class);
    private static final String COMMAND_NAME = "cassandra";
    private static final String HELP_ARG = "help";
    private static final String CONFIGURE_ARG = "configure";
    private static final String CLUSTER_NODES_ARG = "cluster-nodes";
    private static final String USERNAME_ARG = "username";
    private static final String PASSWORD_ARG = "password";
    private static final String TTL = "ttl";
    private static final String PORT = "port";
    private static final String OFFLINE = "offline";
    private static final String CREATE_SCHEMA = "create-schema";
    private static final String DUMP = "dump";
    private static final String UPDATE_SCHEMA = "update-schema";
    private static final String UPDATE_SCHEMA_FOR_ROLLUP = "add-rollup";
    private static final String KEYSPACE_ARG="keyspace";
    private static final String CLEAN = "clean";
    
    @Autowired
    private ConfigurationService configurationService;

    /**
     * Options that must all be present before configure runs, for every mode except help, dump and
     * clean; update-schema and add-rollup still need ttl and the credentials even though they
     * return before saving.
     */
    private static final Set<String> REQUIRED_ARGS = Collections.unmodifiableSet(Sets
            .newHashSet(Arrays.asList(CONFIGURE_ARG, CLUSTER_NODES_ARG,
                    USERNAME_ARG, PASSWORD_ARG, TTL, PORT)));
    private static final ToolCommandHelp COMMAND_HELP = new ConfigureCassandraCommandHelp();

    /**
     * Read over JDBC from the application database, not from Cassandra; each returned name becomes
     * one metric column set.
     */
    private static final String GET_CONFIGURED_METRICS = "SELECT name FROM metric_configuration";
    /**
     * "#" is replaced with the keyspace and "?" with the column name; the name is wrapped in
     * double quotes so dotted names like a.b stay one identifier.
     */
    private static final String ADD_COUNTER_TO_CASSANDRA = "ALTER TABLE #." + VmMonitoringConstants.MetricTable.VM_METRICS + " ADD \"?\" bigint;";
    private static final String ADD_COUNTER_INSTANCE_TO_CASSANDRA = "ALTER TABLE #." + VmMonitoringConstants.MetricTable.VM_METRICS + " ADD \"?\" text;";
    private static final String ADD_COUNTER_UNIT_TO_CASSANDRA = "ALTER TABLE #." + VmMonitoringConstants.MetricTable.VM_METRICS + " ADD \"?\" int;";
    /**
     * Tried first in getSchemaColumns; the 2.0 form below, which reads system.schema_columns and
     * columnfamily_name, is only run if this one throws.
     */
    private static final String GET_CONFIGURED_METRICS_CASSANDRA_3_0 = "SELECT column_name FROM system_schema.columns WHERE keyspace_name = '?' AND table_name = '" + VmMonitoringConstants.MetricTable.VM_METRICS + "';";
    private static final String GET_CONFIGURED_METRICS_CASSANDRA_2_0 = "SELECT column_name FROM system.schema_columns WHERE keyspace_name = '?' AND columnfamily_name = '" + VmMonitoringConstants.MetricTable.VM_METRICS + "';";

    /**
     * Shared by every method for user-facing output; null until initialize has run.
     */
    private PrintWriter printWriter;

    /**
     * Caches the inherited print writer once the bean is built.
     */
    @PostConstruct
    public void initialize() {
        printWriter = getPrintWriter();
    }

    /**
     * Matches the command name "cassandra" ignoring case, so "Cassandra" is handled too.
     */
    @Override
    public boolean handles(String commandName) {
        return COMMAND_NAME.equalsIgnoreCase(commandName);
    }

    @Override
    public ToolCommandHelp getHelp() {
        return COMMAND_HELP;
    }

    /**
     * Help, dump and clean each return ExitReason.OTHER even when they succeed; any other
     * combination must carry every required option before configure is reached.
     */
    @Override
    protected ExitReason executeCommand() throws Exception {
        CommandLine subCommandLine = getSubCommandLine();

        // Options are checked in this order, so help wins over dump, and dump over clean, when
        // several are given.
        if (subCommandLine.hasOption(HELP_ARG)) {
            getHelp().print(printWriter);

            return ExitReason.OTHER;
        } else if (subCommandLine.hasOption(DUMP)) {
            dumpConfiguration();
            return ExitReason.OTHER;

        } else if (subCommandLine.hasOption(CLEAN)) {
            clean();
            return ExitReason.OTHER;

        } else {
            // Copies the required set and collects every absent name so the error lists all of
            // them at once rather than only the first.
            Set<String> missingArgs = new HashSet<String>();
            Set<String> requiredArgs = new HashSet<String>(REQUIRED_ARGS);

            // For required args, check if that the arg has been specified by
            // the
            // user.
            for (String arg : requiredArgs) {
                if (!getSubCommandLine().hasOption(arg)) {
                    missingArgs.add(arg);
                }
            }
            // With any option missing, help is printed and configure is not called.
            if (!missingArgs.isEmpty()) {
                LoggerHelper.logAndAlwaysPrintln(printWriter, log,
                        LogLevel.ERROR, "Missing required args: {0}",
                        new Object[] { missingArgs });
                getHelp().print(printWriter);

                return ExitReason.MISSING_REQUIRED_OPTION;
            }
        }

        // Only reached when no help, dump or clean option was given and every required option is
        // present.
        return configure(subCommandLine);
    }

    /**
     * Any exception thrown here, including one from validation, schema work or saving, is logged
     * and turned into ExitReason.OTHER instead of propagating.
     */
    private ExitReason configure(CommandLine commandLine) throws Exception {
        try {

            // The whole value is trimmed and then split on commas with no per-item trim, so " a,b
            // " gives [a, b] but "a, b" gives [a, " b"].
            List<String> clusterNodes = Arrays.asList(commandLine
                    .getOptionValue(CLUSTER_NODES_ARG).trim().split(","));
            String username = commandLine.getOptionValue(USERNAME_ARG);
            String password = commandLine.getOptionValue(PASSWORD_ARG);
            // A non-numeric ttl or port throws NumberFormatException, which the outer catch
            // reports as an unexpected error.
            int ttl = Integer.parseInt(commandLine.getOptionValue(TTL));
            int port = Integer.parseInt(commandLine.getOptionValue(PORT));
            boolean offline = commandLine.hasOption(OFFLINE);
            // Keyspace precedence: the keyspace option, then the stored cassandra.keyspace.name
            // setting if non-empty, then the fixed default vcloud_metrics.
            String keyspace;
            if (commandLine.hasOption(KEYSPACE_ARG)) {
                keyspace = commandLine.getOptionValue(KEYSPACE_ARG);
            } else {
                String configuredKeyspace = doQuery("cassandra.keyspace.name");
                if (configuredKeyspace != null && !configuredKeyspace.isEmpty()) {
                    keyspace = configuredKeyspace;
                } else {
                    keyspace = "vcloud_metrics";
                }
            }

            // SSL is on unless the configuration explicitly sets cassandra.use.ssl to false.
            boolean useSsl = configurationService.getBoolean("cassandra.use.ssl", true);



            // With the offline option no node is contacted here, though the schema options below
            // still connect.
            if (!offline) {
                validateSettings(keyspace, clusterNodes, username, password, useSsl, port);
            }

            // update-schema is checked before add-rollup, which is checked before create-schema,
            // so only the first present one runs; the first two return without saving settings,
            // while create-schema falls through to saveSettings.
            if ((commandLine.hasOption(UPDATE_SCHEMA))) {
                updateSchema(keyspace, clusterNodes, username, password, useSsl, port);
                //If we only want to update the schema, exit the command here and not save the settings
                //This is an update to cassandra schema only
                return ExitReason.SUCCESS;
            } else if (commandLine.hasOption(UPDATE_SCHEMA_FOR_ROLLUP)) {
                updateSchemaForRollup(keyspace, clusterNodes, username, password, useSsl, port);
                return ExitReason.SUCCESS;
            } else if ((commandLine.hasOption(CREATE_SCHEMA))) {
                // Only create the schema if the command specifically requests so, if the option is omitted schema won't be created
                createSchema(keyspace, clusterNodes, username, password, useSsl, port);
            }

            // Username and password are passed through the inherited encryption helper before
            // being stored; the ttl is still in days here and converted in saveSettings.
            saveSettings(keyspace, clusterNodes, port, getEncryption().Encrypt(username),
                    getEncryption().Encrypt(new String(password)), ttl);

        } catch (Exception e) {
            // Prints and logs the failure with its exception, so callers see only the exit reason.
            LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR,
                    e, "Unexpected error, exiting...");
            return ExitReason.OTHER;
        }

        return ExitReason.SUCCESS;

    }

    //separate configuration method for rollup metric tables
    private void updateSchemaForRollup(String keyspace, List<String> clusterNodes, String username, String password, boolean useSsl, int port)
            throws Exception {
        // Copies the node list into an array because the driver builder takes contact points as
        // varargs.
        String[] nodes = new String[clusterNodes.size()];
        nodes = clusterNodes.toArray(nodes);

        // The session is opened directly on the keyspace, so it must already exist; both session
        // and cluster are closed when the block ends.
        try (Cluster cluster = getCluster(nodes, username, password, useSsl, port);
             Session session = cluster.connect(keyspace)) {
             // Uses every configured metric; the rollup statements are CREATE TABLE IF NOT EXISTS,
             // so an existing rollup table is left as it is.
             List<String> configuredMetrics = getConfiguredMetricsName();
             createRollupTables(keyspace, configuredMetrics, session);
        } catch (Exception e) {
            printWriter.println("ERROR: Unable to update Cassandra schema for rollup");
            throw e;
        }

    }

    /**
     * Adds columns for metrics configured in the database but absent from vm_metrics, and only
     * reports, never drops, columns that are no longer configured.
     */
    private void updateSchema(String keyspace, List<String> clusterNodes, String username, String password, boolean useSsl, int port)
            throws Exception {
        String[] nodes = new String[clusterNodes.size()];
        nodes = clusterNodes.toArray(nodes);

        try (Cluster cluster = getCluster(nodes, username, password, useSsl, port);
             Session session = cluster.connect(keyspace)) {
            // Throws if no metric columns can be found, which aborts the update.
            List<String> cassandraConfiguredColumns = getSchemaColumns(keyspace, session);
            List<String> oldMetrics = new ArrayList<String>(cassandraConfiguredColumns);

            List<String> vcdConfiguredMetrics = getConfiguredMetricsName();
            // Two set differences: with Cassandra columns [a, b] and configured metrics [b, c],
            // oldMetrics becomes [a] and the list to add becomes [c].
            oldMetrics.removeAll(vcdConfiguredMetrics);
            vcdConfiguredMetrics.removeAll(cassandraConfiguredColumns);

            // Only the newly configured names reach addCounters, so existing columns are not
            // altered again.
            if (vcdConfiguredMetrics.size() > 0) {
                LoggerHelper.logAndAlwaysPrintln(
                        printWriter,
                        log,
                        LogLevel.DEBUG,
                        "Found newly added metrics, updating cassandra schema");
                addCounters(keyspace, vcdConfiguredMetrics, session);
            } else {
                LoggerHelper.logAndAlwaysPrintln(
                        printWriter,
                        log,
                        LogLevel.DEBUG,
                        "There are no new metrics configured, no need to update schema");
            }

            // Stale columns are reported at DEBUG level and left in place.
            if (oldMetrics.size() > 0) {
                LoggerHelper.logAndAlwaysPrintln(
                        printWriter,
                        log,
                        LogLevel.DEBUG,
                        "Metrics {0} are not configured anymore but they still exist in cassandra, they can be removed directly from cassandra",
                        new Object[] { oldMetrics });
            }
        } catch (Exception e) {
            printWriter.println("ERROR: Unable to update Cassandra schema");
            throw e;
        }
    }

    /**
     * Returns the metric column names of vm_metrics, trying the system_schema query first and
     * falling back to the older system.schema_columns query only if the first one throws.
     */
    private List<String> getSchemaColumns(String keyspace, Session session) throws Exception {
        List<String> configuredColumn = new ArrayList<>();

        boolean error = false;
        try {
            // Every "?" is replaced with the keyspace inside the quoted literal, so the keyspace
            // text goes straight into the query.
            ResultSet rs = session.execute(GET_CONFIGURED_METRICS_CASSANDRA_3_0.replace("?", keyspace));

            for (Row row : rs) {
                String val= row.getString("column_name");
                if (isValidColumnName(val)) {
                    configuredColumn.add(val);
                }
            }
        } catch (Exception e) {
            error = true;
            printWriter.println("WARNING: Unable to find configured columns (cassandra.version > 3.0 query)");
        }

        // The fallback runs only on an exception; a first query that succeeds with no rows does
        // not trigger it.
        if (error) {

            try {
                ResultSet rs = session.execute(GET_CONFIGURED_METRICS_CASSANDRA_2_0.replace("?", keyspace));

                for (Row row : rs) {
                    String val= row.getString("column_name");
                    if (isValidColumnName(val)) {
                        configuredColumn.add(val);
                    }
                }

            } catch (Exception e) {
                printWriter.println("WARNING: Unable to find configured columns (cassandra.version < 3.0 query)");
            }
        }

        // Both queries failing, or returning only filtered-out columns, ends in this exception, so
        // callers never get an empty list.
        if (configuredColumn.size() < 1) {
            throw new Exception("Cannot find configured metrics in cassandra schema");
        }

        return configuredColumn;
    }

    /**
     * Substring tests, not exact matches: any name containing ".instance", ".unit", "vm_id" or
     * "sample_time" is treated as a non-metric column.
     */
    private boolean isValidColumnName(String val) {
        return !val.contains(".instance") && !val.contains(".unit") && !val.contains("vm_id") && !val.contains("sample_time");
    }

    /**
     * Builds a separate one-contact-point cluster for each node, so every listed node must accept
     * a connection with these credentials and port; the first failure prints the node and cause
     * and rethrows, stopping the loop.
     */
    private void validateSettings(String keyspace, List<String> clusterNodes, String username, String password,
            boolean useSsl, int port) throws Exception {

        printWriter.println("\nVerifying Cassandra settings...");

        for (String node : clusterNodes) {
            try (Cluster cluster = getCluster(new String[] { node }, username, password, useSsl, port)) {
                cluster.connect();
                printWriter.println("Cassandra setting valid for node: " + node);
            } catch (Exception e) {
                printWriter
                        .println("ERROR: Unable to validate cassandra setting for node:" + node + "\n" + e.getCause());
                printWriter.println(e);
                throw e;
            }
        }

        LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR,
                "Cassandra configuration settings verified successfully");

    }

    /**
     * Creates the keyspace if absent, the vm_metrics table, one column set per configured metric,
     * and then the three rollup tables, in that order since each step needs the one before.
     */
    private void createSchema(String keyspace, List<String> clusterNodes, String username, String password,
            boolean useSsl, int port) throws Exception {

        String[] nodes = new String[clusterNodes.size()];
        nodes = clusterNodes.toArray(nodes);

        // Connects without a keyspace because the keyspace may not exist until the next statement
        // runs.
        try (Cluster cluster = getCluster(nodes, username, password, useSsl, port);
             Session session = cluster.connect()) {
             //Check if keyspace exist, if not create it
             session.execute(CREATE_DB_KEYSPACE.replace("{keyspace-name}", keyspace));
             printWriter.println(keyspace + " keyspace created...");

             //Create the core table in the specified key space
             session.execute(CREATE_VM_METRICS_TABLE.replace("?", keyspace));
             printWriter.println("vm_metrics table created...");

             printWriter.println("adding configured metrics to the schema...");
             List<String> configuredMetrics = getConfiguredMetricsName();
             addCounters(keyspace, configuredMetrics, session);

             createRollupTables(keyspace, configuredMetrics, session);
         } catch (Exception e) {
             printWriter.println("ERROR: Unable to create Cassandra schema");
             throw e;
         }
    }

    /**
     * Each metric adds two counter columns to every rollup table: for metric m the text is "m"
     * counter, "m.count" counter, followed by a comma and space.
     */
    private void createRollupTables(String keyspace, List<String> configuredMetrics, Session session) {
        try {
            // The same counter text is reused for all three tables, so they always get identical
            // metric columns.
            StringBuffer counterSql = new StringBuffer();
            for (String counterName : configuredMetrics) {
                counterSql.append("\""+counterName+"\" counter, \""+counterName+".count\" counter, ");
            }
            //create the vapp_metrics table in the specified key space
            session.execute(CREATE_VAPP_METRICS_TABLE_TEMPLATE.replace("{keyspace}", keyspace).replace("{counter_names}", counterSql));
            printWriter.println("vapp_metrics table created...");
            //create the vdc_metrics table in the specified key space
            session.execute(CREATE_VDC_METRICS_TABLE_TEMPLATE.replace("{keyspace}", keyspace).replace("{counter_names}", counterSql));
            printWriter.println("vdc_metrics table created...");
            //create the org_metrics table in the specified key space
            session.execute(CREATE_ORG_METRICS_TABLE_TEMPLATE.replace("{keyspace}", keyspace).replace("{counter_names}", counterSql));
            printWriter.println("org_metrics table created...");
        } catch (Exception e) {
            printWriter.println("ERROR: Unable to create rollup tables");
            throw e;
        }
    }

    /**
     * Builds but does not connect a driver cluster; callers own the returned cluster and close it
     * with try-with-resources.
     */
    private Cluster getCluster(String[] nodes, String username, String password, boolean useSsl, int port) throws Exception {
        Cluster.Builder builder = Cluster.builder();
        
        builder.addContactPoints(nodes);
        builder.withCredentials(username, password);
        builder.withPort(port);

        // SSL uses the JVM default SSL context, so the trust material comes from the process
        // settings; a failure to get it is printed and rethrown.
        if (useSsl) {
            try {
                builder.withSSL(RemoteEndpointAwareJdkSSLOptions.builder()
                        .withSSLContext(SSLContext.getDefault()
                        ).build());
            }
            catch(Exception e) {
                printWriter.println("ERROR: Unable to load VCD's SSL context.");
                throw e;
            }
        }
        
        return builder.build();
    }

    /**
     * For each metric m three columns are added to vm_metrics: m as bigint, m.instance as text and
     * m.unit as int; any failing ALTER stops the loop and is rethrown, leaving earlier columns in
     * place.
     */
    private void addCounters(String keyspace, List<String> configuredMetrics, Session session) throws Exception {
        try {
            for (String counterName: configuredMetrics) {
               printWriter.println("adding counter: "+counterName);
               // "#" is replaced before "?", so a "#" inside a metric name is left untouched; for
               // keyspace k and metric m this gives ALTER TABLE k.<vm metrics table> ADD "m"
               // bigint;.
               String counterSql = ADD_COUNTER_TO_CASSANDRA.replace("#", keyspace).replace("?",counterName);
               session.execute(counterSql);
               String instanceTagSql = ADD_COUNTER_INSTANCE_TO_CASSANDRA.replace("#", keyspace).replace("?",counterName+".instance");
               session.execute(instanceTagSql);
               String unitTagSql = ADD_COUNTER_UNIT_TO_CASSANDRA.replace("#", keyspace).replace("?",counterName+".unit");
               session.execute(unitTagSql);
            }
        } catch (Exception e) {
            printWriter.println("ERROR: Unable to add counter to cassandra schema");
            throw e;
        }
    }

    /**
     * Reads every name from metric_configuration in result order; an empty table gives an empty
     * list rather than an error.
     */
    private List<String> getConfiguredMetricsName() throws Exception {
        List<String> configuredMetrics = new ArrayList<String>();
        try (Connection conn = getConnection();
        Statement stmt = conn.createStatement();
        java.sql.ResultSet rs = stmt.executeQuery(GET_CONFIGURED_METRICS)) {
            while (rs.next()) {
                configuredMetrics.add(rs.getString("name"));
            }
        } catch (Exception e) {
            printWriter.println("ERROR: Unable to retrieve configured metrics from VCD DB");
            throw e;
        }

        return configuredMetrics;
    }

    /**
     * Deletes the stored keyspace, setup date, node list, credentials, port and ttl settings in
     * one call to the inherited delete helper.
     */
    private void clean() throws Exception {
        try {
            String[] names = new String[] { "cassandra.keyspace.name", "cassandra.setup.date", "cassandra.vmm.clusters",
                    "cassandra.vmm.password", "cassandra.vmm.user", "cassandra.vmm.port", "cassandra.vmm.ttl"};
            doDelete(names);

            LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.DEBUG,
                            "Cassandra settings removed from data base.");

        } catch (Exception e) {
          printWriter.println("Error cleaning cassandra settings.");
          throw e;
        }
    }

    /**
     * Reads the stored settings back and prints them; credentials and keyspace are not shown.
     */
    private void dumpConfiguration() throws Exception {
        try {
            String nodes = doQuery("cassandra.vmm.clusters");
            String port = doQuery("cassandra.vmm.port");
            String ttl = doQuery("cassandra.vmm.ttl");
            String setupDate = doQuery("cassandra.setup.date");

            printWriter.println("Current cassandra cluster configuration:");
            printWriter.println("Nodes: " + nodes);
            printWriter.println("Port: " + port);
            // The stored ttl is in seconds and is shown in whole days, truncating: 2592000 gives
            // 30, 100000 gives 1; a missing or non-numeric value makes parsing throw, which prints
            // the error line and rethrows.
            printWriter.println("Ttl: " + TimeUnit.SECONDS.toDays(Long.parseLong(ttl)) + " day(s)");
            printWriter.println("Setup Date: " + setupDate);
        } catch (Exception e) {
           printWriter.println("Error reading cassandra configuration");
           throw e;
        }
    }

    /**
     * Writes every setting under the "vcloud" name, then stamps the setup time; a failure partway
     * leaves the settings written so far in place.
     */
    private void saveSettings(String keyspace, List<String> clusterNodes, int port, String encryptedUsername,
            String encryptedPassword, int ttl) throws Exception {
        try {

            LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.DEBUG,
                    "Persisting Cassandra settings...");

            // Rejoins the nodes with commas, so the stored list keeps the pieces exactly as split,
            // including any spaces.
            String clusters = clusterNodes.stream().collect(Collectors.joining(","));
            doUpdate("vcloud", "cassandra.keyspace.name", keyspace);
            doUpdate("vcloud", "cassandra.vmm.clusters", clusters);
            doUpdate("vcloud", "cassandra.vmm.user", encryptedUsername);
            doUpdate("vcloud", "cassandra.vmm.password", encryptedPassword);
            doUpdate("vcloud", "cassandra.vmm.port", String.valueOf(port));
            // The ttl is given in days and stored in seconds: 30 days becomes 2592000, and 0 stays
            // 0.
            doUpdate("vcloud", "cassandra.vmm.ttl", String.valueOf(TimeUnit.DAYS.toSeconds(ttl)));

            // Uses UTC so the stored setup time does not depend on the host time zone; it is
            // stored as ISO-8601 text with no zone suffix.
            LocalDateTime date = LocalDateTime.now(Clock.systemUTC());
            doUpdate("vcloud", "cassandra.setup.date",date.toString());

            LoggerHelper
                    .logAndAlwaysPrintln(
                            printWriter,
                            log,
                            LogLevel.INFO,
                            "\n Success. The monitoring service is now configured to persist data into cassandra nodes({0}), vCD cell(s) must be restarted if they are already running.",
                            new Object[] { clusters });
        } catch (Exception e) {
            LoggerHelper
                    .logAndAlwaysPrintln(
                            printWriter,
                            log,
                            LogLevel.ERROR,
                            e,
                            "Error saving config to the database, exiting...");
            throw e;
        }
    }
    
    /**
     * Help for the cassandra command.
     */
    private static final class ConfigureCassandraCommandHelp extends AbstractToolCommand.AbstractToolCommandHelp {
        /**
         * Initializes a new instance of {@link ConfigureCassandraCommandHelp} class.
         */
        public ConfigureCassandraCommandHelp() {
            // Registers the help under the same command name that handles matches.
            super(COMMAND_NAME);
        }

        @Override
        public String getDescription() {
            return "Enables configuration of Cassandra settings";
        }

        @Override
        @SuppressWarnings("static-access")
        public Options getCommandLineOptions() {
            // OptionBuilder keeps its settings in static state until create() is called, so each
            // option's settings must be set directly before its own create() call and cannot be
            // interleaved.
            Options options = new Options();

            OptionBuilder.withLongOpt(HELP_ARG);
            OptionBuilder.withDescription("Print this message");
            // Help is the only option with a short name, h; every other option is long-form only.
            options.addOption(OptionBuilder.create("h"));

            OptionBuilder.withLongOpt(CONFIGURE_ARG);
            OptionBuilder.withDescription("Configure vCD for use with an existing Cassandra cluster");
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(OFFLINE);
            OptionBuilder.withDescription("Offline configuration, connection to cluster will not be tested");
            OptionBuilder.isRequired(false);
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(KEYSPACE_ARG);
            OptionBuilder.withDescription("Specify cassandra keyspace");
            OptionBuilder.isRequired(false);
            OptionBuilder.hasArg();
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(CLEAN);
            OptionBuilder.withDescription("Remove cassandra settings from database");
            OptionBuilder.isRequired(false);
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(DUMP);
            OptionBuilder.withDescription("Dump the current connection configuration");
            OptionBuilder.isRequired(false);
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(CREATE_SCHEMA);
            OptionBuilder.withDescription("Creates the VM Monitoring keyspace and schema in the cluster");
            OptionBuilder.isRequired(false);
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(UPDATE_SCHEMA);
            OptionBuilder.withDescription("Updates cassandra schema based on metrics configuration");
            OptionBuilder.isRequired(false);
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(UPDATE_SCHEMA_FOR_ROLLUP);
            OptionBuilder.withDescription("Updates cassandra schema for entity rollup collection");
            OptionBuilder.isRequired(false);
            options.addOption(OptionBuilder.create());

            // This and the options below take a value; whether they were given is checked by
            // executeCommand against the required set, not by the parser.
            OptionBuilder.withLongOpt(CLUSTER_NODES_ARG);
            OptionBuilder.withDescription("Comma-separated list of Cassandra cluster nodes (ip or hostname) to attempt connecting to");
            OptionBuilder.hasArg();
            OptionBuilder.withArgName("NODE-LIST");
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(USERNAME_ARG);
            OptionBuilder.withDescription("The username vCD must use to connect to Cassandra");
            OptionBuilder.hasArg();
            OptionBuilder.withArgName("USERNAME");
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(PASSWORD_ARG);
            OptionBuilder.withDescription("The password vCD must use to connect to Cassandra");
            OptionBuilder.hasArg();
            OptionBuilder.withArgName("PASSWORD");
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(TTL);
            OptionBuilder
                    .withDescription("Time to live, data retention in numbers of days, 0 for indefinitely");
            OptionBuilder.hasArg();
            OptionBuilder.withArgName("TTL");
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(PORT);
            OptionBuilder.withDescription("Port to connect to, default 9042");
            OptionBuilder.hasArg();
            OptionBuilder.withArgName("PORT");
            options.addOption(OptionBuilder.create());

            return options;
        }
    }
    
}
