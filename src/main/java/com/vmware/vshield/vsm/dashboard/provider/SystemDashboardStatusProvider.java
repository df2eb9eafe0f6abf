/*
 * Builds the three per-node status reports in the dashboard's system overview category. One report
 * covers the manager node, one has a node per controller, and one covers the EAM external
 * component. At startup the provider fills its list of watched manager services and registers
 * itself with DashboardService; at shutdown it unregisters. Each getReportsData call queries the
 * controller, CPU, appliance-management, replication and EAM facades again and turns every finding
 * into a StatusDetailDto holding a Severity string and a localized message. When a message key
 * needs arguments, the key and its arguments are joined with semicolons into one string and passed
 * to LocaleUtils.getLocalizedMessage.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageSummaryDto;
import com.vmware.vshield.vsm.cpuusage.dto.TaskCPUUsageDto;
import com.vmware.vshield.vsm.cpuusage.facade.ManagerCPUReportingFacade;
import com.vmware.vshield.vsm.dashboard.dto.NodeStatusDto;
import com.vmware.vshield.vsm.dashboard.dto.PerNodeStatusReport;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportType;
import com.vmware.vshield.vsm.dashboard.dto.Severity;
import com.vmware.vshield.vsm.dashboard.dto.StatusDetailDto;
import com.vmware.vshield.vsm.dashboard.service.DashboardService;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eam.facade.EamStatusFacade;
import com.vmware.vshield.vsm.eam.model.EamStatus;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerReplicationErrorDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagersReplicationErrorDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicatorErrorMessageDto;
import com.vmware.vshield.vsm.replicator.configuration.facade.ReplicatorConfigurationFacade;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicatorSystemEventHandler;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterStatusDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerConnectivityInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDetailsDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyncStatusDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.ControllerFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSyncStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component that acts as the dashboard provider for system overview status. It keeps no
 * report data between calls; servicesList is its only state built at runtime.
 */
@Component
public class SystemDashboardStatusProvider implements DashboardStatusProvider {

    /**
     * Category key for grouping all three reports, and the key used for both registering and
     * unregistering. Both calls must use the same value.
     */
    public static final String SYSYTEM_OVERVIEW_PUBLISH_CATEGORY = "system_overview";

    /**
     * Report ids set both on the metadata entries and on the matching PerNodeStatusReport through
     * setMetaDataId. This is how data is tied to its metadata.
     */
    public static final String CONTROLLER_STATUS_REPORT_ID = "controller_status_report";

    public static final String MANAGER_STATUS_REPORT_ID = "manager_status_report";
    public static final String EXTERNAL_STATUS_REPORT_ID = "external_component_status_report";
    /**
     * Controller lifecycle values compared with ControllerInfoDto.getStatus. DEPLOYING, REMOVING,
     * FAILED and UNKNOWN are matched ignoring case; RUNNING is matched exactly.
     */
    public static final String DEPLOYING = "DEPLOYING";
    public static final String REMOVING = "REMOVING";
    public static final String RUNNING = "RUNNING";
    public static final String FAILED = "FAILED";
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * Ping result that marks a controller-to-controller link as successful, but only when the
     * destination is also active. It is compared ignoring case.
     */
    public static final String PING_SUCCESS = "SUCCESS";

    /**
     * Exact string a controller reports when a disk latency alert is raised. Any other value,
     * including null, adds no entry.
     */
    public static final String TRUE_STRING = "TRUE";

    public static final String POWERED_OFF_STRING = "POWERED_OFF";

    public static final String DELETED_STRING = "DELETED";

    public static final String NSX_MANAGER = "NSX Manager";
    /**
     * Used as both the node id and the resource type of the single manager node. EAM_SERVICE_NODE
     * does the same for the external report.
     */
    public static final String NSX_MANAGER_NODE = "nsx_manager_node";
    public static final String EAM_SERVICE_NODE = "eam_service_node";

    /**
     * Keys for per-link connectivity entries. The destination controller IP is appended after a
     * semicolon as the message argument.
     */
    public static final String CONTROLLER_CONNECTION_FAILED = "dashboard.controller.connection.failed";
    public static final String CONTROLLER_CONNECTION_SUCCESSFUL = "dashboard.controller.connection.successful";

    /**
     * Title and description keys for the metadata entries, localized each time getReportsMetaData
     * runs.
     */
    public static final String CONTROLLER_STATUS_REPORT_META_DESCRIPTION = "dashboard.controller.status.report.metaData.description";
    public static final String CONTROLLER_STATUS_REPORT_META_TITLE = "dashboard.controller.status.report.metaData.title";
    public static final String MANAGER_STATUS_REPORT_META_DESCRIPTION = "dashboard.manager.status.report.metaData.description";
    public static final String EXTERNAL_STATUS_REPORT_META_DESCRIPTION = "dashboard.manager.status.report.metaData.description";
    public static final String MANAGER_STATUS_REPORT_META_TITLE = "dashboard.manager.status.report.metaData.title";
    public static final String EXTERNAL_STATUS_REPORT_META_TITLE = "dashboard.external.status.report.metaData.title";
    public static final String EAM_STATUS_IS_UP = "dashboard.external.eam.status.up";
    public static final String EAM_STATUS_IS_DOWN = "dashboard.external.eam.status.down";
    public static final String EAM_STATUS_IS_UNKNOWN = "dashboard.external.eam.status.unknown";
    public static final String CONTROLLER_STATUS_DEPLOYING = "dashboard.controller.status.deploying";
    public static final String CONTROLLER_STATUS_REMOVING = "dashboard.controller.status.removing";
    public static final String CONTROLLER_STATUS_RUNNING = "dashboard.controller.status.running";
    public static final String CONTROLLER_STATUS_DISCONNECTED = "dashboard.controller.status.disconnected";
    public static final String CONTROLLER_STATUS_POWERED_OFF = "dashboard.controller.status.poweredOff";
    public static final String CONTROLLER_STATUS_DELETED = "dashboard.controller.status.deleted";
    public static final String DISK_ALERT_MESSAGE = "dashboard.controller.disk.alert";

    public static final String CONTROLLER_DISK_READONLY = "dashboard.controller.disk.readonly";

    /**
     * Localized display name for the shared category, set the same way on all three metadata
     * entries.
     */
    public static final String SYSYTEM_OVERVIEW_PUBLISH_CATEGORY_DISPLAY_NAME = "dashboard.category.system_overview";

    /**
     * Key for the manager disk entry. The percentage is appended after a semicolon, for example
     * dashboard.manager.disk.usage;85.
     */
    public static final String DISK_USAGE_MESSAGE = "dashboard.manager.disk.usage";
    public static final String UNABLE_TO_RETRIEVE_STATUS = "dashboard.manager.retrieval.error";
    public static final String UNABLE_TO_RETRIEVE_CPU_STATUS = "dashboard.manager.cpu_status.retrieval.error";
    public static final String UNABLE_TO_RETRIEVE_DISK_USAGE = "dashboard.manager.disk.usage.retrieval.error";
    public static final String UNABLE_TO_RETRIEVE_REPLICATION_ERRORS = "dashboard.manager.replication.errors.retrieval.error";
    public static final String COMPONENT_STATUS_MESSAGE = "dashboard.manager.component.message";


    /**
     * The primary-side key takes two arguments, an error count and a secondary manager IP. The
     * secondary-side key takes none.
     */
    public static final String SYNC_ISSUE_MESSAGE = "dashboard.manager.sync.issue";
    public static final String SYNC_ISSUE_MESSAGE_SECONDARY = "dashboard.manager.sync.issue.secondary";
    /**
     * Disk usage bounds in percent. At 90 or above the entry is ERROR, from 80 to 89 it is
     * WARNING, and below 80 it is INFO.
     */
    private static final int DISK_THRESHHOLD_WARNING = 80;
    private static final int DISK_THRESHHOLD_ERROR = 90;

    /**
     * Service names used as keys into the map from AppMgmtRestClient.getServicesStatus.
     * Lower-cased, with spaces replaced by underscores, they also form the suffix of the localized
     * component-name key.
     */
    public static final String DB_SERVICE = "vPostgres";
    public static final String MESSAGING_SERVICE = "RabbitMQ";
    public static final String REPLICATOR_SERVICE_NAME = "dashboard.replicator.service.name";
    /**
     * Status values read from that map. RUNNING gives an INFO entry, DONT CARE suppresses the
     * entry, and anything else gives ERROR.
     */
    public static final String SERVICE_STATUS_RUNNING = "RUNNING";
    public static final String SERVICE_STATUS_DONT_CARE = "DONT CARE";
    /**
     * The lower-cased service status is appended to the first prefix and the normalized service
     * name to the second, producing the two keys whose localized values fill
     * COMPONENT_STATUS_MESSAGE.
     */
    public static final String SERVICE_STATUS_RUNNING_MESSAGE_PREFIX = "dashboard.manager.component.status.message.";
    public static final String SERVICE_NAME_PREFIX = "dashboard.manager.component.name.";
    /**
     * Controller sync message keys, one for each ControllerSyncStatus value the manager report
     * handles.
     */
    public static final String CONTROLLER_SYNC_STATUS_PROGRESS = "dashboard.controller.syncStatus.message.jobInProgress";
    public static final String CONTROLLER_SYNC_STATUS_COMPLETED = "dashboard.controller.syncStatus.message.jobCompleted";
    public static final String CONTROLLER_SYNC_STATUS_FAILED = "dashboard.controller.syncStatus.message.jobFailed";
    public static final String CONTROLLER_SYNC_STATUS_NOT_RUNNING = "dashboard.controller.syncStatus.message.notRunning";


    /**
     * Keys for the three CPU levels. The high key takes as arguments the period, task count and
     * task names built by getTopCPUConsumerTasks.
     */
    public static final String CPU_USAGE_HIGH = "dashboard.manager.cpu_status.message.high";
    public static final String CPU_USAGE_MEDIUM = "dashboard.manager.cpu_status.message.medium";
    public static final String CPU_USAGE_LOW = "dashboard.manager.cpu_status.message.low";
    /**
     * Indicator values expected in CPUUsageSummaryDto. Any other value, including null, is
     * reported as a failure to read CPU status.
     */
    public static final String CPU_HIGH = "HIGH";
    public static final String CPU_MEDIUM = "MEDIUM";
    public static final String CPU_LOW = "LOW";
    public static final String CPU_TOP_CONSUMERS_NOT_FOUND = "dashboard.manager.cpu_status.message.top.unknown";
    public static final String MINUTES = "dashboard.manager.cpu_status.message.minutes";
    public static final String SECONDS = "dashboard.manager.cpu_status.message.seconds";

    /**
     * Services reported for the manager node, in report order: the database, the messaging
     * service, and the replicator, whose name comes from configProperties. initServicesList fills
     * it once at startup.
     */
    private List<String> servicesList;

    @Autowired
    private DashboardService dashboardService;

    @Autowired
    private LocaleUtils localeUtils;

    @Autowired
    private ControllerFacade controllerFacade;

    @Autowired
    private EamStatusFacade eamStatusFacade;

    @Autowired
    private AppMgmtRestClient appMgmtRestClient;

    @Autowired
    private ReplicatorConfigurationFacade replicatorConfigurationFacade;

    @Autowired
    private ReplicationConfigurationService replicationConfigurationService;

    @Autowired
    private ReplicatorSystemEventHandler replicatorSystemEventHandler;

    @Autowired
    private ManagerCPUReportingFacade managerCPUReportingFacade;

    /**
     * Injected properties bean, used only to look up the replicator's service name.
     */
    @Resource(name = "configProperties")
    private Properties configProp;

    /**
     * Logger used for debug tracing around each remote call and for the replication retrieval
     * error.
     */
    private final Logger logger = Logger.getLogger();

    /**
     * Register the dashboard provider with the dashboard service.
     */
    @PostConstruct
    private void register() {
        // create the list of report meta-data
        List<ReportMetadataDto> supportedMetas = getReportsMetaData();
        // servicesList is filled before the provider is handed to the dashboard service, so it is
        // populated before any report is requested through the registration.
        initServicesList();
        // Passes this instance along with the metadata so the dashboard service can call back for
        // report data later.
        dashboardService.register(SYSYTEM_OVERVIEW_PUBLISH_CATEGORY, supportedMetas,  this);

    }

    /**
     * Rebuilds servicesList from scratch. Calling it again replaces the list rather than appending
     * to it.
     */
    private void initServicesList() {
        servicesList = new ArrayList<String>();
        servicesList.add(DB_SERVICE);
        servicesList.add(MESSAGING_SERVICE);
        // getProperty returns null when the key is absent, and that value is added as the third
        // service name.
        servicesList.add(configProp.getProperty(REPLICATOR_SERVICE_NAME));
    }

    /**
     * Returns a list of reports that this provider generates.
     */
    @Override
    public List<ReportMetadataDto> getReportsMetaData() {

        // All three entries share the category, display name, PER_NODE type, refresh interval of
        // 5000 and weight of 1000. Only id, title and description differ.
        List<ReportMetadataDto> supportedMetas = new ArrayList<ReportMetadataDto>();

        ReportMetadataDto controllerStatusReportMetaData = new ReportMetadataDto();
        controllerStatusReportMetaData.setGroupByCategory(SYSYTEM_OVERVIEW_PUBLISH_CATEGORY);
        controllerStatusReportMetaData.setId(CONTROLLER_STATUS_REPORT_ID);
        controllerStatusReportMetaData.setDescription(LocaleUtils
                .getLocalizedMessage(CONTROLLER_STATUS_REPORT_META_DESCRIPTION));
        controllerStatusReportMetaData.setGroupByCategoryDisplayName(LocaleUtils
                .getLocalizedMessage(SYSYTEM_OVERVIEW_PUBLISH_CATEGORY_DISPLAY_NAME));
        controllerStatusReportMetaData.setRecommendedRefreshInterval(5000);
        controllerStatusReportMetaData.setTitle(LocaleUtils.getLocalizedMessage(CONTROLLER_STATUS_REPORT_META_TITLE));
        controllerStatusReportMetaData.setType(ReportType.PER_NODE.toString());
        controllerStatusReportMetaData.setWeight(1000);

        ReportMetadataDto managerStatusReportMetaData = new ReportMetadataDto();
        managerStatusReportMetaData.setGroupByCategory(SYSYTEM_OVERVIEW_PUBLISH_CATEGORY);
        managerStatusReportMetaData.setId(MANAGER_STATUS_REPORT_ID);
        managerStatusReportMetaData.setDescription(LocaleUtils
                .getLocalizedMessage(MANAGER_STATUS_REPORT_META_DESCRIPTION));
        managerStatusReportMetaData.setGroupByCategoryDisplayName(LocaleUtils
                .getLocalizedMessage(SYSYTEM_OVERVIEW_PUBLISH_CATEGORY_DISPLAY_NAME));
        managerStatusReportMetaData.setRecommendedRefreshInterval(5000);
        managerStatusReportMetaData.setTitle(LocaleUtils.getLocalizedMessage(MANAGER_STATUS_REPORT_META_TITLE));
        managerStatusReportMetaData.setType(ReportType.PER_NODE.toString());
        managerStatusReportMetaData.setWeight(1000);

        ReportMetadataDto externalComponentStatusReportMetaData = new ReportMetadataDto();
        externalComponentStatusReportMetaData.setGroupByCategory(SYSYTEM_OVERVIEW_PUBLISH_CATEGORY);
        externalComponentStatusReportMetaData.setId(EXTERNAL_STATUS_REPORT_ID);
        externalComponentStatusReportMetaData.setDescription(LocaleUtils
                .getLocalizedMessage(EXTERNAL_STATUS_REPORT_META_DESCRIPTION));
        externalComponentStatusReportMetaData.setGroupByCategoryDisplayName(LocaleUtils
                .getLocalizedMessage(SYSYTEM_OVERVIEW_PUBLISH_CATEGORY_DISPLAY_NAME));
        externalComponentStatusReportMetaData.setRecommendedRefreshInterval(5000);
        externalComponentStatusReportMetaData.setTitle(LocaleUtils.getLocalizedMessage(EXTERNAL_STATUS_REPORT_META_TITLE));
        externalComponentStatusReportMetaData.setType(ReportType.PER_NODE.toString());
        externalComponentStatusReportMetaData.setWeight(1000);

        // The list order is manager, controller, external, and getReportsData returns its reports
        // in the same order.
        supportedMetas.add(managerStatusReportMetaData);
        supportedMetas.add(controllerStatusReportMetaData);
        supportedMetas.add(externalComponentStatusReportMetaData);
        return supportedMetas;
    }

    /**
     * Unregister the provider.
     */
    @PreDestroy
    private void unregister() {

        // Must use the same category and instance that were passed at registration.
        dashboardService.unregister(SYSYTEM_OVERVIEW_PUBLISH_CATEGORY, this);
    }

    /**
     * Builds all three reports on every call and returns them as a new list. Nothing is cached
     * from earlier calls.
     */
    @Override
    public List<ReportDto> getReportsData() {

        List<ReportDto> reports = new ArrayList<ReportDto>();

        // Reports are built controller first, then manager, then external, so the facade calls
        // happen in that order. No builder catches exceptions here, so a failure in any of them
        // escapes getReportsData and no partial list is returned.
        PerNodeStatusReport controllerStatusReport = getControllerStatusReport();
        PerNodeStatusReport managerStatusReport = getManagerStatusReport();
        PerNodeStatusReport externalCompStatusReport = getExternalCompStatusReport();


        reports.add(managerStatusReport);
        reports.add(controllerStatusReport);
        reports.add(externalCompStatusReport);

        return reports;
    }

    /**
     * Always holds exactly one node, the EAM service. Its name comes from
     * Utils.getNattedSystemIpAddress and it carries a single status entry.
     */
    private PerNodeStatusReport getExternalCompStatusReport() {
        PerNodeStatusReport externalCompStatusReport = new PerNodeStatusReport();
        List<NodeStatusDto> statusList = new ArrayList<NodeStatusDto>();
        NodeStatusDto statusDto = new NodeStatusDto();
        statusDto.setNodeId(EAM_SERVICE_NODE);
        statusDto.setNodeName(Utils.getNattedSystemIpAddress());
        statusDto.setResourceType(EAM_SERVICE_NODE);
        // only one external component (EAM) is reported for now
        statusDto.setStatusList(Collections.singletonList(getEamStatusDetailDTO()));
        statusList.add(statusDto);
        externalCompStatusReport.setStatusList(statusList);
        externalCompStatusReport.setMetaDataId(EXTERNAL_STATUS_REPORT_ID);
        return externalCompStatusReport;
    }

    private StatusDetailDto getEamStatusDetailDTO() {

        StatusDetailDto statusDetailDto = new StatusDetailDto();
        // Only the status string is read from the EamStatus result, and that string may be null.
        String eamStatusString = eamStatusFacade.getEamStatus().getStatus();

        // Because the default is UNKNOWN, a null status string yields a WARNING entry. A non-null
        // string must match an EamStatus constant name exactly, or valueOf throws
        // IllegalArgumentException.
        EamStatus eamStatus = EamStatus.UNKNOWN;

        if(eamStatusString != null) {
            eamStatus = EamStatus.valueOf(eamStatusString);
        }

        // UP maps to INFO, DOWN to ERROR and UNKNOWN to WARNING. Any other constant leaves the DTO
        // without a severity or message.
        switch (eamStatus) {
            case UP:
                statusDetailDto.setSeverity(Severity.INFO.toString());
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(EAM_STATUS_IS_UP));
                break;
            case DOWN:
                statusDetailDto.setSeverity(Severity.ERROR.toString());
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(EAM_STATUS_IS_DOWN));
                break;
            case UNKNOWN:
                statusDetailDto.setSeverity(Severity.WARNING.toString());
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(EAM_STATUS_IS_UNKNOWN));
                break;
            default:
                break;
        }
        return statusDetailDto;
    }

    private PerNodeStatusReport getControllerStatusReport() {

        PerNodeStatusReport controllerStatusReport = new PerNodeStatusReport();
        List<NodeStatusDto> statusList = new ArrayList<NodeStatusDto>();

        logger.debug("Dashboard: Starting calling into ControllerFacade to get controller details");
        // Fetches every controller in one call. One NodeStatusDto is built per controller in list
        // order, so an empty list gives a report with no nodes.
        ControllerDetailsDto controllerDetailsDto = controllerFacade.getAllControllerDetails();
        logger.debug("Dashboard: Completed calling into ControllerFacade to get controller details");
        List<ControllerInfoDto> controllerDetailsList = controllerDetailsDto.getControllersList();


        for (ControllerInfoDto controllerInfoDto : controllerDetailsList) {
            NodeStatusDto statusDto = new NodeStatusDto();
            // Node id, name and resource type are copied from the controller DTO. The status
            // entries come from getControllerStatusDetailList.
            statusDto.setNodeId(controllerInfoDto.getId());
            statusDto.setNodeName(controllerInfoDto.getName());
            statusDto.setResourceType(controllerInfoDto.getObjectTypeName());
            statusDto.setStatusList(getControllerStatusDetailList(controllerInfoDto));
            statusList.add(statusDto);

        }

        controllerStatusReport.setStatusList(statusList);
        controllerStatusReport.setMetaDataId(CONTROLLER_STATUS_REPORT_ID);
        return controllerStatusReport;
    }

    /**
     * Builds one controller's entries in a fixed order. First comes at most one lifecycle entry,
     * then per-link entries when running, then disk latency, VM state and read-only disk warnings.
     * A status outside the recognized values adds no lifecycle entry, so the list may be empty or
     * hold only the later checks.
     */
    private List<StatusDetailDto> getControllerStatusDetailList(ControllerInfoDto controllerInfoDto) {

        List<StatusDetailDto> statusDetailDtos = new ArrayList<>();
        //get the status of controller and add it to status detail dto
        String statusString = controllerInfoDto.getStatus();

        // A transitional state, reported as a single WARNING whose message depends on which of the
        // two states matched.
        if (DEPLOYING.equalsIgnoreCase(statusString) || REMOVING.equalsIgnoreCase(statusString)) {
            StatusDetailDto statusDetailDto = new StatusDetailDto();
            statusDetailDto.setSeverity(Severity.WARNING.toString());
            if (DEPLOYING.equalsIgnoreCase(statusString)) {
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_STATUS_DEPLOYING));
            } else {
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_STATUS_REMOVING));
            }
            statusDetailDtos.add(statusDetailDto);
        } else if (RUNNING.equals(statusString)) {
            ControllerClusterStatusDto controllerClusterStatusDto = controllerInfoDto.getControllerClusterStatus();
            List<ControllerConnectivityInfoDto> controllerConnectivityInfoDtos = controllerClusterStatusDto
                    .getControllerConnectivityList();
            StatusDetailDto statusDetailDto = new StatusDetailDto();
            statusDetailDto.setSeverity(Severity.INFO.toString());
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage("dashboard.controller.status.running"));
            statusDetailDtos.add(statusDetailDto);
            // A null or empty connectivity list leaves only the running entry.
            if (controllerConnectivityInfoDtos != null && !controllerConnectivityInfoDtos.isEmpty()) {
                for (ControllerConnectivityInfoDto controllerConnectivityInfoDto : controllerConnectivityInfoDtos) {
                    // A link counts as healthy only when the destination is active and the ping
                    // succeeded. An active peer with any other ping status still gets a WARNING
                    // naming that peer's IP.
                    if (controllerConnectivityInfoDto.getIsDestActive()
                            && PING_SUCCESS.equalsIgnoreCase(controllerConnectivityInfoDto.getPingStatus())) {
                        statusDetailDto = new StatusDetailDto();
                        statusDetailDto.setSeverity(Severity.INFO.toString());
                        statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_CONNECTION_SUCCESSFUL + ";"
                                + controllerConnectivityInfoDto.getDestControllerIp()));
                        statusDetailDtos.add(statusDetailDto);
                    } else {
                        statusDetailDto = new StatusDetailDto();
                        statusDetailDto.setSeverity(Severity.WARNING.toString());
                        statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_CONNECTION_FAILED + ";"
                                + controllerConnectivityInfoDto.getDestControllerIp()));
                        statusDetailDtos.add(statusDetailDto);
                    }
                }
            }
        } else if (FAILED.equalsIgnoreCase(statusString) || UNKNOWN.equalsIgnoreCase(statusString)) {

            StatusDetailDto statusDetailDto = new StatusDetailDto();
            statusDetailDto.setSeverity(Severity.ERROR.toString());
            if (UNKNOWN.equalsIgnoreCase(statusString)) {
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_STATUS_DISCONNECTED));
            } else {
                statusDetailDto.setMessage(controllerInfoDto.getStatus());
            }
            statusDetailDtos.add(statusDetailDto);
        }

        // check for disk latency issues
        String diskLatencyDetected = controllerInfoDto.getDiskLatencyAlertDetected();

        // This and the checks below run for every status, so a controller in an unrecognized state
        // can still collect warnings.
        if (TRUE_STRING.equals(diskLatencyDetected)) {
            StatusDetailDto statusDetailDto = new StatusDetailDto();
            statusDetailDto.setSeverity(Severity.WARNING.toString());
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(DISK_ALERT_MESSAGE));
            statusDetailDtos.add(statusDetailDto);
        }

        // check whether the controller VM is powered off or deleted
        String vmStatus = controllerInfoDto.getVmStatus();
        // Powered off and deleted exclude each other, so at most one VM-state warning is added.
        if (POWERED_OFF_STRING.equals(vmStatus)) {
            StatusDetailDto statusDetailDto = new StatusDetailDto();
            statusDetailDto.setSeverity(Severity.WARNING.toString());
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_STATUS_POWERED_OFF));
            statusDetailDtos.add(statusDetailDto);
        } else if (DELETED_STRING.equals(vmStatus)) {
            StatusDetailDto statusDetailDto = new StatusDetailDto();
            statusDetailDto.setSeverity(Severity.WARNING.toString());
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_STATUS_DELETED));
            statusDetailDtos.add(statusDetailDto);
        }

        // The read-only check is independent of the others, so one controller can carry several
        // warnings at once, for example running, powered off and read-only together.
        boolean isdiskReadOnly = controllerInfoDto.getIsDiskReadOnly();

        if (isdiskReadOnly) {
            StatusDetailDto statusDetailDto = new StatusDetailDto();
            statusDetailDto.setSeverity(Severity.WARNING.toString());
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_DISK_READONLY));
            statusDetailDtos.add(statusDetailDto);
        }

        return statusDetailDtos;
    }

    /**
     * Returns null for every report id and series; a null result here means no drilldown data.
     */
    @Override
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportId, String seriesDataId,
            PagingInfo pagingInfo) {
        // no drilldown for controller status reports
        return null;
    }


    /**
     * Always holds one node, with a fixed id and resource type, named by the system IP from Utils.
     */
    private PerNodeStatusReport getManagerStatusReport() {
        PerNodeStatusReport managerStatusReport = new PerNodeStatusReport();
        List<NodeStatusDto> statusList = new ArrayList<NodeStatusDto>();
        NodeStatusDto statusDto = new NodeStatusDto();
        statusDto.setNodeId(NSX_MANAGER_NODE);
        logger.debug("Dashboard: Starting retrieving NSX manager IP");
        statusDto.setNodeName(Utils.getNattedSystemIpAddress());
        logger.debug("Dashboard: Completed retrieving NSX manager IP");
        statusDto.setResourceType(NSX_MANAGER_NODE);
        statusDto.setStatusList(getManagerStatusDetailList());
        statusList.add(statusDto);
        managerStatusReport.setStatusList(statusList);
        managerStatusReport.setMetaDataId(MANAGER_STATUS_REPORT_ID);
        return managerStatusReport;
    }


    /**
     * Collects the manager entries in a fixed order. First comes one CPU entry, then one disk
     * entry, then one entry per watched service not marked DONT CARE. Replication entries follow,
     * depending on whether this manager is primary or secondary, and last comes at most one
     * controller sync entry.
     */
    private List<StatusDetailDto> getManagerStatusDetailList() {
        List<StatusDetailDto> statusDetailDtos = new ArrayList<>();
        logger.debug("Dashboard: Starting retrieving CPU usage");
        // Only the indicator string of the summary is used. A null indicator falls through to the
        // retrieval-error branch.
        CPUUsageSummaryDto currentSystemCPUUsageDto = managerCPUReportingFacade.getCurrentSystemCPUUsage();
        logger.debug("Dashboard: Completed retrieving CPU usage");
        String currentSystemCPUUsageIndicator = currentSystemCPUUsageDto.getCpuUsageIndicator();
        String message;
        StatusDetailDto statusDetailDto = new StatusDetailDto();
        // For HIGH, the message names the top CPU consumers when they can be found; otherwise the
        // fallback top-unknown message is used. The entry is ERROR either way.
        if (CPU_HIGH.equals(currentSystemCPUUsageIndicator)) {
            String topConsumers = getTopCPUConsumerTasks();
            message = LocaleUtils.getLocalizedMessage(CPU_TOP_CONSUMERS_NOT_FOUND);
            if (!topConsumers.isEmpty()) {
                // Example: a 150-second high period and tasks a, b, c give the string
                // dashboard.manager.cpu_status.message.high;2 plus the localized minutes word,
                // followed by ;3;a, b, c.
                message = LocaleUtils.getLocalizedMessage(CPU_USAGE_HIGH + ";" + topConsumers);
            }
            statusDetailDto.setMessage(message);
            statusDetailDto.setSeverity(Severity.ERROR.toString());
            statusDetailDtos.add(statusDetailDto);
        } else if (CPU_MEDIUM.equals(currentSystemCPUUsageIndicator)) {
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CPU_USAGE_MEDIUM));
            statusDetailDto.setSeverity(Severity.WARNING.toString());
            statusDetailDtos.add(statusDetailDto);
        } else if (CPU_LOW.equals(currentSystemCPUUsageIndicator)) {
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CPU_USAGE_LOW));
            statusDetailDto.setSeverity(Severity.INFO.toString());
            statusDetailDtos.add(statusDetailDto);
        } else {
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(UNABLE_TO_RETRIEVE_CPU_STATUS));
            statusDetailDto.setSeverity(Severity.ERROR.toString());
            statusDetailDtos.add(statusDetailDto);
        }
        // A fresh DTO is needed because the CPU entry is already in the list and would otherwise
        // be overwritten.
        statusDetailDto = new StatusDetailDto();
        logger.debug("Dashboard: Starting retrieving NSX manager disk usage");
        int diskUsage = appMgmtRestClient.getDiskUsedPercentage();
        logger.debug("Dashboard: Completed retrieving NSX manager disk usage");
        // The usage message is set up front; only the -1 branch replaces it.
        statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(DISK_USAGE_MESSAGE + ";" + diskUsage));
        // Examples: 95 gives ERROR, 85 gives WARNING and 40 gives INFO. The thresholds are tested
        // before the -1 case, and -1 still reaches its own branch because it is below both.
        if (diskUsage >= DISK_THRESHHOLD_ERROR) {
            statusDetailDto.setSeverity(Severity.ERROR.toString());
        } else if (diskUsage >= DISK_THRESHHOLD_WARNING) {
            statusDetailDto.setSeverity(Severity.WARNING.toString());
        } else if (diskUsage == -1) {
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(UNABLE_TO_RETRIEVE_DISK_USAGE));
            statusDetailDto.setSeverity(Severity.ERROR.toString());
        } else {
            statusDetailDto.setSeverity(Severity.INFO.toString());
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(DISK_USAGE_MESSAGE + ";" + diskUsage));
        }
        statusDetailDtos.add(statusDetailDto);

        //monitoring individual component statuses
        logger.debug("Dashboard: Starting retrieving NSX manager component status");
        // Statuses for all services are fetched once, then looked up by name inside the loop.
        Map<String, String> servicesStatus = appMgmtRestClient.getServicesStatus();
        logger.debug("Dashboard: Completed retrieving NSX manager component status");
        for (String service:servicesList) {
            if (SERVICE_STATUS_DONT_CARE.equals(servicesStatus.get(service))) {
                // don't add this to list. Replication details are handled separately
                // below
                continue;
            }
            statusDetailDto = new StatusDetailDto();
            // Severity is decided before the message. Any status other than RUNNING, including a
            // missing one, is ERROR.
            if (SERVICE_STATUS_RUNNING.equals(servicesStatus.get(service))) {
                statusDetailDto.setSeverity(Severity.INFO.toString());
            } else {
                statusDetailDto.setSeverity(Severity.ERROR.toString());
            }
            // no status came back for this service: report a retrieval error
            if (servicesStatus.get(service) == null) {
                // This branch uses the raw service name as the argument, not the localized
                // component name.
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(COMPONENT_STATUS_MESSAGE + ";" + service + ";" + LocaleUtils.getLocalizedMessage(UNABLE_TO_RETRIEVE_STATUS)));
            } else {
                // Example: service vPostgres with status RUNNING builds the keys
                // dashboard.manager.component.status.message.running and
                // dashboard.manager.component.name.vpostgres. Both localized values become
                // arguments of COMPONENT_STATUS_MESSAGE.
                String statusMessage = LocaleUtils.getLocalizedMessage(SERVICE_STATUS_RUNNING_MESSAGE_PREFIX + servicesStatus.get(service).toLowerCase());
                String serviceName = LocaleUtils.getLocalizedMessage(SERVICE_NAME_PREFIX + service.toLowerCase().replace(' ', '_'));
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(COMPONENT_STATUS_MESSAGE + ";" + serviceName + ";" + statusMessage));
            }
            statusDetailDtos.add(statusDetailDto);
        }

        // Appending Replicator details from ReplicatorService for a master manager
        if(replicationConfigurationService.isPrimary()) {
            //Replication is running on a master/primary. Get the sync failures
            NsxManagersReplicationErrorDto replicationErrorDto = null;
            // A failure to fetch sync failures is logged and turned into one ERROR entry.
            // replicationErrorDto stays null, so the loop below is skipped and the rest of the
            // report is still built.
            try {
                logger.debug("Dashboard: Starting retrieving sync failures from replicatorService");
                replicationErrorDto = replicatorConfigurationFacade.getAllSyncFailures();
                logger.debug("Dashboard: Completed retrieving sync failures from replicatorService");
            } catch(Exception e) {
                logger.error(e, "Unable to retrieve replication failures");
                statusDetailDto = new StatusDetailDto();
                statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(UNABLE_TO_RETRIEVE_REPLICATION_ERRORS));
                statusDetailDto.setSeverity(Severity.ERROR.toString());
                statusDetailDtos.add(statusDetailDto);
            }
            if(replicationErrorDto != null) {
                List<NsxManagerReplicationErrorDto> replicationErrorDtos = replicationErrorDto.getNsxManagerReplicationErrorList();
                if(replicationErrorDtos != null) {
                    // Adds one WARNING per secondary manager with at least one replication error;
                    // for example, 4 errors against a secondary give the arguments 4 and that
                    // secondary's IP. Secondaries with a null or empty error list add nothing.
                    for (NsxManagerReplicationErrorDto nsxManagerReplicationErrorDto : replicationErrorDtos) {
                        List<ReplicatorErrorMessageDto> replicatorErrorMessageDtos = nsxManagerReplicationErrorDto.getReplicatorErrorsList();
                        if(replicatorErrorMessageDtos != null && !replicatorErrorMessageDtos.isEmpty()) {
                            statusDetailDto = new StatusDetailDto();
                            statusDetailDto.setSeverity(Severity.WARNING.toString());
                            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(SYNC_ISSUE_MESSAGE
                                    + ";" + replicatorErrorMessageDtos.size() + ";" + nsxManagerReplicationErrorDto.getSecondaryNsxIp()));

                            statusDetailDtos.add(statusDetailDto);
                        }
                    }
                }
            }
        } else if(replicationConfigurationService.isSecondary() && replicatorSystemEventHandler.isReplicationStoppedEventRaised()) {
            // Reached only when this manager is not primary. A secondary adds one warning while
            // the replication-stopped event is raised, and a manager that is neither adds nothing.
            logger.debug("Secondary has stopped receiving universal sync updates. Adding status");
            statusDetailDto = new StatusDetailDto();
            statusDetailDto.setSeverity(Severity.WARNING.toString());
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(SYNC_ISSUE_MESSAGE_SECONDARY));
            statusDetailDtos.add(statusDetailDto);
        }

        // Adding controller sync status
        ControllerSyncStatusDto controllerSyncStatus = controllerFacade.getControllerSyncStatus();
        // A new DTO, so the last replication or service entry already in the list is not
        // overwritten.
        statusDetailDto = new StatusDetailDto();
        // An overall sync status of NOT_RUNNING gives one INFO entry. Otherwise the last job's
        // status decides, and a null last job status adds no sync entry.
        if (ControllerSyncStatus.NOT_RUNNING.toString().equals(controllerSyncStatus.getSyncStatus())) {
            statusDetailDto.setSeverity(Severity.INFO.toString());
            statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_SYNC_STATUS_NOT_RUNNING));
            statusDetailDtos.add(statusDetailDto);
        } else {
            String lastJobStatus = controllerSyncStatus.getLastJobStatus();
            if (lastJobStatus != null) {
                // valueOf needs the exact constant name and throws IllegalArgumentException for
                // any other string. That exception is not caught here.
                ControllerSyncStatus lastJobControllerSyncStatus = ControllerSyncStatus.valueOf(lastJobStatus);
                // Only JOB_FAILED is ERROR; in-progress, not-running and completed jobs are INFO.
                switch (lastJobControllerSyncStatus) {
                    case JOB_IN_PROGRESS:
                        statusDetailDto.setSeverity(Severity.INFO.toString());
                        statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_SYNC_STATUS_PROGRESS));
                    break;
                    case NOT_RUNNING:
                        statusDetailDto.setSeverity(Severity.INFO.toString());
                        statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_SYNC_STATUS_NOT_RUNNING));
                    break;
                    case JOB_COMPLETED:
                        statusDetailDto.setSeverity(Severity.INFO.toString());
                        statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_SYNC_STATUS_COMPLETED));
                    break;
                    case JOB_FAILED:
                        statusDetailDto.setSeverity(Severity.ERROR.toString());
                        statusDetailDto.setMessage(LocaleUtils.getLocalizedMessage(CONTROLLER_SYNC_STATUS_FAILED));
                    break;

                    default:
                        break;
                }
                // Added after the switch, so each non-null last job status contributes exactly one
                // entry.
                statusDetailDtos.add(statusDetailDto);
            }
        }

        return statusDetailDtos;
    }

    /**
     * Likewise returns null for every nested drilldown request.
     */
    @Override
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownNestedData(String reportId, String seriesDataId,
            String detailsKey, PagingInfo pagingInfo) {
        // no drilldown for controller status reports
        return null;
    }

    /**
     * Helper method that returns a String containing the names of the tasks consuming CPU, ordered by highest usage,
     * along with the period for which the CPU was found to be consumed in HIGH continuously.
     */
    private String getTopCPUConsumerTasks() {
        logger.debug("Dashboard: Starting retrieving CPU usage details");
        CPUUsageDetailsDto  cpuUsageDetailsDto = managerCPUReportingFacade.getCPUUsageDetails();
        logger.debug("Dashboard: Completed retrieving CPU usage details");
        // A null details object or an empty task list returns an empty string, which makes the
        // caller fall back to the top-unknown message.
        if (cpuUsageDetailsDto == null) {
            return "";
        }
        List<TaskCPUUsageDto> tasks = cpuUsageDetailsDto.getCpuConsumedTasks();

        /**
         * If the list of tasks is not populated, return an empty string.
         */
        if (tasks == null || tasks.size() == 0) {
            return "";
        }

        // Sorts the list obtained from the DTO in place, descending by getTotalCPU, so the
        // heaviest consumer is named first.
        Collections.sort(tasks, new Comparator<TaskCPUUsageDto>() {

            @Override
            public int compare(TaskCPUUsageDto o1, TaskCPUUsageDto o2) {
                return (int) (o2.getTotalCPU() - o1.getTotalCPU());
            }
        });
        StringBuilder topUsers = new StringBuilder("");
        // Joins display names with a comma and space between them and none after the last; for
        // example, tasks a, b, c give "a, b, c".
        for (int i=0; i < tasks.size(); i++) {
            if (tasks.get(i) != null) {
                topUsers.append(tasks.get(i).getDisplayName());
            }

            /**
             * Separate with a comma unless this is the last element.
             */
            if (i < tasks.size()-1) {
                topUsers.append(", ");
            }
        }

        StringBuilder finalString = new StringBuilder("");
        long highCPUPeriodInSeconds = cpuUsageDetailsDto.getHighCPUPeriodInSeconds();

        // Periods under a minute are shown in seconds; longer ones in whole minutes, rounded down
        // by integer division. For example, 45 gives 45 plus the seconds word, and 150 gives 2
        // plus the minutes word.
        if (highCPUPeriodInSeconds < 60) {
            finalString.append(highCPUPeriodInSeconds).append(" ").append(LocaleUtils.getLocalizedMessage(SECONDS));
        } else {
            finalString.append((highCPUPeriodInSeconds/60)).append(" ").append(LocaleUtils.getLocalizedMessage(MINUTES));
        }

        // The result layout is period;count;names, where the count is the number of all tasks in
        // the list. The caller appends this after CPU_USAGE_HIGH and a semicolon.
        return finalString.append(";").append(tasks.size()).append(";").append(topUsers).toString();
    }
}
