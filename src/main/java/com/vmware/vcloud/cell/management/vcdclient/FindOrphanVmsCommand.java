/*
 * Compares the VMs that vCD records for one named VC with the VMs that VC actually holds in each
 * org VDC's resource pools. It reports VMs found only in VC as orphans, and vCD VMs whose moref VC
 * no longer lists. doCommand first runs three paged queries keyed by the VC id, for VDCs,
 * VDC-to-resource-pool relations and VDC-to-VM-moref sets, then submits one task per VDC to a
 * fixed thread pool. Each task buffers its lines in a VdcReportPrintWriter so that parallel VDC
 * reports are not interleaved, and all tasks share the parent-name cache in morefNameMap. A latch
 * counted down in each task's finally block lets the command wait for every VDC before deciding
 * the exit code.
 */
package com.vmware.vcloud.cell.management.vcdclient;

import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.cxfrestclient.JaxRsClient;
import com.vmware.vcloud.api.rest.client.MissingRecordException;
import com.vmware.vcloud.api.rest.client.MultipleRecordsException;
import com.vmware.vcloud.api.rest.client.QueryResultFormat;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultAdminVMRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultAdminVdcRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultOrgVdcResourcePoolRelationRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultVirtualCenterRecordType;
import com.vmware.vcloud.api.rest.version.ApiVersion;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.clienttoolkit.vc.VcConnection;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ws.rs.WebApplicationException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.output.NullWriter;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.cxf.common.util.StringUtils;

public class FindOrphanVmsCommand extends AbstractVcdClientCommand {

    /**
     * Page size for every paged query; it also sizes the worker pool in doCommand, where it is
     * halved to 64 threads.
     */
    private static final int QUERY_RESULT_PAGE_SIZE = 128;
    /**
     * Most moref clauses put into one query filter. For example, 300 morefs become three filters
     * of 128, 128 and 44 clauses.
     */
    private static final int MAX_FILTER_CLAUSES = 128;

    private static final Logger logger = LoggerHelper.getLogger(FindOrphanVmsCommand.class);

    private static final String COMMAND_NAME = "find-orphan-vms";

    private static final String VC_NAME_OPTION = "vc-name";

    private static final String VC_USER_OPTION = "vc-user";
    private static final String VC_PASSWORD_OPTION = "vc-password";
    private static final String REPORT_OUTPUT_FILE = "output-file";
    /**
     * An output-file value of "-" sends the report to the command's own console writer instead of
     * a file.
     */
    private static final String CONSOLE_OUTPUT_FILE = "-";

    public static final ToolCommandHelp COMMAND_HELP
            = new CommandHelp();
    private static final String ADMIN_ORG_VDC_QUERY_NAME = "adminOrgVdc";
    private static final String VIRTUALCENTER_QUERY_NAME = "virtualCenter";
    private static final String ORG_VDC_RESOURCE_POOL_RELATION_QUERY_NAME = "orgVdcResourcePoolRelation";
    private static final String ADMIN_VM_QUERY_NAME = "adminVM";

    /**
     * Cache from a parent folder moref to its name, shared by all VDC tasks, which is why it is
     * concurrent. An entry is written only once, so the first name fetched for a moref is the one
     * kept.
     */
    private final ConcurrentMap<String, String> morefNameMap = new ConcurrentHashMap<String, String>();

    /**
     * Help for the find-orphan-vms command.
     */
    private static final class CommandHelp extends AbstractVcdClientCommand.CommandHelp {

        /**
         * Create a new instance of <code>CommandHelp</code>
         */
        public CommandHelp() {
            super(COMMAND_NAME);
        }

        @Override
        public String getDescription() {
            return "Enables a vCenter administrator to find all VMs in vCenter that have no reference from vCD";
        }

        @Override
        /**
         * Returns the set of possible command line options
         *
         * @return The set of possible command line options
         */
        public Options getCommandLineOptions() {
            // OptionBuilder is a static builder and create() resets it, so each option must be
            // fully configured and then created before the next one starts.
            Options options = getBaseOptions();
            OptionBuilder.withLongOpt(VC_NAME_OPTION);
            OptionBuilder.withDescription("Name of vCenter to search for orphan VMs");
            OptionBuilder.hasArg();
            OptionBuilder.isRequired();
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(VC_USER_OPTION);
            OptionBuilder.withDescription("vCenter administrator user name");
            OptionBuilder.isRequired();
            OptionBuilder.hasArg();
            options.addOption(OptionBuilder.create());

            OptionBuilder.withLongOpt(VC_PASSWORD_OPTION);
            OptionBuilder.withDescription("vCenter administrator password");
            OptionBuilder.isRequired();
            OptionBuilder.hasArg();
            options.addOption(OptionBuilder.create());

            // This is the only option that is not required. When it is absent, the per-VDC report
            // is discarded and only the log and console progress lines remain.
            OptionBuilder.withLongOpt(REPORT_OUTPUT_FILE);
            OptionBuilder.withDescription("Output orphan VM list to specified file");
            OptionBuilder.hasArg();
            options.addOption(OptionBuilder.create());

            return options;
        }
    }

    /**
     * PrintWriter that buffers the output written to it and, in <code>close()</code>, writes the buffered content
     * to the publisher {@link PrintWriter} via {@link PrintWriter#println(String)}.
     *
     * If no publisher is provided, the output is dropped altogether.
     */
    private static final class VdcReportPrintWriter extends PrintWriter {
        private final Writer reportStream;
        private final PrintWriter publisher;
        /**
         * Guards against publishing the buffer twice if close() is called more than once.
         */
        private boolean closed = false;

        private VdcReportPrintWriter(Writer reportStream, PrintWriter publisher) {
            super(reportStream);
            this.reportStream = reportStream;
            this.publisher = publisher;
        }

        static VdcReportPrintWriter newInstance(PrintWriter publisher) {
            if (publisher == null) {
                // With no publisher, both the buffer and its target are null writers. report()
                // calls still work, but nothing is printed.
                return new VdcReportPrintWriter(new NullWriter(), new PrintWriter(new NullWriter()));
            }
            // 1024 is only the initial capacity; the buffer grows to hold a whole VDC report.
            return new VdcReportPrintWriter(new StringWriter(1024), publisher);
        }

        @Override
        public void close() {
            // Closing a StringWriter has no effect on its contents, so toString() below still
            // returns everything buffered.
            super.close();
            if (!closed) {
                // The whole VDC report reaches the shared publisher in a single println.
                // PrintWriter locks for each call, so reports from parallel tasks come out as
                // whole blocks.
                publisher.println(reportStream.toString());
                closed = true;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handles(String commandName) {
        return COMMAND_NAME.equalsIgnoreCase(commandName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ToolCommandHelp getHelp() {
        return COMMAND_HELP;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ApiVersion getMinimumApiVersionRequired() {
        // Any API version from the minimum supported one upward is accepted.
        return ApiVersion.Alias.MIN_SUPPORTED.getMapping();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ExitCode doCommand() {
        // If we're printing help then return.
        if (printHelpIfOptionSpecified()) {
            return ExitReason.OTHER;
        }
        // Parse out the options.
        CommandLine subCommandLine = getSubCommandLine();
        // All three VC options are marked required, so parsing has already failed if any of them
        // is missing.
        String vcName = subCommandLine.getOptionValue(VC_NAME_OPTION);
        String vcUser = subCommandLine.getOptionValue(VC_USER_OPTION);
        String vcPassword = subCommandLine.getOptionValue(VC_PASSWORD_OPTION);

        PrintWriter output;
        try {
            // A null result means no report output was requested. VdcReportPrintWriter.newInstance
            // turns that null into discarding writers.
            output = determineReportWriter(subCommandLine);
        }
        catch (FileNotFoundException e) {
            return ExitReason.FILE_NOT_FOUND;
        }

        try {
            VcdClient client = initializeVcdClient();

            QueryResultVirtualCenterRecordType vc;
            try {
                vc = getVirtualCenterInfo(vcName, client);
            }
            catch (MissingRecordException | MultipleRecordsException e) {
                LoggerHelper.logAndPrintln(this.getPrintWriter(),
                        logger,
                        LogLevel.ERROR,
                        "No VC found by name \"{0}\". Exiting...",
                        vcName);
                return ExitReason.INVALID_OPTION_VALUE;
            }

            ConcurrentMap<String, QueryResultAdminVdcRecordType> vdcs =
                    getVdcsAssociatedWithVirtualCenter(client, vc);

            Map<String, List<QueryResultOrgVdcResourcePoolRelationRecordType>> vdcRpRels =
                    getVdcResPoolMapOnVC(client, vc);

            Map<String,Set<String>> vdcToVmMoRefMap = getVdcVMMapOnVC(client, vc);

            // 128 / 2 gives 64 worker threads.
            int threadPoolSize = QUERY_RESULT_PAGE_SIZE / 2;
            AtomicBoolean exceptionsFound = new AtomicBoolean(false);

            ExecutorService executor = Executors.newFixedThreadPool(threadPoolSize);
            // One count per VDC. With zero VDCs, await() returns at once and the command reports
            // success without submitting any task.
            CountDownLatch jobCounter = new CountDownLatch(vdcs.size());

            // Placeholders are numbered by argument, so the VM count goes to {2}, the VDC count to
            // {0} and the resource pool count to {1}.
            logInfo("Processing {2} VMs on {0} VDCs across {1} resource pools"
                    , vdcs.size()
                    , vdcRpRels.values().stream().flatMap(l -> l.stream()).count()
                    , vdcToVmMoRefMap.values().stream().flatMap(s -> s.stream()).count());

            logger.debug("Utilizing {0} parallel threads", threadPoolSize);
            // One task per VDC. All tasks share the client, the three read-only lookup maps, the
            // output writer and morefNameMap.
            vdcs.forEach((vdcId, vdc) -> executor.submit(() -> {
                VdcReportPrintWriter vdcReportWriter = VdcReportPrintWriter.newInstance(output);

                try {
                    report(vdcReportWriter, "VDC: \"{0} [{1}]\" (org: \"{2}\")", vdc.getName(), vdc.getId(),
                            vdc.getOrgName());

                    List<QueryResultOrgVdcResourcePoolRelationRecordType> rps = vdcRpRels.get(vdcId);
                    if (CollectionUtils.isEmpty(rps)) {
                        report(vdcReportWriter, "\tNo resource pools found");
                        // This return still runs the finally block, so the buffer is published and
                        // the latch is counted down.
                        return;
                    }

                    // A VDC with no vCD VMs gets an empty set, so every VM in its pools becomes an
                    // orphan candidate.
                    Set<String> vdcVmMoRefs = ObjectUtils.defaultIfNull(vdcToVmMoRefMap.get(vdcId),
                            Collections.emptySet());

                    processVdc(client, vdcId, rps, vdcVmMoRefs, vc, vcUser, vcPassword, vdcReportWriter);
                }
                catch (Exception ex) {
                    exceptionsFound.set(true);
                    logger.debug(ex, "\tException while processing vdc");
                }finally {
                    // Publishing in finally means a VDC's partial report is still printed when
                    // processing fails part way.
                    vdcReportWriter.close();
                    jobCounter.countDown();
                }
            }));

            // The latch, not the executor, decides when all VDCs are done. shutdown and
            // awaitTermination then only wind down the idle threads.
            jobCounter.await();
            executor.shutdown();
            executor.awaitTermination(60, TimeUnit.SECONDS);

            if(exceptionsFound.get()) {
                // Turned into an ordinary exception so the catch below reports it and returns
                // OTHER instead of SUCCESS.
                throw new Exception("Exception(s) during execution (See log file.)");
            }

            logInfo("Analysis complete.");
            return ExitReason.SUCCESS;
        }
        catch (Exception e) {
            handleCommandException(this.getPrintWriter(), e);
            return ExitReason.OTHER;
        }
    }

    private QueryResultVirtualCenterRecordType getVirtualCenterInfo(String vcName, VcdClient client)
            throws MissingRecordException, MultipleRecordsException {
        logInfo("Querying for VC by name {0}", vcName);

        // findUnique throws MissingRecordException or MultipleRecordsException, which doCommand
        // turns into an invalid-option exit.
        final QueryResultVirtualCenterRecordType vc = client.getQuery(VIRTUALCENTER_QUERY_NAME,
                QueryResultVirtualCenterRecordType.class)
                .setQueryResultFormat(QueryResultFormat.ID_RECORDS).setEqualityFilter("name", vcName)
                .findUnique();
        return vc;
    }

    private ConcurrentMap<String, QueryResultAdminVdcRecordType> getVdcsAssociatedWithVirtualCenter(VcdClient client,
            QueryResultVirtualCenterRecordType vc) {
        logInfo("Querying all VDCs associated with VC: {0} ({1})", vc.getName(), vc.getUrl());

        final VcdClient.Query<QueryResultAdminVdcRecordType> query = client
                .getQuery(ADMIN_ORG_VDC_QUERY_NAME, QueryResultAdminVdcRecordType.class)
                .setPageSize(QUERY_RESULT_PAGE_SIZE).setQueryResultFormat(QueryResultFormat.ID_RECORDS)
                .setEqualityFilter("vc", vc.getId());

        // Keyed by VDC record id. If the same id appears twice across pages, the first record is
        // kept instead of failing the collector.
        final ConcurrentMap<String, QueryResultAdminVdcRecordType> vdcs = query.stream().collect(
                Collectors.toConcurrentMap(QueryResultRecordType::getId, Function.identity(), (existingValue, newValue) -> existingValue));
        return vdcs;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<String, List<QueryResultOrgVdcResourcePoolRelationRecordType>> getVdcResPoolMapOnVC(
            VcdClient client, QueryResultVirtualCenterRecordType vc) {
        logInfo("Querying all VDC<->resource pool mappings associated with VC: {0} ({1})", vc.getName(), vc.getUrl());

        final VcdClient.Query<QueryResultOrgVdcResourcePoolRelationRecordType> query = client
                .getQuery(ORG_VDC_RESOURCE_POOL_RELATION_QUERY_NAME,
                        QueryResultOrgVdcResourcePoolRelationRecordType.class)
                .setPageSize(QUERY_RESULT_PAGE_SIZE).setQueryResultFormat(QueryResultFormat.ID_RECORDS)
                .setEqualityFilter("vc", vc.getId());

        // Relations without a resource pool moref are dropped before grouping, so a VDC whose only
        // relations lack one ends up with no entry and reports "No resource pools found".
        final Map<String, List<QueryResultOrgVdcResourcePoolRelationRecordType>> vdcRpRels = query.stream()
                .filter(vdcPoolRel -> !StringUtils.isEmpty(vdcPoolRel.getResourcePoolMoref()))
                .collect(Collectors.groupingBy(QueryResultOrgVdcResourcePoolRelationRecordType::getVdc));
        return Collections.unmodifiableMap(vdcRpRels);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<String, Set<String>> getVdcVMMapOnVC(
            VcdClient client, QueryResultVirtualCenterRecordType vc) {
        logInfo("Querying all VDC<->VM Moref mappings associated with VC: {0} ({1})", vc.getName(), vc.getUrl());

        final VcdClient.Query<QueryResultAdminVMRecordType> query = client
                .getQuery(ADMIN_VM_QUERY_NAME,
                        QueryResultAdminVMRecordType.class)
                .setPageSize(QUERY_RESULT_PAGE_SIZE).setQueryResultFormat(QueryResultFormat.ID_RECORDS)
                .setEqualityFilter("vc", vc.getId());

        // Groups VM morefs by VDC. The set drops repeated morefs within a VDC.
        final Map<String, Set<String>> vdcToVmMoRefMap = query.stream()
                .collect(Collectors.groupingBy(QueryResultAdminVMRecordType::getVdc,
                        Collectors.mapping(QueryResultAdminVMRecordType::getMoref, Collectors.toSet())));

        return Collections.unmodifiableMap(vdcToVmMoRefMap);
    }

    private PrintWriter determineReportWriter(CommandLine subCommandLine) throws FileNotFoundException {
        PrintWriter output;
        if (subCommandLine.hasOption(REPORT_OUTPUT_FILE)) {
            // Trimmed, so a value such as " - " also selects the console.
            String outputFile = subCommandLine.getOptionValue(REPORT_OUTPUT_FILE).trim();
            if (CONSOLE_OUTPUT_FILE.equals(outputFile)) {
                output = this.getPrintWriter();
            }
            else {
                // FileOutputStream truncates an existing file. Autoflush is on so the lines from
                // each println reach the file as they are written.
                output = new PrintWriter(
                        new FileOutputStream(outputFile),
                        true);
            }
        }else {
            output = null;
        }
        return output;
    }

    private VcdClient initializeVcdClient() throws URISyntaxException, GeneralSecurityException {
        final VcdClient client = this.getSystemAdminClient();
        client.setErrorHandler(new JaxRsClient.ErrorHandler() {
            @Override
            public Disposition handleError(JaxRsClient client, URI ref, WebApplicationException e, int failureCount) {
                // Only the first failure of a request gets a retry. Any later failure, or any
                // status other than 401 or 403, fails the request.
                if (failureCount <= 1) {
                    if (e.getResponse().getStatus() == 401 || e.getResponse().getStatus() == 403) {
                        logger.debug("Re-establishing the vCD session");
                        try {
                            ((VcdClient) client).loginWithJwt(getSystemAdminClient().getJwtToken(), null);
                        }
                        catch (URISyntaxException | GeneralSecurityException ex) {
                            logger.error(ex, "Exception while trying to re-establish the vCD session");
                            return Disposition.FAIL;
                        }
                        return Disposition.RETRY;
                    }
                }
                return Disposition.FAIL;
            }
        });
        return client;
    }

    private void logInfo(String format, Object... args) {
        LoggerHelper.logAndPrintln(this.getPrintWriter(), logger, LogLevel.INFO, format, args);
    }

    private void report(VdcReportPrintWriter vdcReportWriter, String format, Object... args) {
        // Unlike logInfo, lines go to the VDC's buffer, which reaches the report output only when
        // the writer is closed.
        LoggerHelper.logAndPrintln(vdcReportWriter, logger, LogLevel.INFO, format, args);
    }


    private void processVdc(VcdClient client, String vdcId,
            Collection<QueryResultOrgVdcResourcePoolRelationRecordType> rps, Set<String> vmMoRefs,
            QueryResultVirtualCenterRecordType vc, String vcUser, String vcPassword,
            VdcReportPrintWriter reportWriter) throws Exception {

        // Copied because findOrphans removes from this set. After all pools are processed, it
        // holds the vCD morefs that were not found in any of the VDC's pools.
        final Set<String> vdcVmMoRefs = new HashSet<>(vmMoRefs);

        final URI vcUri = URI.create(vc.getUrl());
        final String vcId = vc.getId();

        // The stream is sequential, and each pool sees the set already reduced by earlier pools.
        // Example: vCD {a,b,c}, pool1 {a,x}, pool2 {b,y} give orphans {x,y} and leave {c}.
        final Set<String> orphanVmMorefs = rps.stream()
                .flatMap(rp -> {
                    try {
                        return findOrphans(vdcId, vdcVmMoRefs, rp.getResourcePoolMoref(), vcUri, vcUser, vcPassword,
                                reportWriter).stream();
                    }
                    catch (URISyntaxException | InvalidLocale | InvalidLogin ex) {
                        // Checked VC errors are wrapped so they can leave the lambda; the task's
                        // catch block in doCommand then flags the failure.
                        throw new RuntimeException(ex);
                    }
                }).collect(Collectors.toSet());

        if (orphanVmMorefs.isEmpty()) {
            report(reportWriter, "\t\tNo orphan VMs");
        }
        else {
            // Candidates are checked again against every vCD VM on this VC, not just this VDC. A
            // moref that belongs elsewhere in vCD, or was already matched by an earlier pool, is
            // removed and not reported.
            final Set<String> vmMorefsFound = findVMsForMoref(client, orphanVmMorefs, vcId).map(vm -> vm.getMoref())
                    .collect(Collectors.toSet());
            orphanVmMorefs.removeAll(vmMorefsFound);

            reportOrphans(reportWriter, orphanVmMorefs, vcUri, vcUser, vcPassword);
        }

        // What remains are vCD VMs of this VDC that no resource pool listed. They are looked up
        // again so that their names can be reported.
        if (vdcVmMoRefs.isEmpty()) {
            // remaining VMs are not associated with resource pools for this org vdc
            return;
        }

        reportPotentialDeletions(reportWriter, vdcVmMoRefs, client, vcId);
    }

    private Set<String> findOrphans(String vdcId, Set<String> vdcVmMoRefs, String resourcePoolMoRef, URI vcUri,
            String vcUser, String vcPassword, VdcReportPrintWriter reportWriter) throws InvalidLogin, InvalidLocale, URISyntaxException {
        // Each resource pool gets its own VC connection, which is shut down before the candidates
        // are returned.
        final VcConnection vcConn = new VcConnection(vcUri, vcUser, vcPassword);
        ResourcePool resourcePool = makeManagedObject(vcConn, resourcePoolMoRef, ResourcePool.class);
        // Reading the name goes to VC. The moref is printed alongside it so the pool can be
        // identified even when names repeat.
        report(reportWriter,"\tResPool: {0} [moref: \"{1}\"]", resourcePool.getName(), resourcePoolMoRef);
        final Set<String> vmMorefsInVcRp = this.getVmMorefs(vcConn, resourcePoolMoRef);
        // Leaves VC morefs missing from vCD in vmMorefsInVcRp, and removes the morefs VC listed
        // here from vdcVmMoRefs.
        removeVmMorefs(vmMorefsInVcRp, vdcVmMoRefs);
        vcConn.getClient().shutdown();
        return vmMorefsInVcRp;
    }

    private void reportOrphans(VdcReportPrintWriter reportWriter, final Set<String> orphanVmMorefs, URI vcUri,
            String vcUser, String vcPassword) throws InvalidLogin, InvalidLocale, URISyntaxException {
        report(reportWriter, "\t\tThe following {0} orphan VMs were discovered:", orphanVmMorefs.size());

        // One connection is shared by all orphans of this VDC and shut down after the last one is
        // reported.
        final VcConnection vcConn = new VcConnection(vcUri, vcUser, vcPassword);
        orphanVmMorefs.forEach(vmMoref -> reportOrphan(vcConn, vmMoref, reportWriter));
        vcConn.getClient().shutdown();
    }

    private void reportOrphan(VcConnection vcConn, String vmMoref, VdcReportPrintWriter reportWriter) {
        final VirtualMachine vm = makeManagedObject(vcConn, vmMoref, VirtualMachine.class);
        // Falls back to the moref when VC cannot find the VM to read its name.
        String vmName = getName(vm).orElse(vmMoref);
        Optional<String> vmParentMoref = getParentMoref(vm);
        report(reportWriter,"\t\t\tOrphan VM: \"{0}\"{1}", vmName,
                vmParentMoref.map(moref -> getParentInfoToAppend(vcConn, moref)).orElse(""));
    }

    private void reportPotentialDeletions(VdcReportPrintWriter reportWriter, final Set<String> vdcVmMoRefs,
            VcdClient client, String vcId) {
        // The header is printed only before the first VM found, so an empty result prints nothing
        // at all.
        AtomicBoolean headerPrinted = new AtomicBoolean(false);

        // The stream is lazy. The batched queries run while forEach consumes it, so the header and
        // lines come out as results arrive.
        this.findVMsForMoref(client, vdcVmMoRefs, vcId)
            .peek(vm -> {
                if (headerPrinted.compareAndSet(false, true)) {
                    report(reportWriter, "\t\tThe following VMs may have been deleted:");
                }
            })
            .forEach(vm -> report(reportWriter, "\t\t\tvCD VM \"{0}\" (vApp: \"{1}\") specifies moref \"{2}\" which doesn''t appear in the VC inventory", vm.getName(), vm.getContainerName(), vm.getMoref()));
    }

    private Stream<QueryResultAdminVMRecordType> findVMsForMoref(
            VcdClient client, Collection<String> vmMorefs, String vcId) {
        // Runs one query per batch, each also restricted to this VC. flatMap joins the results
        // lazily into a single stream.
        return getBatchFilterStrings(vmMorefs).stream().flatMap(filterString -> {
            return client.getQuery(ADMIN_VM_QUERY_NAME,
                    QueryResultAdminVMRecordType.class)
                    .setPageSize(QUERY_RESULT_PAGE_SIZE)
                    .setQueryResultFormat(QueryResultFormat.ID_RECORDS)
                    .setFilter(filterString)
                    .setEqualityFilter("vc", vcId)
                    .stream();
        });
    }

    private Collection<String> getBatchFilterStrings(Collection<String> vdcVmMoRefs) {
        // Need to break the request down into several filters otherwise the filter can get too large
        AtomicInteger i = new AtomicInteger(0);
        // The index divided by 128 selects the batch, so elements 0 to 127 share key 0, 128 to 255
        // share key 1, and so on. The counter is an AtomicInteger because the lambda cannot change
        // a local int.
        final Collection<String> filterStrings = vdcVmMoRefs.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.groupingBy(moref -> i.getAndIncrement() / MAX_FILTER_CLAUSES,
                                Collectors.mapping(moRef -> String.format("moref==%1s", moRef),
                                        Collectors.joining(","))),
                        map -> map.values()));
        return filterStrings;
    }

    private Optional<String> getName(ManagedEntity entity) {
        try {
            // Reading the name is a remote call, and a VM or folder removed from VC fails here.
            // That case is turned into an empty result so the report can fall back to the moref.
            return Optional.of(entity.getName());
        }
        catch (ManagedObjectNotFound e) {
            logger.warn(e, "Can't get ManagedEntity name");
            return Optional.empty();
        }
    }

    private String getParentInfoToAppend(VcConnection vcConn, String parentMoref) {
        return MessageFormat.format(" (parent name: \"{0}\", parent moref : \"{1}\")",
                getParentName(vcConn, parentMoref), parentMoref);
    }

    private Optional<String> getParentMoref(ManagedEntity entity) {
        try {
            // Returns the parent's moref value. A missing entity gives an empty result, and the
            // caller then leaves out the parent details.
            return Optional.of(entity.getParent().getValue());
        }
        catch (ManagedObjectNotFound e) {
            logger.warn(e, "Can't get ManagedEntity parent");
            return Optional.empty();
        }
    }

    private String getParentName(final VcConnection vcConn, String vmParentMoref) {
        // A cache hit avoids a VC round trip. On a miss, two threads may both fetch the name;
        // putIfAbsent in fetchParentName keeps the first.
        Optional<String> vmParentName = Optional.ofNullable(morefNameMap.get(vmParentMoref));
        return vmParentName.orElseGet(() -> fetchParentName(vcConn, vmParentMoref));
    }

    private String fetchParentName(final VcConnection vcConn, String vmParentMoref) {
        // The parent is addressed as a Folder. If its name cannot be read, the moref value is
        // cached and returned in its place.
        Folder vmParent = makeManagedObject(vcConn, vmParentMoref, Folder.class);
        String vmParentName = getName(vmParent).orElse(vmParent._getRef().getValue());
        morefNameMap.putIfAbsent(vmParentMoref, vmParentName);
        return vmParentName;
    }

    private Set<String> getVmMorefs(VcConnection vcConn, String resourcePoolMoRef) {
        ResourcePool rp = makeManagedObject(vcConn, resourcePoolMoRef, ResourcePool.class);

        // Only the moref values of the pool's direct VM references are kept. The set removes
        // repeats.
        Set<String> vmMorefs = Arrays.stream(rp.getVm())
                .map(vm -> vm.getValue())
                .collect(Collectors.toSet());

        logger.info("# of VMs found in the resource pool: {0}",vmMorefs.size());
        return vmMorefs;
    }

    private <ResourceClass extends ManagedObject> ResourceClass makeManagedObject(VcConnection vcConn, String moref,
            Class<ResourceClass> resourceClass) {
        final ManagedObjectReference moRef = new ManagedObjectReference();
        // The reference type is the binding's simple class name, such as ResourcePool,
        // VirtualMachine or Folder. The stub therefore targets the managed object of that type
        // with the given moref.
        moRef.setType(resourceClass.getSimpleName());
        moRef.setValue(moref);
        return vcConn.getClient().createStub(resourceClass, moRef);
    }

    private void removeVmMorefs(Set<String> vmMorefs, Set<String> vdcVmMoRefs) {
        // The copy is taken first because vdcVmMoRefs is still needed in full for the second
        // removal. Example: VC {a,x} and vCD {a,b,c} leave vmMorefs {x} and vdcVmMoRefs {b,c}.
        Set<String> vdcVmMoRefsCopy = new HashSet<>(vdcVmMoRefs);
        // vdcVmMoRef minus VMs in VC
        vdcVmMoRefsCopy.removeAll(vmMorefs);

        // set vmMorefs to VC VMs minus vdcVmMoRef
        vmMorefs.removeAll(vdcVmMoRefs);

        // set vdcVmMoRefs to the vdc VMs not found in VC
        vdcVmMoRefs.retainAll(vdcVmMoRefsCopy);
    }

}
