/*
 * Feeds the dashboard one aggregate-count report on virtual wire health and lists the wires behind
 * each count. On startup it registers its single report metadata with DashboardService under the
 * logical_switch_status category and fills the status sets; on shutdown it unregisters.
 * getReportsData asks VdnInventoryFacade how many wires have a status in the error set and how
 * many in the warning set, and asks VirtualWireService for the overall count.
 * getReportDrilldownList filters by the same sets to page through the matching wires and attaches
 * a localized status column to each one. errorStates and warningStates are the shared state that
 * ties the summary counts to the drill-down lists.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dashboard.dto.AggregateCountStatusReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ColumnDataInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportType;
import com.vmware.vshield.vsm.dashboard.dto.SeriesDataDto;
import com.vmware.vshield.vsm.dashboard.dto.Severity;
import com.vmware.vshield.vsm.dashboard.service.DashboardService;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.vdn.dto.VdsContextWithBackingDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;
import com.vmware.vshield.vsm.vdn.facade.VdnInventoryFacade;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LogicalSwitchDashboardStatusProvider implements
      DashboardStatusProvider {

   @Autowired
   private LocaleUtils localeUtils;

   /**
    * Status strings counted as error, filled in init with VdnGenericStatus.BAD's toString. The
    * same set is passed to the facade for both the summary count and the error drill-down, so the
    * two always use the same filter.
    */
   HashSet<String> errorStates = new HashSet<String>();
   /**
    * Status strings counted as warning: MIGRATING and WARNING. A wire whose status is in neither
    * set shows up in no series; the total comes from a separate query.
    */
   HashSet<String> warningStates = new HashSet<String>();

   @Autowired
   private DashboardService dashboardService;

   @Autowired
   private VdnInventoryFacade vdnInventoryFacade;

   @Autowired
   private VirtualWireService virtualWireService;

   private final Logger logger = Logger.getLogger();
   /**
    * LOGICAL_SWITCH_CATEGORY and LOGICAL_SWITCH_STATUS_META_ID hold the same string but do
    * different jobs. The first keys registration with DashboardService. The second identifies the
    * report and is what getReportDrilldownList matches reportId against.
    */
   public static final String LOGICAL_SWITCH_CATEGORY = "logical_switch_status";
   public static final String LOGICAL_SWITCH_STATUS_CATEGORY_DISPLAY_NAME = "dashboard.category.logicalSwitch.displayName";
   public static final String LOGICAL_SWITCH_STATUS_META_ID = "logical_switch_status";
   public static final String LOGICAL_SWITCH_STATUS_TITLE = "dashboard.logicalSwitch.meta.title";
   public static final long LOGICAL_SWITCH_STATUS_REFRESH_INTERVAL = 0;
   /**
    * Series ids set in the summary report, and the values getReportDrilldownList compares
    * seriesDataId with. Summary and drill-down must keep using these same constants.
    */
   public static final String LOGICAL_SWITCH_STATUS_ERROR = "logical_switch_error_status";
   public static final String LOGICAL_SWITCH_STATUS_WARNING = "logical_switch_warning_status";
   /**
    * These are message keys, not display text. They are resolved through
    * LocaleUtils.getLocalizedMessage each time metadata or a report is built.
    */
   public static final String LOGICAL_SWITCH_STATUS_ERROR_DISPLAY_TEXT = "dashboard.logicalSwitchStatus.error.display";
   public static final String LOGICAL_SWITCH_STATUS_WARNING_DISPLAY_TEXT = "dashboard.logicalSwitchStatus.warning.display";
   public static final String STATUS_KEY = "dashboard.logicalSwitchStatus.status";
   public static final String OUT_OF_SYNC_STATUS_MESSAGE = "dashboard.logicalSwitchStatus.outOfSync.status.message";
   public static final String RED_STATUS_MESSAGE = "dashboard.logicalSwitchStatus.red.status.message";
   public static final String YELLOW_STATUS_MESSAGE = "dashboard.logicalSwitchStatus.yellow.status.message";

   @PostConstruct
   private void init() {
      // register only needs the metadata, and building the metadata does not read errorStates or
      // warningStates. That is why it can run before the sets are filled.
      register();
      // The sets hold the enum values' toString forms because the facade queries take a set of
      // status strings.
      errorStates.add(VdnGenericStatus.BAD.toString());
      warningStates.add(VdnGenericStatus.MIGRATING.toString());
      warningStates.add(VdnGenericStatus.WARNING.toString());
   }

   private void register() {
      // Builds a fresh metadata list and registers it, together with this provider, under the
      // category constant that unregister also uses.
      List<ReportMetadataDto> supportedMetas = getReportsMetaData();
      dashboardService.register(LOGICAL_SWITCH_CATEGORY, supportedMetas, this);
   }

   @Override
   public List<ReportMetadataDto> getReportsMetaData() {
      // Builds a new list with exactly one report description on each call. The category name and
      // title are localized when the call is made.
      List<ReportMetadataDto> supportedMetadataDtos = new ArrayList<ReportMetadataDto>();
      ReportMetadataDto logicalSwitchStatus = new ReportMetadataDto();
      logicalSwitchStatus.setGroupByCategory(LOGICAL_SWITCH_CATEGORY);
      logicalSwitchStatus
            .setGroupByCategoryDisplayName(LocaleUtils
                  .getLocalizedMessage(LOGICAL_SWITCH_STATUS_CATEGORY_DISPLAY_NAME));
      logicalSwitchStatus.setId(LOGICAL_SWITCH_STATUS_META_ID);
      logicalSwitchStatus
            .setRecommendedRefreshInterval(LOGICAL_SWITCH_STATUS_REFRESH_INTERVAL);
      logicalSwitchStatus.setTitle(LocaleUtils
            .getLocalizedMessage(LOGICAL_SWITCH_STATUS_TITLE));
      // AGGREGATE_COUNT matches the AggregateCountStatusReportDto that
      // getLogicalSwitchStatusReport returns for this metadata id.
      logicalSwitchStatus.setType(ReportType.AGGREGATE_COUNT.toString());
      logicalSwitchStatus.setWeight(4000);
      supportedMetadataDtos.add(logicalSwitchStatus);

      return supportedMetadataDtos;
   }

   @PreDestroy
   private void unregister() {
      // Removes this provider from the category it was registered under; register and unregister
      // use the same category constant.
      dashboardService.unregister(LOGICAL_SWITCH_CATEGORY, this);
   }

   @Override
   public List<ReportDto> getReportsData() {
      // Always a one-element list. The report's metadata id links it to the single entry from
      // getReportsMetaData.
      List<ReportDto> reports = new ArrayList<ReportDto>();
      reports.add(getLogicalSwitchStatusReport());
      return reports;
   }

   /**
    * Builds the summary with three queries: the error count and the warning count from
    * VdnInventoryFacade using the shared status sets, and the overall count from
    * VirtualWireService. Example: 3 wires BAD, 5 MIGRATING or WARNING and 20 in total give series
    * [warning 5, error 3] with totalCount 20.
    */
   private AggregateCountStatusReportDto getLogicalSwitchStatusReport() {
      AggregateCountStatusReportDto logicalSwitchStatusReportDto = new AggregateCountStatusReportDto();
      logicalSwitchStatusReportDto.setMetaDataId(LOGICAL_SWITCH_STATUS_META_ID);
      logicalSwitchStatusReportDto.setObjectType("VirtualWire");
      List<SeriesDataDto> logicalSwitchStatusReportData = new ArrayList<SeriesDataDto>();
      int errorCount = 0;
      int warningCount = 0;
      int totalCount = 0;

      SeriesDataDto errorSeriesDataDto = new SeriesDataDto();
      errorSeriesDataDto.setDisplayText(LocaleUtils
            .getLocalizedMessage(LOGICAL_SWITCH_STATUS_ERROR_DISPLAY_TEXT));
      errorSeriesDataDto.setSeriesDataId(LOGICAL_SWITCH_STATUS_ERROR);
      errorSeriesDataDto.setSeverity(Severity.ERROR.toString());
      
      SeriesDataDto warningSeriesDataDto = new SeriesDataDto();
      warningSeriesDataDto.setDisplayText(LocaleUtils
            .getLocalizedMessage(LOGICAL_SWITCH_STATUS_WARNING_DISPLAY_TEXT));
      warningSeriesDataDto.setSeriesDataId(LOGICAL_SWITCH_STATUS_WARNING);
      warningSeriesDataDto.setSeverity(Severity.WARNING.toString());

      logger
            .debug("Dashboard: Starting calling into vdnInventoryFacade to get count of virtual wires in error state");
      // The facade returns a long, and this cast narrows it to int; the warning count below is
      // narrowed the same way.
      errorCount = (int) vdnInventoryFacade.getVirtualWiresCountByStatus(errorStates);
      logger
            .debug("Dashboard: Completed calling into vdnInventoryFacade to get count of virtual wires in error state");

      logger
            .debug("Dashboard: Starting calling into vdnInventoryFacade to get count of virtual wires in warning state");
      warningCount = (int) vdnInventoryFacade.getVirtualWiresCountByStatus(warningStates);
      logger
            .debug("Dashboard: Completed calling into vdnInventoryFacade to get count of virtual wires in warning state");

      logger
            .debug("Dashboard: Starting calling into virtualWireService to count of all virtual wires");
      Long virtualWiresCount = virtualWireService.getAllVirtualWiresCount();
      logger
            .debug("Dashboard: Completed calling into virtualWireService to count of all virtual wires");
      
      // A null count from the service is reported as 0; otherwise intValue narrows it like the
      // casts above.
      totalCount = virtualWiresCount == null ? 0 : virtualWiresCount.intValue();

      warningSeriesDataDto.setCount(warningCount);
      errorSeriesDataDto.setCount(errorCount);
      // Series appear in the report in this order: warning first, then error.
      logicalSwitchStatusReportData.add(warningSeriesDataDto);
      logicalSwitchStatusReportData.add(errorSeriesDataDto);
      logicalSwitchStatusReportDto.setSeriesData(logicalSwitchStatusReportData);
      logicalSwitchStatusReportDto.setTotalCount(totalCount);
      return logicalSwitchStatusReportDto;
   }

   /**
    * Returns one page of the wires behind a series. Only reportId logical_switch_status combined
    * with logical_switch_error_status or logical_switch_warning_status yields data. Any other id
    * is logged, and the freshly built DataPage is returned without paging info or data being set.
    * pagingInfo selects the page in the facade query and is then modified in place, so it must be
    * non-null.
    */
   @Override
   public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(
         String reportId, String seriesDataId, PagingInfo pagingInfo) {
      DataPage<ReportDrillDownObjectInfoDto> dataPage = new DataPage<ReportDrillDownObjectInfoDto>();
      List<ReportDrillDownObjectInfoDto> data = new ArrayList<ReportDrillDownObjectInfoDto>();
      int matchedCount = 0;
      if (LOGICAL_SWITCH_STATUS_META_ID.equals(reportId)) {
         if (LOGICAL_SWITCH_STATUS_ERROR.equals(seriesDataId)) {
            logger
                  .debug("Dashboard: Starting calling into vdnInventoryFacade to get virtual wires in error state");
            DataPage<VirtualWireDto> wirePage = vdnInventoryFacade
                  .getAllVirtualWiresByStatus(pagingInfo, errorStates);
            // A second facade call with the same errorStates counts every match, while the page
            // query above returns only the requested slice.
            matchedCount = (int) vdnInventoryFacade.getVirtualWiresCountByStatus(errorStates);
            logger
                  .debug("Dashboard: Completed calling into vdnInventoryFacade to get virtual wires in error state");
            List<VirtualWireDto> virtualWires = wirePage.getData();
            // Null or empty page data still falls through to the paging step below, which gives an
            // empty list with the matched total.
            if (virtualWires != null && !virtualWires.isEmpty()) {
               ReportDrillDownObjectInfoDto reportDrillDownObjectInfoDto = null;
               for (VirtualWireDto virtualWireDto : virtualWires) {
                  // One drill-down row per wire on the page, carrying the wire's object id, name
                  // and object type name.
                  reportDrillDownObjectInfoDto = new ReportDrillDownObjectInfoDto();
                  reportDrillDownObjectInfoDto.setId(virtualWireDto
                        .getObjectId());
                  reportDrillDownObjectInfoDto.setName(virtualWireDto.getName());
                  reportDrillDownObjectInfoDto.setType(virtualWireDto
                        .getObjectTypeName());
                  List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
                  List<VdsContextWithBackingDto> contextWithBackingDtos = virtualWireDto
                        .getBacking();
                  // The wire is flagged as soon as any backing entry reports missingOnVc, and the
                  // loop stops there. A null or empty backing list leaves the flag false.
                  boolean isMissingOnVc = false;
                  if (contextWithBackingDtos != null
                        && !contextWithBackingDtos.isEmpty()) {
                     for (VdsContextWithBackingDto vdsContextWithBackingDto : contextWithBackingDtos) {
                        if (vdsContextWithBackingDto.getMissingOnVc()) {
                           isMissingOnVc = true;
                           break;
                        }
                     }
                  }
                  // Flagged wires get the out-of-sync message and all other wires in the error
                  // series get the red message. Either way each row has exactly one status column,
                  // keyed by STATUS_KEY.
                  if (isMissingOnVc) {
                     properties.add(new ColumnDataInfoDto(LocaleUtils
                           .getLocalizedMessage(STATUS_KEY),
                           LocaleUtils
                                 .getLocalizedMessage(OUT_OF_SYNC_STATUS_MESSAGE)));
                  } else {
                     properties.add(new ColumnDataInfoDto(LocaleUtils
                           .getLocalizedMessage(STATUS_KEY),
                           LocaleUtils
                                 .getLocalizedMessage(RED_STATUS_MESSAGE)));
                  }
                  reportDrillDownObjectInfoDto.setProperties(properties);
                  data.add(reportDrillDownObjectInfoDto);
               }
            }
         } else if (LOGICAL_SWITCH_STATUS_WARNING.equals(seriesDataId)) {
            logger
                  .debug("Dashboard: Starting calling into vdnInventoryFacade to get virtual wires in warning state");
            DataPage<VirtualWireDto> wirePage = vdnInventoryFacade
                  .getAllVirtualWiresByStatus(pagingInfo, warningStates);
            matchedCount = (int) vdnInventoryFacade.getVirtualWiresCountByStatus(warningStates);
            logger
                  .debug("Dashboard: Completed calling into vdnInventoryFacade to get virtual wires in error state");
            List<VirtualWireDto> virtualWires = wirePage.getData();
            if (virtualWires != null && !virtualWires.isEmpty()) {
               ReportDrillDownObjectInfoDto reportDrillDownObjectInfoDto = null;
               for (VirtualWireDto virtualWireDto : virtualWires) {
                  reportDrillDownObjectInfoDto = new ReportDrillDownObjectInfoDto();
                  reportDrillDownObjectInfoDto.setId(virtualWireDto
                        .getObjectId());
                  reportDrillDownObjectInfoDto.setName(virtualWireDto.getName());
                  reportDrillDownObjectInfoDto.setType(virtualWireDto
                        .getObjectTypeName());
                  List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
                  // Warning rows skip the backing check; every one of them gets the yellow status
                  // message.
                  properties
                        .add(new ColumnDataInfoDto(LocaleUtils
                              .getLocalizedMessage(STATUS_KEY),
                              LocaleUtils
                                    .getLocalizedMessage(YELLOW_STATUS_MESSAGE)));
                  reportDrillDownObjectInfoDto.setProperties(properties);
                  data.add(reportDrillDownObjectInfoDto);
               }
            }
         } else {
            // Request seriesDataId is not supported
            logger.error("Invalid seriesDataId  :{} received", seriesDataId);
            // This early return skips the paging step, so the caller's pagingInfo is left
            // unchanged.
            return dataPage;
         }
      } else {

         // Request report id is not LOGICAL_SWITCH_STATUS_META_ID
         logger.error("Invalid report id :{} received", reportId);
         return dataPage;
      }

      // The total is the number of wires that matched the status filter, not just those on this
      // page.
      pagingInfo.setTotalCount(matchedCount);
      // The result carries the caller's own pagingInfo object, which now holds the matched total.
      dataPage.setPagingInfo(pagingInfo);
      dataPage.setData(data);
      return dataPage;
   }

   @Override
   public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownNestedData(
         String reportId, String seriesDataId, String detailsKey,
         PagingInfo pagingInfo) {
      // Returns null for every input, so callers of this provider get no nested data.
      return null;
   }
}
