/*
 * Feeds a dashboard with one aggregate-count report on service deployment units, leaving out the
 * host preparation service everywhere. Spring builds the bean, register() hands its metadata and
 * the bean itself to DashboardService, and unregister() removes it on shutdown. getReportsData
 * resolves and caches the host preparation service id, then builds four series. Each series count
 * is a facade total for the "service-%" argument minus the same count for that id. Drill-down has
 * two levels: getReportDrilldownList returns one row per deployment unit keyed by the unit id, and
 * getReportDrilldownNestedData takes that key back to list the unit's agents per host or its
 * alarms.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmsDto;
import com.vmware.vshield.vsm.alarms.facade.SystemAlarmFacade;
import com.vmware.vshield.vsm.dashboard.dto.AggregateCountStatusReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ColumnDataInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportType;
import com.vmware.vshield.vsm.dashboard.dto.SeriesDataDto;
import com.vmware.vshield.vsm.dashboard.dto.Severity;
import com.vmware.vshield.vsm.dashboard.dto.StatusMessageType;
import com.vmware.vshield.vsm.dashboard.service.DashboardService;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentsDto;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitsDto;
import com.vmware.vshield.vsm.fabric.deploy.facade.DeploymentConfigFacade;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceDeploymentsDashboardProvider implements DashboardStatusProvider {

	/**
	 * The publish category is used three times: as the group-by category in the metadata, and as
	 * the key for both register and unregister. All three uses must stay equal.
	 */
	public static final String SERVICE_DEPLOYMENTS_PUBLISH_CATEGORY = "service_deployments";
	/**
	 * Both drill-down entry points check for this report id; a request with any other id gets an
	 * empty page.
	 */
	public static final String SERVICE_DEPLOYMENTS_REPORT_ID = "service_deployments_report";
	/**
	 * This and the other dotted key constants are passed through LocaleUtils.getLocalizedMessage
	 * each time this class uses them.
	 */
	public static final String SERVICE_DEPLOYMENTS_REPORT_META_DESCRIPTION = "serviceDeployments.report.metaData.description";
	public static final String SERVICE_DEPLOYMENTS_REPORT_META_TITLE = "serviceDeployments.report.metaData.title";
	public static final String SERVICE_DEPLOYMENTS_PUBLISH_CATEGORY_DISPLAY_NAME = "dashboard.category.serviceDeployments";
	public static final String SERVICE_DEPLOYMENTS_FAILURES = "dashboard.category.serviceDeployments.failures";
	/**
	 * SERVICE, VERSION, INSTALLATION_STATUS and SERVICE_STATUS label the columns of each
	 * cluster-level row built by prepareReportDrillDownDto; SERVICE_STATUS also labels a column in
	 * the host-level rows.
	 */
	public static final String SERVICE = "dashboard.category.serviceDeployments.service";
	public static final String VERSION = "dashboard.category.serviceDeployments.version";
	public static final String CLUSTER = "dashboard.category.serviceDeployments.cluster";
	public static final String INSTALLATION_STATUS = "dashboard.category.serviceDeployments.installation.status";
	public static final String SERVICE_STATUS = "dashboard.category.serviceDeployments.service.status";
	/**
	 * The four series ids link getServiceDeploymentReportsData to the two drill-down methods: the
	 * dashboard sends one back as seriesDataId, and each branch there matches one of these
	 * strings.
	 */
	public static final String DEPLOYMENT_FAILED_SERIES_DATA_ID = "service_deployments_failed";
	public static final String DEPLOYMENT_IN_PROGRESS_SERIES_DATA_ID = "service_deployments_in_progress";
	public static final String SERVICE_STATUS_DOWN_SERIES_DATA_ID = "service_status_down";
	public static final String SERVICE_STATUS_WARNING_SERIES_DATA_ID = "service_status_warning";
	public static final String SERVICE_STATUS_DOWN = "dashboard.category.serviceStatus.down";
	public static final String SERVICE_STATUS_WARNING = "dashboard.category.serviceStatus.warning";
	public static final String SERVICE_STATUS_IN_PROGRESS = "dashboard.category.serviceStatus.inProgress";
	/**
	 * DEPLOYMENT_FAILURE_REASON heads the alarm message column of nested failure rows, while
	 * INSTALL_STATUS, ERROR_ID and ERROR_DESC head the host-level agent columns.
	 */
	public static final String DEPLOYMENT_FAILURE_REASON = "dashboard.category.serviceDeployments.failure.reason";
	public static final String INSTALL_STATUS = "dashboard.category.serviceDeployments.install.status";
	public static final String ERROR_ID = "dashboard.category.serviceDeployments.errorId";
	public static final String ERROR_DESC = "dashboard.category.serviceDeployments.error.desc";
	/**
	 * Service name that getReportsData looks up to resolve giServiceId.
	 */
	public static final String GI_SERVICE_NAME = "Guest Introspection";
	/**
	 * Labels returned by getServiceDeploymentStatus when the progress status is IN_PROGRESS, one
	 * per mapped operational status, with DASHBOARD_STATUS_UNKNOWN as the fallback.
	 */
	public static final String DASHBOARD_STATUS_COLUMN_CREATING = "dashboard.statusColumn.operationalstate.creating";
    public static final String DASHBOARD_STATUS_COLUMN_UPGRADING = "dashboard.statusColumn.operationalstate.upgrading";
    public static final String DASHBOARD_STATUS_COLUMN_UNINSTALLING = "dashboard.statusColumn.operationalstate.uninstalling";
    public static final String DASHBOARD_STATUS_COLUMN_SCHEDULE_FOR_INSTALL = "dashboard.statusColumn.operationalstate.scheduleforinstall";
    public static final String DASHBOARD_STATUS_COLUMN_SCHEDULE_FOR_UPGRADE = "dashboard.statusColumn.operationalstate.scheduleforupgrade";
    public static final String DASHBOARD_STATUS_COLUMN_SCHEDULE_FOR_UNINSTALL = "dashboard.statusColumn.operationalstate.scheduleforuninstall";
    public static final String DASHBOARD_STATUS_COLUMN_NOTIFY_PARTNER_FOR_UPGRADE = "dashboard.statusColumn.operationalstate.notifypartnerforupgrade";
    public static final String DASHBOARD_STATUS_COLUMN_NOTIFY_PARTNER_FOR_UNINSTALL = "dashboard.statusColumn.operationalstate.notifypartnerforuninstall";
    public static final String DASHBOARD_STATUS_COLUMN_PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE = "dashboard.statusColumn.operationalstate.partneracknowledgementforupgrade";
    public static final String DASHBOARD_STATUS_COLUMN_PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL = "dashboard.statusColumn.operationalstate.partneracknowledgementforuninstall";
    public static final String DASHBOARD_STATUS_COLUMN_ENABLING = "dashboard.statusColumn.operationalstate.enabling";
    public static final String DASHBOARD_STATUS_COLUMN_DISABLING = "dashboard.statusColumn.operationalstate.disabling";
    public static final String DASHBOARD_STATUS_UNKNOWN = "dashboard.statusColumn.operationalstate.unknown";


	/**
	 * Passed as a long to setRecommendedRefreshInterval in the report metadata.
	 */
	public static final int REFRESH_INTERVAL = 5000;
	private final Logger logger = Logger.getLogger();

	@Autowired
	private DashboardService dashboardService;

	@Autowired
	private DeploymentConfigFacade deploymentConfigFacade;

	@Autowired
	private FabricDeployer fabricDeployer;

	@Autowired
	private VsmAgentFacade agentFacade;

	@Autowired
	private SystemAlarmFacade systemAlarmFacade;

    /**
     * getReportsData caches this on its first call and reuses it; every count subtraction and
     * drill-down filter compares against it. While it is still null, the drill-down loops skip no
     * unit, because equals(null) is false.
     */
    private String hostPrepServiceId = null;
    /**
     * getReportsData resolves this by name. It stays null after a failed lookup, so the lookup
     * repeats on each later call.
     */
    private String giServiceId = null;

    @Autowired
    LocaleUtils localeUtils;

    /**
     * Runs once after injection. The metadata is built first because DashboardService.register
     * takes it together with this provider.
     */
    @PostConstruct
    private void register() {
        List<ReportMetadataDto> supportedMetas = getReportsMetaData();
        dashboardService.register(SERVICE_DEPLOYMENTS_PUBLISH_CATEGORY, supportedMetas, this);
    }

    /**
     * Returns a new list holding one metadata entry: the aggregate-count report grouped under the
     * publish category, with weight 6000 and the refresh interval from REFRESH_INTERVAL. Its id is
     * SERVICE_DEPLOYMENTS_REPORT_ID, which the report data and the drill-downs both check.
     */
    @Override
    public List<ReportMetadataDto> getReportsMetaData() {
        List<ReportMetadataDto> supportedMetas = new ArrayList<ReportMetadataDto>();

        ReportMetadataDto serviceDeploymentsReportMetadataDto = new ReportMetadataDto();
        serviceDeploymentsReportMetadataDto.setGroupByCategory(SERVICE_DEPLOYMENTS_PUBLISH_CATEGORY);
        serviceDeploymentsReportMetadataDto.setId(SERVICE_DEPLOYMENTS_REPORT_ID);
        // Description, category display name and title are localized while this method runs, so
        // the texts come from the locale in effect at that moment.
        serviceDeploymentsReportMetadataDto.setDescription(LocaleUtils.getLocalizedMessage(SERVICE_DEPLOYMENTS_REPORT_META_DESCRIPTION));
        serviceDeploymentsReportMetadataDto.setGroupByCategoryDisplayName(LocaleUtils.getLocalizedMessage(SERVICE_DEPLOYMENTS_PUBLISH_CATEGORY_DISPLAY_NAME));
        serviceDeploymentsReportMetadataDto.setRecommendedRefreshInterval((long) REFRESH_INTERVAL);
        serviceDeploymentsReportMetadataDto.setTitle(LocaleUtils.getLocalizedMessage(SERVICE_DEPLOYMENTS_REPORT_META_TITLE));
        serviceDeploymentsReportMetadataDto.setType(ReportType.AGGREGATE_COUNT.toString());
        serviceDeploymentsReportMetadataDto.setWeight(6000);

        supportedMetas.add(serviceDeploymentsReportMetadataDto);

        return supportedMetas;

    }

    /**
     * Uses the same category as register, so DashboardService can remove this provider on
     * shutdown.
     */
    @PreDestroy
    private void unregister() {
        dashboardService.unregister(SERVICE_DEPLOYMENTS_PUBLISH_CATEGORY, this);
    }

    /**
     * Resolves the two service ids lazily on first use rather than at startup, then returns a list
     * holding the one aggregate report. The host preparation id is fetched only while the field is
     * null, so a later change in that id is not picked up.
     */
    @Override
    public List<ReportDto> getReportsData() {
        if(hostPrepServiceId == null) {
            hostPrepServiceId = fabricDeployer.getServiceId();
        }

        // A missing Guest Introspection service is logged and otherwise ignored; the report is
        // still built.
        if(giServiceId == null) {
            try {
                giServiceId = deploymentConfigFacade.getServiceIdByName(GI_SERVICE_NAME);
            } catch (ObjectNotFoundException e) {
                logger.error("Dashboard: Service not found: {}", GI_SERVICE_NAME);
            }
        }
        List<ReportDto> reports = new ArrayList<ReportDto>();
        AggregateCountStatusReportDto serviceDeploymentReport = getserviceDeploymentReport();
        reports.add(serviceDeploymentReport);
        return reports;
    }

    /**
     * Wraps the four series into the report. The total is set to -1 instead of a sum, so each
     * series carries its own count and nothing adds them together here.
     */
    private AggregateCountStatusReportDto getserviceDeploymentReport() {
        AggregateCountStatusReportDto serviceDeploymentReport = new AggregateCountStatusReportDto();
        serviceDeploymentReport.setTotalCount(-1);
        serviceDeploymentReport.setMetaDataId(SERVICE_DEPLOYMENTS_REPORT_ID);
        List<SeriesDataDto> serviceDeploymentsReportData = getServiceDeploymentReportsData();
        serviceDeploymentReport.setSeriesData(serviceDeploymentsReportData);
        return serviceDeploymentReport;
    }

    /**
     * Builds four series, each with an id, a severity, a localized label and a count. Every count
     * takes two facade calls: the figure for the "service-%" argument minus the figure for
     * hostPrepServiceId. For example, 7 units with install status down overall, 2 of them for host
     * preparation, give a failed count of 7 - 2 = 5.
     */
    private List<SeriesDataDto> getServiceDeploymentReportsData() {
        List<SeriesDataDto> seriesDataList = new ArrayList<SeriesDataDto>();
        SeriesDataDto installFailedSeriesDataDto = new SeriesDataDto();
        installFailedSeriesDataDto.setSeriesDataId(DEPLOYMENT_FAILED_SERIES_DATA_ID);
        installFailedSeriesDataDto.setSeverity(Severity.ERROR.toString());
        installFailedSeriesDataDto.setDisplayText(LocaleUtils.getLocalizedMessage(SERVICE_DEPLOYMENTS_FAILURES));
        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch total service deployment failed count");
        Long totalFailureCount = deploymentConfigFacade.getDUCountWhereInstallStatusIsDown("service-%");
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch total service deployment failed count");

        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch hostprep service deployment failed count");
        Long hostPrepFailureCount = deploymentConfigFacade.getDUCountWhereInstallStatusIsDown(hostPrepServiceId);
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch hostprep service deployment failed count");

        // Failed series: deployment units whose install status is down, minus those of host
        // preparation.
        installFailedSeriesDataDto.setCount(totalFailureCount - hostPrepFailureCount);

        SeriesDataDto serviceStatusDown = new SeriesDataDto();
        serviceStatusDown.setSeriesDataId(SERVICE_STATUS_DOWN_SERIES_DATA_ID);
        serviceStatusDown.setSeverity(Severity.ERROR.toString());
        serviceStatusDown.setDisplayText(LocaleUtils.getLocalizedMessage(SERVICE_STATUS_DOWN));

        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch total service status down count");
        // Service-status counts take a list of statuses. Here the list holds only DOWN, matching
        // the list getReportDrilldownList passes for the down series id.
        Long totalServiceStatusFailures = deploymentConfigFacade.getDUCountForServiceByServiceStatus("service-%", Arrays.asList(ServiceStatus.DOWN));
        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch total service status down count");
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch hostprep service status down count");
        Long hostPrepServiceStatusFailures = deploymentConfigFacade.getDUCountForServiceByServiceStatus(hostPrepServiceId, Arrays.asList(ServiceStatus.DOWN));
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch hostprep service status down count");

        serviceStatusDown.setCount(totalServiceStatusFailures - hostPrepServiceStatusFailures);

        SeriesDataDto serviceStatusWarning = new SeriesDataDto();
        serviceStatusWarning.setSeriesDataId(SERVICE_STATUS_WARNING_SERIES_DATA_ID);
        serviceStatusWarning.setSeverity(Severity.WARNING.toString());
        serviceStatusWarning.setDisplayText(LocaleUtils.getLocalizedMessage(SERVICE_STATUS_WARNING));

        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch total service status warning count");
        // Same two-call pattern with a list holding only WARNING, matching the status passed for
        // the warning series in the drill-down.
        Long totalServiceStatusWarnings = deploymentConfigFacade.getDUCountForServiceByServiceStatus("service-%", Arrays.asList(ServiceStatus.WARNING));
        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch total service status warning count");
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch hostprep service status warning count");
        Long hostPrepServiceStatusWarnings = deploymentConfigFacade.getDUCountForServiceByServiceStatus(hostPrepServiceId, Arrays.asList(ServiceStatus.WARNING));
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch hostprep service status warning count");

        serviceStatusWarning.setCount(totalServiceStatusWarnings - hostPrepServiceStatusWarnings);

        // The in-progress series has INFO severity and counts units whose install is in progress,
        // again minus host preparation.
        SeriesDataDto giDeploymentInProgress = new SeriesDataDto();
        giDeploymentInProgress.setSeriesDataId(DEPLOYMENT_IN_PROGRESS_SERIES_DATA_ID);
        giDeploymentInProgress.setSeverity(Severity.INFO.toString());
        giDeploymentInProgress.setDisplayText(LocaleUtils.getLocalizedMessage(SERVICE_STATUS_IN_PROGRESS));

        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch total count of DUs where GI installation is in progress");
        Long giDeploymentInProgressCount = deploymentConfigFacade.getDUCountWhereInstallStatusInProgress("service-%");
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch total count of DUs where GI installation is in progress");

        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch total count of DUs where host preparation is in progress");
        Long hostPrepInProgressCount = deploymentConfigFacade.getDUCountWhereInstallStatusInProgress(hostPrepServiceId);
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch total count of DUs where host preparation is in progress");

        giDeploymentInProgress.setCount(giDeploymentInProgressCount - hostPrepInProgressCount);

        // List order sets the series order the dashboard receives: warning, failed, down, in
        // progress. This differs from the order in which they are computed.
        seriesDataList.add(serviceStatusWarning);
        seriesDataList.add(installFailedSeriesDataDto);
        seriesDataList.add(serviceStatusDown);
        seriesDataList.add(giDeploymentInProgress);

        return seriesDataList;
    }

    /**
     * Returns cluster-level rows for one series. Null ids or an unknown report id give an empty
     * DataPage with neither data nor paging info set. An unknown series id under the known report
     * still sets paging info, with a total of 0 and the empty list. The caller's pagingInfo is
     * updated in place with the full row count and attached to the page; rows are not sliced by
     * page.
     */
    @Override
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportId, String seriesDataId, PagingInfo pagingInfo) {
        DataPage<ReportDrillDownObjectInfoDto> dataPage = new DataPage<ReportDrillDownObjectInfoDto>();

        List<ReportDrillDownObjectInfoDto> data = Collections.emptyList();
        if(reportId == null) {
            logger.error("Null report id received");
            return dataPage;
        }

        if(seriesDataId == null) {
            logger.error("Null series data id received for report: {}", reportId);
            return dataPage;
        }

        // Each series id maps to the fetch that mirrors its count. The failed and in-progress
        // series read install status; the down and warning series read service status with a
        // one-element status list.
        if(reportId.equals(SERVICE_DEPLOYMENTS_REPORT_ID)) {
            if(seriesDataId.equals(DEPLOYMENT_FAILED_SERIES_DATA_ID)) {
                data = getDetailedReportForDeploymentFailed();
            } else if(seriesDataId.equals(SERVICE_STATUS_DOWN_SERIES_DATA_ID)) {
                data = getDetailedReportForServiceStatus(Arrays.asList(ServiceStatus.DOWN));
            } else if(seriesDataId.equals(SERVICE_STATUS_WARNING_SERIES_DATA_ID)) {
                data = getDetailedReportForServiceStatus(Arrays.asList(ServiceStatus.WARNING));
            } else if(seriesDataId.equals(DEPLOYMENT_IN_PROGRESS_SERIES_DATA_ID)) {
                data = getDetailedReportForInProgress();
            }
            pagingInfo.setTotalCount(data.size());
            dataPage.setPagingInfo(pagingInfo);
            dataPage.setData(data);
        } else {
            logger.error("Report id: {} isn't supported by the provider : {} ", reportId,
                    getClass().getName());
        }
        return dataPage;
    }

    /**
     * Get detailed report data for given service status. This method excludes
     * data corresponding to HostPrep agents.
     */
    private List<ReportDrillDownObjectInfoDto> getDetailedReportForServiceStatus(Collection<ServiceStatus> statuses) {
        List<ReportDrillDownObjectInfoDto> data = new ArrayList<ReportDrillDownObjectInfoDto>();
    	logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch service status down deployments");
        // The facade gets the same "service-%" argument as the counts. A null or empty unit list
        // returns the new, empty result list.
        DeploymentUnitsDto deploymentUnitsDto = deploymentConfigFacade.getDUsForServiceByServiceStatus("service-%", statuses);
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch service status down deployments");

        List<DeploymentUnitDto> deploymentUnitDtos = deploymentUnitsDto.getDeploymentUnits();

        if(deploymentUnitDtos == null || deploymentUnitDtos.isEmpty()) {
            return data;
        }

        for(DeploymentUnitDto deploymentUnitDto : deploymentUnitDtos) {
            // Ignore hostprep deployment units.
            if(deploymentUnitDto.getServiceId().equals(hostPrepServiceId)) {
                continue;
            }
            ReportDrillDownObjectInfoDto reportDrillDowninfo = prepareReportDrillDownDto(deploymentUnitDto);
            data.add(reportDrillDowninfo);
        }

        return data;
    }

    /**
     * Drill-down for the failed series: units whose install status is down for "service-%", minus
     * host preparation units, each turned into a cluster row by prepareReportDrillDownDto.
     */
    private List<ReportDrillDownObjectInfoDto> getDetailedReportForDeploymentFailed() {
        List<ReportDrillDownObjectInfoDto> data = new ArrayList<ReportDrillDownObjectInfoDto>();

        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch failed service deployment");
        DeploymentUnitsDto deploymentUnitsDto = deploymentConfigFacade.getDUsWhereInstallStatusIsDown("service-%");
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch failed service deployment ");

        List<DeploymentUnitDto> deploymentUnitDtos = deploymentUnitsDto.getDeploymentUnits();

        // Null and empty unit lists both yield an empty result list, not null.
        if(deploymentUnitDtos == null || deploymentUnitDtos.isEmpty()) {
            return data;
        }

        for(DeploymentUnitDto deploymentUnitDto : deploymentUnitDtos) {
            // Comparing the unit's service id with the cached field keeps this list in step with
            // the subtraction in the failed count.
            if(deploymentUnitDto.getServiceId().equals(hostPrepServiceId)) {
                continue;
            }
            ReportDrillDownObjectInfoDto reportDrillDowninfo = prepareReportDrillDownDto(deploymentUnitDto);
            data.add(reportDrillDowninfo);
        }

        return data;
    }

    /**
     * Drill-down for the in-progress series. It has the same shape as the failed one but reads
     * units whose install is in progress.
     */
    private List<ReportDrillDownObjectInfoDto> getDetailedReportForInProgress() {
        List<ReportDrillDownObjectInfoDto> data = new ArrayList<ReportDrillDownObjectInfoDto>();

        logger.debug("Dashboard: Starting calling into deploymentConfigFacade to fetch in progress service deployment");
        DeploymentUnitsDto deploymentUnitsDto = deploymentConfigFacade.getDUsWhereInstallStatusInProgress("service-%");
        logger.debug("Dashboard: Completed calling into deploymentConfigFacade to fetch in progress service deployment ");

        List<DeploymentUnitDto> deploymentUnitDtos = deploymentUnitsDto.getDeploymentUnits();

        if(deploymentUnitDtos == null || deploymentUnitDtos.isEmpty()) {
            return data;
        }

        for(DeploymentUnitDto deploymentUnitDto : deploymentUnitDtos) {
            if(deploymentUnitDto.getServiceId().equals(hostPrepServiceId)) {
                continue;
            }
            ReportDrillDownObjectInfoDto reportDrillDowninfo = prepareReportDrillDownDto(deploymentUnitDto);
            data.add(reportDrillDowninfo);
        }

        return data;
    }

    /**
     * Builds one cluster row per deployment unit. The row's id and name come from the unit's
     * cluster, while the details key is the deployment unit id. getReportDrilldownNestedData
     * receives that key back as detailsKey and uses it to look up the unit's agents or alarms; the
     * row is flagged hierarchical to match that nested level.
     */
    private ReportDrillDownObjectInfoDto prepareReportDrillDownDto(
            DeploymentUnitDto deploymentUnitDto) {
        ReportDrillDownObjectInfoDto reportDrillDowninfo = new ReportDrillDownObjectInfoDto();
        reportDrillDowninfo.setId(deploymentUnitDto.getCluster().getObjectId());
        reportDrillDowninfo.setType("ClusterComputeResource");
        reportDrillDowninfo.setName(deploymentUnitDto.getCluster().getName());
        reportDrillDowninfo.setDetailsKey(deploymentUnitDto.getDeploymentUnitId());
        reportDrillDowninfo.setIsHierarchical(true);
        List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
        properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(SERVICE), deploymentUnitDto.getServiceName()));
        properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(VERSION), deploymentUnitDto.getInstalledVersion()));
        // Installation status shows the raw progress status, unless it is IN_PROGRESS; then the
        // operational status is turned into an action label.
        properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(INSTALLATION_STATUS), getServiceDeploymentStatus(deploymentUnitDto.getProgressStatus(),deploymentUnitDto.getOperationalStatus())));
        properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(SERVICE_STATUS), deploymentUnitDto.getServiceStatus()));
        reportDrillDowninfo.setProperties(properties);
        return reportDrillDowninfo;
    }

    /**
     * Turns a progress status and an operational status into display text. Any progress status
     * other than the IN_PROGRESS name comes back unchanged. For IN_PROGRESS, the operational
     * status is read first as a FabricOperationStatus and then as a FabricBaseStatus; the first
     * mapped constant picks the label, and otherwise the unknown label is returned. For example,
     * IN_PROGRESS with UPGRADE gives the localized upgrading label.
     */
    private String getServiceDeploymentStatus(String progressStatus, String operationalStatus) {

        // Calling equals on the enum name means a null progressStatus does not throw; it fails the
        // match and is returned as null.
        if(!FabricObjectHealthStatus.IN_PROGRESS.name().equals(progressStatus)){
            return progressStatus;
        }
        try {
	        // valueOf throws IllegalArgumentException for a name with no constant, and the catch
	        // below turns that into a fall-through to FabricBaseStatus.
	        FabricOperationStatus fabricOperationStatus = FabricOperationStatus.valueOf(operationalStatus);
	        switch(fabricOperationStatus) {
	            case CREATED : { return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_CREATING);
	                 }
	            case SCHEDULED_FOR_INSTALL: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_SCHEDULE_FOR_INSTALL);
	            // Past-tense states map to ongoing labels: UNINSTALLED gives uninstalling, and
	            // CREATED above gives creating.
	            case UNINSTALLED: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_UNINSTALLING);
	            case UPGRADE: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_UPGRADING);
	            case SCHEDULED_FOR_UPGRADE: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_SCHEDULE_FOR_UPGRADE);
	            case SCHEDULED_FOR_UNINSTALL: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_SCHEDULE_FOR_UNINSTALL);
	            case NOTIFY_PARTNER_FOR_UPGRADE: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_NOTIFY_PARTNER_FOR_UPGRADE);
	            case NOTIFY_PARTNER_FOR_UNINSTALL: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_NOTIFY_PARTNER_FOR_UNINSTALL);
	            case PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE);
	            case PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL: return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL);
                // Other operation constants break out of the switch and go on to the
                // FabricBaseStatus attempt instead of returning.
                default : break;
	        }
        } catch(IllegalArgumentException e) {
            logger.debug("FabricOperationStatus not available, trying FabricBaseStatus.");
        }
        try {
            // Second reading of the same string. ENABLED and DISABLED map to enabling and
            // disabling, and any other base constant returns the unknown label at once.
            FabricBaseStatus fabricBaseStatus = FabricBaseStatus.valueOf(operationalStatus);
            switch(fabricBaseStatus) {
                case ENABLED : return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_ENABLING);
                case DISABLED : return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_COLUMN_DISABLING);
                default : return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_UNKNOWN);
            }
        } catch(IllegalArgumentException e) {
            logger.debug("Invalid operation status returned.");
        }
        // Reached only when the string names no FabricBaseStatus constant.
        return LocaleUtils.getLocalizedMessage(DASHBOARD_STATUS_UNKNOWN);
    }

    /**
     * Second drill-down level, where detailsKey is the deployment unit id set by
     * prepareReportDrillDownDto. Failed rows list the unit's alarms, the down and warning series
     * share one agent view, and in-progress uses an agent view with mapped install labels. Unlike
     * the first level, an unknown series id returns a bare page with no paging info.
     */
    @Override
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownNestedData(String reportId, String seriesDataId,
            String detailsKey, PagingInfo pagingInfo) {
        DataPage<ReportDrillDownObjectInfoDto> dataPage = new DataPage<ReportDrillDownObjectInfoDto>();
        List<ReportDrillDownObjectInfoDto> data = Collections.emptyList();
        if (reportId == null) {
            logger.error("Null report id received");
            return dataPage;
        }

        if (seriesDataId == null) {
            logger.error("Null series data id received for report: {}", reportId);
            return dataPage;
        }

        if (reportId.equals(SERVICE_DEPLOYMENTS_REPORT_ID)) {
            if (seriesDataId.equals(DEPLOYMENT_FAILED_SERIES_DATA_ID)) {
                data = getNestedReportForDeploymentFailed(detailsKey);
            } else if (seriesDataId.equals(SERVICE_STATUS_DOWN_SERIES_DATA_ID)
                    || seriesDataId.equals(SERVICE_STATUS_WARNING_SERIES_DATA_ID)) {
                data = getNestedReportForStatusFailed(detailsKey);
            } else if (seriesDataId.equals(DEPLOYMENT_IN_PROGRESS_SERIES_DATA_ID)) {
                data = getNestedReportForStatusInProgress(detailsKey);
            } else {
                logger.error("Series data id: {} isn't supported by the provider : {} ", seriesDataId,
                        getClass().getName());
                return dataPage;
            }

            pagingInfo.setTotalCount(data.size());
            dataPage.setPagingInfo(pagingInfo);
            dataPage.setData(data);
        } else {
            logger.error("Report id: {} isn't supported by the provider : {} ", reportId,
                    getClass().getName());
        }
        return dataPage;
    }

    /**
     * Host rows for the down and warning series, built from the agents of the deployment unit. A
     * null result or an empty agent list returns an empty list. Each row carries the raw progress
     * status, service status, error id and error description.
     */
    private List<ReportDrillDownObjectInfoDto> getNestedReportForStatusFailed(String detailsKey) {
        List<ReportDrillDownObjectInfoDto> data = new ArrayList<ReportDrillDownObjectInfoDto>();
        logger.debug("Dashboard: Starting calling into agentFacade to fetch agents on DU");
        AgentsDto agentsDto = agentFacade.getAgentsForDeploymentUnit(detailsKey);
        logger.debug("Dashboard: Completed calling into agentFacade to fetch agents on DU ");

        if (agentsDto == null) {
            return data;
        }

        List<AgentDto> vsmAgents = agentsDto.getAgents();

        if (vsmAgents == null || vsmAgents.isEmpty()) {
            return data;
        }

        for (AgentDto vsmAgent : vsmAgents) {
            // Host info and service status are both read below for the id, name and status
            // columns, so an agent missing either one is left out instead of shown in part.
            if (vsmAgent.getHostInfo() == null || vsmAgent.getServiceStatus() == null) {
                continue;
            }
            ReportDrillDownObjectInfoDto reportDrillDowninfo = new ReportDrillDownObjectInfoDto();
            reportDrillDowninfo.setId(vsmAgent.getHostInfo().getObjectId());
            reportDrillDowninfo.setType("HostSystem");
            reportDrillDowninfo.setName(vsmAgent.getHostInfo().getName());
            List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
            properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(INSTALL_STATUS), vsmAgent.getProgressStatus()));
            properties.add( new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(SERVICE_STATUS), vsmAgent.getServiceStatus().getStatus()));
            properties.add( new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(ERROR_ID), vsmAgent.getServiceStatus().getErrorId()));
            // This column passes the name of StatusMessageType.MULTILINE_TEXT as a third
            // constructor argument; the other columns use the two-argument constructor.
            properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(ERROR_DESC), vsmAgent.getServiceStatus().getErrorDescription(), StatusMessageType.MULTILINE_TEXT.name()));
            reportDrillDowninfo.setProperties(properties);
            data.add(reportDrillDowninfo);
        }

        return data;
    }

    /**
     * Failure rows come from alarms that systemAlarmFacade.getAlarmsOnObjectRecursively returns
     * for the deployment unit passed on as detailsKey. Each alarm with a target becomes one row
     * whose id, type and name are the target's. Its only column is the alarm message, marked as
     * multiline text.
     */
    private List<ReportDrillDownObjectInfoDto> getNestedReportForDeploymentFailed(String deploymentUnit) {
        List<ReportDrillDownObjectInfoDto> data = new ArrayList<ReportDrillDownObjectInfoDto>();

        logger.debug("Dashboard: Starting calling into systemAlarmFacade to fetch alarm on DU");
        SystemAlarmsDto systemAlarmsDto = systemAlarmFacade.getAlarmsOnObjectRecursively(deploymentUnit);
        logger.debug("Dashboard: Completed calling into systemAlarmFacade to fetch alarm on DU ");

        if (systemAlarmsDto == null) {
            return data;
        }

        List<SystemAlarmDto> systemAlarmDtos = systemAlarmsDto.getAlarms();
        if (systemAlarmDtos == null || systemAlarmDtos.isEmpty()) {
            return data;
        }
        for (SystemAlarmDto systemAlarmDto : systemAlarmDtos) {
            // Alarms without a target are skipped because the row's identity comes entirely from
            // the target.
            if (systemAlarmDto.getTarget() == null) {
                continue;
            }
            ReportDrillDownObjectInfoDto reportDrillDowninfo = new ReportDrillDownObjectInfoDto();
            reportDrillDowninfo.setId(systemAlarmDto.getTarget().getObjectId());
            // Unlike the agent rows, the type is taken from the alarm target rather than set to a
            // fixed value.
            reportDrillDowninfo.setType(systemAlarmDto.getTarget().getObjectTypeName());
            reportDrillDowninfo.setName(systemAlarmDto.getTarget().getName());
            List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
            properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(DEPLOYMENT_FAILURE_REASON), systemAlarmDto.getMessage(),
                            StatusMessageType.MULTILINE_TEXT.name()));
            reportDrillDowninfo.setProperties(properties);
            data.add(reportDrillDowninfo);
        }
        return data;
    }

    /**
     * Host rows for the in-progress series, with the same fetch and skips as
     * getNestedReportForStatusFailed. The install status column goes through
     * getServiceDeploymentStatus, so an IN_PROGRESS agent shows its action label, and no error
     * columns are added.
     */
    private List<ReportDrillDownObjectInfoDto> getNestedReportForStatusInProgress(String detailsKey) {
        List<ReportDrillDownObjectInfoDto> data = new ArrayList<ReportDrillDownObjectInfoDto>();
        logger.debug("Dashboard: Starting calling into agentFacade to fetch agents on DU");
        AgentsDto agentsDto = agentFacade.getAgentsForDeploymentUnit(detailsKey);
        logger.debug("Dashboard: Completed calling into agentFacade to fetch agents on DU ");

        if (agentsDto == null) {
            return data;
        }

        List<AgentDto> vsmAgents = agentsDto.getAgents();

        if (vsmAgents == null || vsmAgents.isEmpty()) {
            return data;
        }

        for (AgentDto vsmAgent : vsmAgents) {
            if (vsmAgent.getHostInfo() == null || vsmAgent.getServiceStatus() == null) {
                continue;
            }
            ReportDrillDownObjectInfoDto reportDrillDowninfo = new ReportDrillDownObjectInfoDto();
            reportDrillDowninfo.setId(vsmAgent.getHostInfo().getObjectId());
            reportDrillDowninfo.setType("HostSystem");
            reportDrillDowninfo.setName(vsmAgent.getHostInfo().getName());
            List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
            // Uses each agent's own progress and operational status, so hosts of the same unit can
            // show different phases.
            properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(INSTALL_STATUS), getServiceDeploymentStatus(vsmAgent.getProgressStatus(),vsmAgent.getOperationalStatus())));
            properties.add( new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(SERVICE_STATUS), vsmAgent.getServiceStatus().getStatus()));
            reportDrillDowninfo.setProperties(properties);
            data.add(reportDrillDowninfo);
        }

        return data;
    }
}
