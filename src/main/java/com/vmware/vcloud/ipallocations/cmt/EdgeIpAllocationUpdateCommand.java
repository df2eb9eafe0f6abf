/*
 * Finds edge gateways that have advanced networking disabled but still offer the
 * convert-to-advanced link, optionally only within one organization, and then either reports them
 * or converts them. Both the status and update paths start with the same vCD query and then make
 * one NSX edge summary request per gateway, which picks out appliances whose version is older than
 * a fixed threshold. The status path only prints counts and lists those outdated gateways by name
 * and id. The update path skips them, posts the conversion link of every other gateway, and waits
 * on all the resulting tasks together. Gateway ids are the last href segment of each query record
 * and are used both to build NSX URLs and to match records against the outdated-id list.
 */
package com.vmware.vcloud.ipallocations.cmt;

import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.api.rest.client.NsxProxyApiClient;
import com.vmware.vcloud.api.rest.client.TaskStatus;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.api.rest.client.VcdTaskMonitor;
import com.vmware.vcloud.api.rest.constants.RelationType;
import com.vmware.vcloud.api.rest.enums.TypedQuery;
import com.vmware.vcloud.api.rest.schema_v1_5.IdentifiableResourceType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultEdgeGatewayRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.TaskType;
import com.vmware.vcloud.api.rest.version.ApiVersion;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.cell.management.vcdclient.AbstractVcdClientCommand;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.net.util.VsmVersionUtil;
import com.vmware.vshield.edge.dto.EdgeAppliancesSummaryDto;
import com.vmware.vshield.edge.dto.EdgeSummaryDto;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ws.rs.core.UriBuilder;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.lang3.StringUtils;

public class EdgeIpAllocationUpdateCommand extends AbstractVcdClientCommand {
   private static final Logger logger = LoggerHelper.getLogger(EdgeIpAllocationUpdateCommand.class.getName());

   /**
    * Compared case-insensitively in handles, so any capitalisation of this name selects the
    * command.
    */
   private static final String COMMAND_NAME = "edge-ip-allocation-updates";

   private static final String HELP_FLAG_SHORT = "h";
   private static final String HELP_FLAG_LONG = "help";
   private static final String STATUS_FLAG = "status";
   private static final String UPDATE_IP_ALLOCATIONS_FLAG = "update-ip-allocations";
   private static final String ORG_NAME = "org-name";

   /**
    * Appliance versions that VsmVersionUtil.isOlderThan reports as older than this are listed as
    * needing manual upgrade and are never sent a conversion request.
    */
   private static final String EDGE_VERSION_NOT_REQUIRING_UPGRADE = "6.1.0";

   /**
    * One shared help instance serves both getHelp and the usage printout when no action flag is
    * given.
    */
   public static final ToolCommandHelp COMMAND_HELP = new EdgeIpAllocationUpdateCommandHelp();

   @Override
   protected ApiVersion getMinimumApiVersionRequired() {
      // Resolves the MAX_SUPPORTED alias to a concrete version, so the command asks for the
      // highest API version the client knows.
      return ApiVersion.Alias.MAX_SUPPORTED.getMapping();
   }

   @Override
   protected ExitCode doCommand() {
      CommandLine subCommandLine = getSubCommandLine();
      // Help is checked before either action flag, so a help flag combined with --status or
      // --update-ip-allocations prints help and returns OTHER without contacting vCD.
      if (printHelpIfOptionSpecified()) {
         return ExitReason.OTHER;
      }

      // Update is tested first, so when both action flags are supplied only the update runs.
      if (subCommandLine.hasOption(UPDATE_IP_ALLOCATIONS_FLAG)) {
         try {
            // The count excludes gateways skipped for appliance upgrade and tasks that ended in
            // ERROR.
            int numEdgesUpdated = updateIpAllocations();

            LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
                     "Successfully updated IP suballocations for {0} edge gateways.", numEdgesUpdated);

            return ExitReason.SUCCESS;
         } catch (Exception ex) {
            LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.ERROR,
                     ex, "An unknown error occurred while communicating with vCD. " +
                          "Please make sure the cell installation is running and that " +
                          "the supplied arguments are correct for connecting to vCD.");
            // Every exception maps to ENV_NOT_OK, including the RuntimeException thrown while
            // waiting on tasks; its specific text reaches the output only through the exception
            // passed to the logger.
            return ExitReason.ENV_NOT_OK;
         }
      } else if (subCommandLine.hasOption(STATUS_FLAG)) {
         try {

            // The status path sends no conversion requests; it reads the query results and NSX
            // summaries only.
            List<QueryResultEdgeGatewayRecordType> allConvertableGateways = getAllConvertableGateways();

            int numRequiringConversion = allConvertableGateways.size();
            LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.DEBUG,
                     "There are {0} edge gateways needing to have their IP allocations updated.",
                     numRequiringConversion);

            // NSX summaries are fetched only when at least one gateway qualifies, since each
            // gateway costs one extra request.
            if (numRequiringConversion > 0) {

               List<String> gatwaysNeedingApplianceUpgrade =
                        getGatewayIdsRequiringApplianceUpgrade(allConvertableGateways);
               int numRequiringApplianceUpgrade = gatwaysNeedingApplianceUpgrade.size();
               if (numRequiringApplianceUpgrade > 0) {
                  LoggerHelper
                           .logAndAlwaysPrintln(
                                    getPrintWriter(),
                                    logger,
                                    LogLevel.DEBUG,
                                    "Out of those {0} requiring conversion, {1} are edge gateways needing manual upgrade due to the appliance version being too old. This will require downtime of the traffic going through those edges. Services and properties on those edges cannot be changed until this operation is complete.",
                                    numRequiringConversion,
                                    numRequiringApplianceUpgrade);

                  LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.DEBUG,
                           "The gateways requiring manual upgrade are listed below by name and id.");

                  // The upgrade list holds ids rather than records, so names are recovered by
                  // re-extracting each record's id; output follows query order.
                  allConvertableGateways.stream()
                           .filter(gateway -> gatwaysNeedingApplianceUpgrade
                                    .contains(extractIdFromHref(gateway.getHref())))
                           .forEach(
                                    gatewayQueryResult -> LoggerHelper.logAndAlwaysPrintln(
                                             getPrintWriter(), logger, LogLevel.DEBUG,
                                             "{0}({1})", gatewayQueryResult.getName(),
                                             extractIdFromHref(gatewayQueryResult.getHref())));
               }
            }

            return ExitReason.SUCCESS;
         } catch (Exception ex) {
            LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.ERROR,
                     ex, "An unknown error occurred while communicating with vCD. " +
                          "Please make sure the cell installation is running and that " +
                          "the supplied arguments are correct for connecting to vCD.");
            return ExitReason.ENV_NOT_OK;
         }
      } else {
         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.WARN,
                  "Command not specified. See usage.");
         getHelp().print(getPrintWriter());
         return ExitReason.INVALID_OPTION_VALUE;
      }

   }

   private String extractIdFromHref(String href) {
      return StringUtils.substringAfterLast(href, "/");
   }

   private List<String> getGatewayIdsRequiringApplianceUpgrade(
            List<QueryResultEdgeGatewayRecordType> gatewaysToCheck) throws Exception {
      // Requests go through the system admin client's NSX proxy, as GET
      // <endpoint>/edges/<id>/summary for each gateway in turn, so an exception on any gateway
      // aborts the whole check.
      NsxProxyApiClient nsxProxyApiClient = getSystemAdminClient().getNsxProxyApiClient();
      List<String> gatewaysNeedingUpgrade = new ArrayList<>();

      for (QueryResultEdgeGatewayRecordType gateway : gatewaysToCheck) {
         String gatewayId = extractIdFromHref(gateway.getHref());
         EdgeSummaryDto edgeSummaryDto = nsxProxyApiClient.getResource(
                  UriBuilder.fromUri(nsxProxyApiClient.getEndpoint())
                           .path("edges").path(gatewayId).path("summary")
                           .build(), EdgeSummaryDto.class);

         EdgeAppliancesSummaryDto appliancesSummaryDto = edgeSummaryDto.getAppliancesSummary();

         // A summary without appliance data yields a null version, which is handed to
         // VsmVersionUtil unchanged.
         String edgeVersion =
                  appliancesSummaryDto == null ? null : appliancesSummaryDto.getVmVersion();
         if (VsmVersionUtil.isOlderThan(edgeVersion, EDGE_VERSION_NOT_REQUIRING_UPGRADE)) {
            gatewaysNeedingUpgrade.add(gatewayId);
         }
      }

      return gatewaysNeedingUpgrade;

   }

   /**
    * Reads the org-name option once per call, so both the status and update paths apply the same
    * organization filter.
    */
   private List<QueryResultEdgeGatewayRecordType> getAllConvertableGateways() throws Exception {
      String orgName = getSuppliedOrgName();
      VcdClient vcdApiClient = getSystemAdminClient();
      VcdClient.Query<QueryResultEdgeGatewayRecordType> query =
               vcdApiClient.getQuery(
                        TypedQuery.EdgeGateway.toQueryName(),
                        QueryResultEdgeGatewayRecordType.class);
      // Links must be included because the filter below and createConversionTasksForGateways both
      // read each record's link list.
      query.setIncludeLinks(true);

      if (orgName == null) {
         query.setFilter("advancedNetworkingEnabled==false");
      } else {
         // In the vCD query filter syntax a semicolon joins conditions with AND; the org name is
         // inserted as returned by getSuppliedOrgName, after one pair of surrounding single quotes
         // has been stripped.
         query.setFilter(String.format("advancedNetworkingEnabled==false;orgName==%s", orgName));
      }

      // Only records carrying the convert-to-advanced relation are kept, so a gateway with
      // advanced networking off but no such link is neither counted nor converted.
      return query
               .stream()
               .filter(result -> result.getLink().stream().anyMatch(
                        link -> link.getRel().equals(
                                 RelationType.EDGEGATEWAY_CONVERT_TO_ADVANCED_GATEWAY.value())))
               .collect(Collectors.toList());
   }

   /**
    * Each matching link is posted with no body and returns a task keyed by its id; a gateway with
    * two such links would be posted twice, and a repeated task id makes toMap throw
    * IllegalStateException. An empty gateway list yields an empty map.
    */
   private Map<String, TaskType> createConversionTasksForGateways(
            List<QueryResultEdgeGatewayRecordType> gateways) throws GeneralSecurityException,
            URISyntaxException {
      VcdClient systemAdminClient = getSystemAdminClient();

      // Find and trigger all gateway conversions
      Map<String, TaskType> taskIdToTask = gateways.stream()
               .map(QueryResultRecordType::getLink)
               .flatMap(Collection::stream)
               .filter(linkType -> RelationType.EDGEGATEWAY_CONVERT_TO_ADVANCED_GATEWAY.value()
                        .equals(linkType.getRel()))
               .map(l -> systemAdminClient.postResource(URI.create(l.getHref()), null, null,
                        TaskType.class)).collect(Collectors.toMap(IdentifiableResourceType::getId, Function.identity()));
      return taskIdToTask;

   }

   /**
    * Queries, drops outdated appliances, starts all conversions, then blocks until every task ends
    * before counting.
    */
   private int updateIpAllocations() throws Exception {
      List<QueryResultEdgeGatewayRecordType> allConvertableGateways =
               getAllConvertableGateways();
      List<String> gatwaysNeedingApplianceUpgrade =
               getGatewayIdsRequiringApplianceUpgrade(allConvertableGateways);

      // Filter out the gateways requiring appliance upgrade, since there's no point in attempting
      // to run the operation on those gateways just to get an immediate failure response.
      List<QueryResultEdgeGatewayRecordType> gatewaysToConvert =
               allConvertableGateways.stream()
                        .filter(gatewayResult -> !gatwaysNeedingApplianceUpgrade
                                 .contains(extractIdFromHref(gatewayResult.getHref())))
                        .collect(Collectors.toList());

      Map<String, TaskType> conversionTasks =
               createConversionTasksForGateways(gatewaysToConvert);

      Set<TaskType> failedTaskIds = trackConversionTasksAndPrintFailures(conversionTasks);

      // For example five tasks with one in ERROR returns 4; only ERROR is subtracted, so any other
      // final status counts as updated.
      return conversionTasks.size() - failedTaskIds.size();
   }

   private Set<TaskType> trackConversionTasksAndPrintFailures(Map<String, TaskType> taskIdToTask)
            throws GeneralSecurityException, URISyntaxException {

      VcdClient systemAdminClient = getSystemAdminClient();
      // Now, wait for them all
      // get an instance of the MultiTaskTracker
      VcdTaskMonitor.MultiTaskTracker multiTaskTracker =
               systemAdminClient.getTaskMonitor().getMultiTaskTracker();

      // add all the tasks you're interested in
      multiTaskTracker.track(taskIdToTask.values());
      // The future completes with a map from task id to final status once all tracked tasks have
      // finished.
      Future<Map<String, TaskStatus>> trackingFuture = multiTaskTracker.toTrackingFuture();

      try {
         // Blocks with no timeout until every tracked task finishes.
         final Map<String, TaskStatus> taskStatusMap = trackingFuture.get();
         // Status keys are mapped back to tasks through taskIdToTask, and the task owner's id is
         // printed as the failing gateway's id.
         Set<TaskType> failedTasks = taskStatusMap.entrySet().stream()
                  .filter(entry -> TaskStatus.ERROR.equals(entry.getValue()))
                  .map(Map.Entry::getKey)
                  .map(taskIdToTask::get)
                  .peek(task -> LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger,
                           LogLevel.WARN, "Edge gateway with id {0} failed to update IP allocations. Please try again.",
                           task.getOwner().getId()))
                  .collect(Collectors.toSet());

         return failedTasks;
      } catch (Exception e) {
         // The original exception is logged only at debug level and is not attached as the cause
         // of the RuntimeException thrown below.
         logger.debug(e, "Exception occured while waiting for task completions");
         throw new RuntimeException(
                  "An error occurred while waiting for the status of all the tasks updating the edge gateway ip allocations. This does not mean anything went wrong in the conversion process, and most likely the edge gateways were converted. Run this command again to recount how many edge gateways might still need this operation.");
      }
   }

   @Override
   public boolean handles(String commandName) {
      // Lets the tool dispatcher pick this command by name regardless of case.
      return COMMAND_NAME.equalsIgnoreCase(commandName);
   }

   private static final class EdgeIpAllocationUpdateCommandHelp extends
            AbstractToolCommand.AbstractToolCommandHelp {
      public EdgeIpAllocationUpdateCommandHelp() {
         super(COMMAND_NAME);
      }

      @Override
      public String getDescription() {
         return "This command allocates assigned IP address to the NSX Edge's uplink vnic.  VCD assumes that all assigned IP address have been properly allocated and this command ensures all deployed edges are compliant with this requirement.";
      }

      @Override
      public Options getCommandLineOptions() {
         // Adds the help flag, the two action flags and the org filter to the base options; only
         // org-name takes a value.
         Options options = getBaseOptions();

         options.addOption(HELP_FLAG_SHORT, HELP_FLAG_LONG, false, "Print this message.");
         options.addOption(null, STATUS_FLAG, false,
                  "Print the number of edge gateways requiring this operation.");
         options.addOption(null, UPDATE_IP_ALLOCATIONS_FLAG, false,
                  "Update IP allocations for all edge gateways within the server group requiring this operation.");
         options.addOption(null, ORG_NAME, true,
                  "Filter list of edges to those belonging to the supplied organization display name.");
         return options;
      }

      @Override
      public String getFooter() {
         return "NOTE: This command requires a running installation.";
      }
   }

   public ToolCommandHelp getHelp() {
      return COMMAND_HELP;
   }

   /**
    * Returns null when the option is absent, which means no org filter; for example 'Sales'
    * becomes Sales, while Sales without quotes is returned unchanged.
    */
   private String getSuppliedOrgName() {

      String orgName = null;
      if (getSubCommandLine().hasOption(ORG_NAME)) {

         orgName = getSubCommandLine().getOptionValue(ORG_NAME);

         if (orgName.startsWith("'") && orgName.endsWith("'")) {
            return orgName.substring(1, orgName.length() - 1);
         }
      }
      return orgName;
   }
}
