/*
 * Builds the cluster preparation report for a dashboard: at startup it registers one
 * aggregate-count report with DashboardService and unregisters it at shutdown, then answers count
 * and drill-down requests on demand. Both request paths begin in getClusterFabricStatusList, which
 * gathers the cluster ids of every datacenter from inventory, asks NetworkPrepFacade for their
 * statuses and drops entries that carry no resource. For each cluster, three feature statuses
 * (infra, firewall and vxlan) are looked up by feature id and tested by the is* predicates. The
 * count path tallies those tests into series DTOs, while the drill-down path reuses the same
 * predicates through getFilteredStatusList to pick clusters and renders localized column values
 * for each one. reportToSeriesDataMap is built once in init; it holds the series objects that
 * counts are written into, and it is also the set of series ids that drill-down accepts.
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
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureStatusDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceIdListDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceStatusDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceStatusListDto;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkPrepFacade;
import com.vmware.vshield.vsm.nwfabric.model.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DashboardHostStatusProvider implements DashboardStatusProvider {

	
	/**
	 * Category specifics
	 */
	public static final String HOST_STATUS_CATEGORY = "cluster_preparation_status";
	/**
	 * Message key, not text: it is resolved through LocaleUtils.getLocalizedMessage each time
	 * getReportsMetaData builds the metadata.
	 */
	public static final String HOST_STATUS_CATEGORY_DISPLAY_NAME = "dashboard.category.hostStatus.displayName";
	
    /**
     * Id of the only report this provider offers. It is the single key of reportToSeriesDataMap,
     * and drill-down requests are rejected unless they carry exactly this id.
     */
    public static final String CLUSTER_INSTALLATION_STATUS_META_ID = "host_status";
    public static final String CLUSTER_INSTALLATION_STATUS_META_DESCRIPTION = "dashboard.clusterStatus.meta.description";
    public static final String CLUSTER_INSTALLATION_STATUS_TITLE = "dashboard.clusterStatus.meta.title";
    public static final long CLUSTER_INSTALLATION_STATUS_REFRESH_INTERVAL = 0;
      
    /**
     * Series ids are the keys of the inner map built in initFabricReportToSeriesDataMap and the
     * values getFilteredStatusList branches on. A new series needs an entry in both places plus
     * its own counter in getClusterFabricStatusReportData, otherwise prepareSeriesDataDto or
     * drill-down will not find it.
     */
    public static final String UNPREPPED_CLUSTERS_SERIES_DATA_ID = "unprepped_clusters";
    public static final String UNPREPPED_CLUSTERS_DISPLAY_TEXT = "dashboard.clusterStatus.unpreppedClusters.display";
    
    public static final String INSTALLATION_FAILED_SERIES_DATA_ID = "installation_failed";
    public static final String INSTALLATION_FAILED_DISPLAY_TEXT = "dashboard.clusterStatus.installationFailed.display";
    
    /**
     * This series has no public display text; its label is the private
     * FIREWALL_DISABLED_DISPLAY_TITLE.
     */
    public static final String FIREWALL_DISABLED_SERIES_DATA_ID = "firewall_disabled";

    public static final String PENDING_UPGRADE_SERIES_DATA_ID = "pending_upgrade";
    public static final String PENDING_UPGRADE_DISPLAY_TEXT = "dashboard.clusterStatus.pendingUpgrade.display";
    
    /**
     * Labelled through the private VXLAN_NOT_CONFIGURED_DISPLAY_TITLE, like the firewall-disabled
     * series.
     */
    public static final String VXLAN_NOT_CONFIGURED_SERIES_DATA_ID = "vxlan_not_configured";

    /**
     * Message keys for the cell values of drill-down rows, chosen by getInstallColumnValue,
     * getFirewallColumnValue and getVxlanColumnValue.
     */
    public static final String NOT_CONFIGURED_DISPLAY_TEXT = "dashboard.clusterStatus.notConfigured.display";
    public static final String NOT_INSTALLED_DISPLAY_TEXT = "dashboard.clusterStatus.notInstalled.display";
    public static final String CONFIGURED_DISPLAY_TEXT = "dashboard.clusterStatus.configured.display";
    public static final String DISABLED_DISPLAY_TEXT = "dashboard.clusterStatus.disabled.display";
    public static final String ENABLED_DISPLAY_TEXT = "dashboard.clusterStatus.enabled.display";
    /**
     * The localized text of this key is concatenated directly with a feature's message, so any
     * separator between them must come from the localized text itself.
     */
    public static final String ERROR_DISPLAY_TEXT = "dashboard.clusterStatus.errorMessage";
    public static final String UNKNOWN_DISPLAY_TEXT = "dashboard.clusterStatus.unknown";
    public static final String BUSY_DISPLAY_TEXT = "dashboard.clusterStatus.busy";
    public static final String INSTALLING_DISPLAY_TEXT = "dashboard.clusterStatus.installing";
    public static final String UNINSTALLING_DISPLAY_TEXT = "dashboard.clusterStatus.uninstalling";
    
    /**
     * Property names used in detailed report.
     */
    public static final String INSTALLATION_STATUS = "dashboard.clusterStatus.installationStatus";
    /**
     * Localized and used as column headers in prepareReportDrillDownDto, in the order installation
     * status, firewall, vxlan.
     */
    public static final String FIREWALL = "dashboard.clusterStatus.firewall";
    public static final String VXLAN = "dashboard.clusterStatus.vxlan";
    public static final String MESSAGEBUS = "dashboard.clusterStatus.messageBus";
    
    /**
     * Internal definitions
     */
    private static final String FIREWALL_DISABLED_DISPLAY_TITLE = "dashboard.clusterStatus.firewallDisabled.display";
    /**
     * Labels passed to prepareSeriesDataDto for the firewall-disabled and vxlan-not-configured
     * series.
     */
    private static final String VXLAN_NOT_CONFIGURED_DISPLAY_TITLE = "dashboard.clusterStatus.vxlanNotConfigured.display";
    
    /**
     * Aggregated statuses shown in the dashboard
     */
    private static final String ERRORS_DISPLAY_TEXT = "dashboard.clusterStatus.errors";
    /**
     * The errors, warnings and in-progress series combine several feature statuses per cluster,
     * unlike the single-condition series above.
     */
    private static final String INPROGRESS_DISPLAY_TEXT = "dashboard.clusterStatus.inProgress";
    private static final String ERRORS_SERIES_DATA_ID = "errors";
    private static final String INPROGRESS_SERIES_DATA_ID = "in_progress";
    private static final String WARNINGS_DISPLAY_TEXT = "dashboard.clusterStatus.warnings";
    private static final String WARNINGS_SERIES_DATA_ID = "warnings";
      
    /**
     * Receives this provider's registration in register and its removal in unregister.
     */
    @Autowired
    DashboardService dashboardService;
    
    /**
     * Source of the datacenters and of the clusters under each one, used to build the id list sent
     * to prepFacade.
     */
    @Autowired
    private InventoryService inventoryService;
    /**
     * Returns the per-cluster feature statuses; getClusterFabricStatusList picks the call with or
     * without alarms.
     */
    @Autowired
    private NetworkPrepFacade prepFacade;
    
    @Autowired
    private LocaleUtils localeUtils;

    private final Logger logger = Logger.getLogger();
    /**
     * Report id -> series id -> SeriesDataDto. It is assigned once in initKeyValuesMap, and
     * prepareSeriesDataDto overwrites the count and display text of these same inner objects on
     * every count request.
     */
    private Map<String, Map<String, SeriesDataDto>> reportToSeriesDataMap;
    
    /**
     * register runs before initKeyValuesMap, so the provider is handed to DashboardService while
     * reportToSeriesDataMap is still unset. prepareSeriesDataDto and getReportDrilldownList both
     * need the map, so they depend on initKeyValuesMap having finished.
     */
    @PostConstruct
    private void init() {
        register();
        
        initKeyValuesMap();
    }
    
    /**
     * Holds a single entry, keyed by CLUSTER_INSTALLATION_STATUS_META_ID, because this provider
     * exposes only one report.
     */
    private void initKeyValuesMap() {
        reportToSeriesDataMap = new HashMap<String, Map<String, SeriesDataDto>>();
        
        Map<String, SeriesDataDto> fabricSeriesDataMap = initFabricReportToSeriesDataMap();
        reportToSeriesDataMap.put(CLUSTER_INSTALLATION_STATUS_META_ID,
                                  fabricSeriesDataMap);
    }
    
    /**
     * Creates one SeriesDataDto per series id, each keyed by its own id, with the severity stored
     * as the enum's string form. ERROR goes to installation failures and errors, WARNING to
     * firewall disabled, vxlan not configured, pending upgrade and warnings, and INFO to in
     * progress.
     */
    private Map<String, SeriesDataDto> initFabricReportToSeriesDataMap() {
        Map<String, SeriesDataDto> fabricSeriesDataMap = new HashMap<String, SeriesDataDto>();
        
        // The unprepped-clusters series is the only one that gets no severity.
        SeriesDataDto seriesDataDto = new SeriesDataDto();
        seriesDataDto.setSeriesDataId(UNPREPPED_CLUSTERS_SERIES_DATA_ID);
        fabricSeriesDataMap.put(UNPREPPED_CLUSTERS_SERIES_DATA_ID,
                                seriesDataDto);
        
        seriesDataDto = new SeriesDataDto();
        seriesDataDto.setSeriesDataId(INSTALLATION_FAILED_SERIES_DATA_ID);
        seriesDataDto.setSeverity(Severity.ERROR.toString());
        fabricSeriesDataMap.put(INSTALLATION_FAILED_SERIES_DATA_ID,
                                seriesDataDto);
        
        seriesDataDto = new SeriesDataDto();
        seriesDataDto.setSeriesDataId(FIREWALL_DISABLED_SERIES_DATA_ID);
        seriesDataDto.setSeverity(Severity.WARNING.toString());
        fabricSeriesDataMap.put(FIREWALL_DISABLED_SERIES_DATA_ID,
                                seriesDataDto);
        
        seriesDataDto = new SeriesDataDto();
        seriesDataDto.setSeriesDataId(VXLAN_NOT_CONFIGURED_SERIES_DATA_ID);    
        seriesDataDto.setSeverity(Severity.WARNING.toString());
        fabricSeriesDataMap.put(VXLAN_NOT_CONFIGURED_SERIES_DATA_ID,
                                seriesDataDto);
        
        seriesDataDto = new SeriesDataDto();
        seriesDataDto.setSeriesDataId(PENDING_UPGRADE_SERIES_DATA_ID);
        seriesDataDto.setSeverity(Severity.WARNING.toString());
        fabricSeriesDataMap.put(PENDING_UPGRADE_SERIES_DATA_ID,
                                seriesDataDto);
        
        // The three aggregate series follow; their counts come from the combined predicates
        // isResourceInErrorState, isResourceInWarningState and isInstallationInProgress.
        seriesDataDto = new SeriesDataDto();
        seriesDataDto.setSeriesDataId(ERRORS_SERIES_DATA_ID);
        seriesDataDto.setSeverity(Severity.ERROR.toString());
        fabricSeriesDataMap.put(ERRORS_SERIES_DATA_ID,
                                seriesDataDto);
        seriesDataDto = new SeriesDataDto();
        seriesDataDto.setSeriesDataId(WARNINGS_SERIES_DATA_ID);
        seriesDataDto.setSeverity(Severity.WARNING.toString());
        fabricSeriesDataMap.put(WARNINGS_SERIES_DATA_ID,
                                seriesDataDto);
        seriesDataDto = new SeriesDataDto();
        seriesDataDto.setSeriesDataId(INPROGRESS_SERIES_DATA_ID);
        seriesDataDto.setSeverity(Severity.INFO.toString());
        fabricSeriesDataMap.put(INPROGRESS_SERIES_DATA_ID,
                                seriesDataDto);
        
        return fabricSeriesDataMap;
        
    }
    
    /**
     * Registers the metadata from getReportsMetaData under HOST_STATUS_CATEGORY, with this
     * instance as the provider DashboardService calls back.
     */
    private void register() {
        List<ReportMetadataDto> supportedMetas = getReportsMetaData();
        dashboardService.register(HOST_STATUS_CATEGORY, supportedMetas, this);
    }
    
    /**
     * Builds a new list on every call, so the localized title, description and category name
     * reflect the locale at the time of the call. The list always holds one report, typed
     * AGGREGATE_COUNT, whose id matches the key of reportToSeriesDataMap.
     */
    @Override
    public List<ReportMetadataDto> getReportsMetaData() {
        List<ReportMetadataDto> supportedMetadataDtos = new ArrayList<ReportMetadataDto>();
        
        ReportMetadataDto clusterFabricStatus = new ReportMetadataDto();
        clusterFabricStatus.setGroupByCategory(HOST_STATUS_CATEGORY);
        clusterFabricStatus.setGroupByCategoryDisplayName(LocaleUtils.getLocalizedMessage(HOST_STATUS_CATEGORY_DISPLAY_NAME));
        clusterFabricStatus.setId(CLUSTER_INSTALLATION_STATUS_META_ID);
        clusterFabricStatus.setDescription(LocaleUtils.getLocalizedMessage(CLUSTER_INSTALLATION_STATUS_META_DESCRIPTION));
        clusterFabricStatus.setRecommendedRefreshInterval(CLUSTER_INSTALLATION_STATUS_REFRESH_INTERVAL);
        clusterFabricStatus.setTitle(LocaleUtils.getLocalizedMessage(CLUSTER_INSTALLATION_STATUS_TITLE));
        clusterFabricStatus.setType(ReportType.AGGREGATE_COUNT.toString());
        clusterFabricStatus.setWeight(3000);
        
        supportedMetadataDtos.add(clusterFabricStatus);
        return supportedMetadataDtos;
    }
    
    /**
     * Removes the registration made in init when the container destroys the bean.
     */
    @PreDestroy
    private void unregister() {
        dashboardService.unregister(HOST_STATUS_CATEGORY, this);
    }
    
    /**
     * Always returns a one-element list, and every call fetches cluster statuses afresh instead of
     * caching them.
     */
    @Override
    public List<ReportDto> getReportsData() {
        List<ReportDto> reports = new ArrayList<ReportDto>();
        AggregateCountStatusReportDto clusterFabricStatusReport = getClusterFabricStatusReport();
        
        reports.add(clusterFabricStatusReport);
        return reports;
    }
    
    /**
     * Combines a fresh status fetch with the per-series counts. The total is the number of cluster
     * statuses left after resource-less entries are removed; for example, five clusters where one
     * has no resource give a total of 4.
     */
    private AggregateCountStatusReportDto getClusterFabricStatusReport() {
        AggregateCountStatusReportDto clusterStatusReportDto = new AggregateCountStatusReportDto();
        
        // false selects getStatusWithoutAlarms, since only counts are needed here; drill-down
        // fetches with alarms.
        ResourceStatusListDto resourceStatusListDto = getClusterFabricStatusList(false);
        clusterStatusReportDto.setMetaDataId(CLUSTER_INSTALLATION_STATUS_META_ID);
        clusterStatusReportDto.setObjectType("ClusterComputeResource");
        
        // Series counts are computed independently, so their sum need not equal the total. For
        // example, a cluster with infra installed and GREEN, firewall installed and UNKNOWN, and
        // vxlan GREEN but not installed counts toward both vxlan_not_configured and warnings.
        List<SeriesDataDto> clusterStatusReportData = getClusterFabricStatusReportData(resourceStatusListDto);
        clusterStatusReportDto.setSeriesData(clusterStatusReportData);
        int totalCount = 0;
        List<ResourceStatusDto> statuses =  resourceStatusListDto.getStatuses();
        // If there are no statuses, total count is zero
        if (!(statuses == null || statuses.isEmpty())) {
            totalCount = statuses.size();
        }
        clusterStatusReportDto.setTotalCount(totalCount);
        return clusterStatusReportDto;
    }
    
    /**
     * returns list of series data dto for item count
     * @param resourceStatusListDto
     * @return
     */
    private List<SeriesDataDto> getClusterFabricStatusReportData(ResourceStatusListDto resourceStatusListDto) {
        // The list order is fixed: unprepped, installation failed, firewall disabled, vxlan not
        // configured, pending upgrade, warnings, errors, in progress.
        List<SeriesDataDto> seriesData = new ArrayList<SeriesDataDto>();
        
        long unpreppedClustersCount = 0;
        long deploymentFailedCount = 0;
        long firewallDisabledCount = 0;
        long vxlanNotConfiguredCount = 0;
        long pendingUpgradesCount = 0;
        long installationInProgressCount = 0;
        long errorsCount = 0;
        long warningsCount = 0;
        
        

        /*
         * calculate the item count for each series data id
         */
        
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            // Any of these lookups can return null when the cluster has no status for that feature
            // id, and every predicate below returns false for a null feature status.
            FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
            FeatureStatusDto firewallFeatureStatusDto = getFirewallFeatureStatus(resourceStatusDto);
            FeatureStatusDto vxlanFeatureStatusDto = getVxlanFeatureStatus(resourceStatusDto);
            
            // The tests are not exclusive. For example, infra installed, GREEN and with an update
            // available, plus firewall installed and RED, adds one to both pendingUpgradesCount
            // and errorsCount.
            if (isClusterUnprepped(infraStatusDto)) {
                unpreppedClustersCount++;
            }
            if (isDeploymentFailed(infraStatusDto)) {
                deploymentFailedCount++;
            }
            if (isFirewallDisabled(firewallFeatureStatusDto)) {
                firewallDisabledCount++;
            }
            if (isVxlanNotConfigured(infraStatusDto, vxlanFeatureStatusDto)) {
                vxlanNotConfiguredCount++;
            }
            if (isPendingUpgrade(infraStatusDto)) {
                pendingUpgradesCount++;
            }
            // Warnings and errors only count when infra is installed and GREEN. A cluster can be
            // in both: firewall UNKNOWN makes it a warning and vxlan RED makes it an error.
            if (isResourceInWarningState(firewallFeatureStatusDto, vxlanFeatureStatusDto, infraStatusDto)) {
                warningsCount++;
            }
            if (isResourceInErrorState(firewallFeatureStatusDto, vxlanFeatureStatusDto, infraStatusDto)) {
                errorsCount++;
            }
            // In progress means infra is YELLOW whatever its installed flag; only the drill-down
            // column tells installing and uninstalling apart.
            if (isInstallationInProgress(infraStatusDto)) {
                installationInProgressCount++;
                }
            }
            
            /*
             * set the count for each series data id
             */
            
            //unprepped cluster count
            seriesData.add(prepareSeriesDataDto(CLUSTER_INSTALLATION_STATUS_META_ID,
                                                UNPREPPED_CLUSTERS_SERIES_DATA_ID,
                                                unpreppedClustersCount,
                                                UNPREPPED_CLUSTERS_DISPLAY_TEXT));
            //deployment failure count
            
            seriesData.add(prepareSeriesDataDto(CLUSTER_INSTALLATION_STATUS_META_ID,
                                                INSTALLATION_FAILED_SERIES_DATA_ID,
                                                deploymentFailedCount,
                                                INSTALLATION_FAILED_DISPLAY_TEXT));
        //firewall disabled count
        seriesData.add(prepareSeriesDataDto(CLUSTER_INSTALLATION_STATUS_META_ID,
                                            FIREWALL_DISABLED_SERIES_DATA_ID,
                                            firewallDisabledCount,
                                            FIREWALL_DISABLED_DISPLAY_TITLE));
                
        //vxlan not configured count
        seriesData.add(prepareSeriesDataDto(CLUSTER_INSTALLATION_STATUS_META_ID,
                                            VXLAN_NOT_CONFIGURED_SERIES_DATA_ID,
                                            vxlanNotConfiguredCount,
                                            VXLAN_NOT_CONFIGURED_DISPLAY_TITLE));
                
         //pending upgrade count
        seriesData.add(prepareSeriesDataDto(CLUSTER_INSTALLATION_STATUS_META_ID,
                                            PENDING_UPGRADE_SERIES_DATA_ID,
                                            pendingUpgradesCount,
                                            PENDING_UPGRADE_DISPLAY_TEXT));
                
         //warning count
        seriesData.add(prepareSeriesDataDto(CLUSTER_INSTALLATION_STATUS_META_ID,
                                            WARNINGS_SERIES_DATA_ID,
                                            warningsCount,
                                            WARNINGS_DISPLAY_TEXT));
         //Errors Count
        seriesData.add(prepareSeriesDataDto(CLUSTER_INSTALLATION_STATUS_META_ID,
                                            ERRORS_SERIES_DATA_ID,
                                            errorsCount,
                                            ERRORS_DISPLAY_TEXT));
        
         //In-Progress Count
        seriesData.add(prepareSeriesDataDto(CLUSTER_INSTALLATION_STATUS_META_ID,
                                            INPROGRESS_SERIES_DATA_ID,
                                            installationInProgressCount,
                                            INPROGRESS_DISPLAY_TEXT));
                
                
        // Every entry comes from prepareSeriesDataDto. With the map built in init, all eight
        // series ids resolve, so no entry is null.
        return seriesData;
    }
    
    /**
     * Each of these three helpers selects one feature by a fixed feature id string through
     * getFeatureStatusById, and returns null when the cluster has no status for it.
     */
    private FeatureStatusDto getVxlanFeatureStatus(ResourceStatusDto resourceStatusDto) {
        return getFeatureStatusById(resourceStatusDto, "com.vmware.vshield.vsm.vxlan");
    }

    private FeatureStatusDto getFirewallFeatureStatus(
            ResourceStatusDto resourceStatusDto) {
        return getFeatureStatusById(resourceStatusDto, "com.vmware.vshield.firewall");
    }

    private FeatureStatusDto getInfraStatus(ResourceStatusDto resourceStatusDto) {
       return getFeatureStatusById(resourceStatusDto, "com.vmware.vshield.vsm.nwfabric.hostPrep");
    }
    
    /**
     * Unprepped means infra is present, not installed and its status is UNKNOWN or GREEN. A
     * not-installed RED counts as a failed deployment instead, and YELLOW counts as in progress.
     * getStatus() is dereferenced here, so a present infra status must carry a non-null status.
     */
    private boolean isClusterUnprepped(FeatureStatusDto infraStatusDto) {
        if (infraStatusDto != null && 
            !infraStatusDto.isInstalled() &&
            (infraStatusDto.getStatus().equals(Status.UNKNOWN.toString()) ||
             infraStatusDto.getStatus().equals(Status.GREEN.toString()))) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Only the YELLOW colour is checked; the installed flag plays no part.
     */
    private boolean isInstallationInProgress(FeatureStatusDto infraStatusDto) {
        return infraStatusDto != null && infraStatusDto.getStatus().equals(Status.YELLOW.toString());
    }

    
    /**
     * RED infra counts as a failed deployment whether or not it is marked installed.
     */
    private boolean isDeploymentFailed(FeatureStatusDto infraStatusDto) {
        if (infraStatusDto != null && infraStatusDto.getStatus().equals(Status.RED.toString())) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Depends only on the installed and update-available flags, so a cluster can be pending
     * upgrade in any status colour.
     */
    private boolean isPendingUpgrade(FeatureStatusDto infraStatusDto) {
        if (infraStatusDto != null && 
                infraStatusDto.isInstalled() &&
                infraStatusDto.isUpdateAvailable()) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Disabled means the firewall is installed, its status is GREEN or GREY and getEnabled() is
     * false. A RED, YELLOW or UNKNOWN firewall is never counted as disabled, even when it is not
     * enabled.
     */
    private boolean isFirewallDisabled(FeatureStatusDto firewallFeatureStatusDto) {
        if (firewallFeatureStatusDto != null && 
            firewallFeatureStatusDto.isInstalled() &&
            (firewallFeatureStatusDto.getStatus().equals(Status.GREEN.toString()) ||
             firewallFeatureStatusDto.getStatus().equals(Status.GREY.toString())) &&
             !firewallFeatureStatusDto.getEnabled()) {
            return true;
        }
        
        return false;
    }
    
    /**
     * All four conditions must hold. For example, infra installed and GREEN with vxlan UNKNOWN and
     * not installed returns true, while the same vxlan under an infra that is installed but YELLOW
     * returns false. The constant is on the left of each equals, so a null status string yields
     * false here.
     */
    private boolean isVxlanNotConfigured(FeatureStatusDto infraStatus, FeatureStatusDto vxlanStatus) {
        if (infraStatus != null && vxlanStatus != null &&
                infraStatus.isInstalled() &&
                Status.GREEN.toString().equals(infraStatus.getStatus()) &&
                (Status.GREEN.toString().equals(vxlanStatus.getStatus()) ||
                 Status.UNKNOWN.toString().equals(vxlanStatus.getStatus())) &&
                 !vxlanStatus.isInstalled()) {
                return true;
            }
        
        return false;
    }
    /**
     * Error means infra is installed and GREEN and either firewall or vxlan is installed and RED.
     * A cluster with both features RED is still counted once.
     */
    private boolean isResourceInErrorState( FeatureStatusDto firewallFeatureStatusDto, FeatureStatusDto vxlanFeatureStatusDto, FeatureStatusDto infraStatusDto)
    {
        if(infraStatusDto != null && infraStatusDto.isInstalled() && Status.GREEN.toString().equals(infraStatusDto.getStatus()))
        {
            if(firewallFeatureStatusDto != null && firewallFeatureStatusDto.isInstalled() && Status.RED.toString().equals(firewallFeatureStatusDto.getStatus()))
            {
                return true;
            }
            else if(vxlanFeatureStatusDto != null && vxlanFeatureStatusDto.isInstalled() && Status.RED.toString().equals(vxlanFeatureStatusDto.getStatus()))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Mirrors isResourceInErrorState with UNKNOWN in place of RED: infra must be installed and
     * GREEN, and one installed feature must be UNKNOWN.
     */
    private boolean isResourceInWarningState( FeatureStatusDto firewallFeatureStatusDto, FeatureStatusDto vxlanFeatureStatusDto, FeatureStatusDto infraStatusDto)
    {
        if(infraStatusDto != null && infraStatusDto.isInstalled() && Status.GREEN.toString().equals(infraStatusDto.getStatus()))
        {
            if(firewallFeatureStatusDto != null && firewallFeatureStatusDto.isInstalled() && Status.UNKNOWN.toString().equals(firewallFeatureStatusDto.getStatus()))
            {
                return true;
            }
            else if(vxlanFeatureStatusDto != null && vxlanFeatureStatusDto.isInstalled() && Status.UNKNOWN.toString().equals(vxlanFeatureStatusDto.getStatus()))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * return a list of ResourceStatusDto forseriesDataId
     * @param resourceStatusListDto
     * @param seriesdataId
     * @return
     */
    private List<ResourceStatusDto> getFilteredStatusList(ResourceStatusListDto resourceStatusListDto, String seriesdataId) {
        // Collections.emptyList() is an immutable shared list. It is returned, after logging, for
        // a null or unrecognised series id, and each recognised id maps to a list builder that
        // uses the same predicate as its counter.
        List<ResourceStatusDto>  filteredStatusList = Collections.emptyList();
        
        // A null id is checked first because the branches below call equals on it.
        if (seriesdataId == null) {
            logger.error("series data id is null");
            return filteredStatusList;
        }
        
        if (seriesdataId.equals(UNPREPPED_CLUSTERS_SERIES_DATA_ID)) {
            filteredStatusList = getUnpreppedClustersList(resourceStatusListDto);
        }
        else if (seriesdataId.equals(INSTALLATION_FAILED_SERIES_DATA_ID)) {
            filteredStatusList = getDeploymentFailedList(resourceStatusListDto);
        }
        else if (seriesdataId.equals(FIREWALL_DISABLED_SERIES_DATA_ID)) {
            filteredStatusList = getFirewallDisabledList(resourceStatusListDto);
        }
        else if (seriesdataId.equals(VXLAN_NOT_CONFIGURED_SERIES_DATA_ID)) {
            filteredStatusList = getVxlanNotConfiguredList(resourceStatusListDto);
        }
        else if (seriesdataId.equals(PENDING_UPGRADE_SERIES_DATA_ID)) {
            filteredStatusList = getPendingUpgradeList(resourceStatusListDto);
        }
        else if(seriesdataId.equals(ERRORS_SERIES_DATA_ID)) {
            filteredStatusList = getErrorsList(resourceStatusListDto);
        }
        else if(seriesdataId.equals(WARNINGS_SERIES_DATA_ID)) {
            filteredStatusList = getWarningsList(resourceStatusListDto);
        }
        else if(seriesdataId.equals(INPROGRESS_SERIES_DATA_ID)) {
            filteredStatusList = getInProgressList(resourceStatusListDto);
        }
        else {
            logger.error("Invalid series data id value: {} received",seriesdataId);
        }
        
        return filteredStatusList;
    }
    
    
    
    /**
     * Picks clusters whose infra is YELLOW, matching installationInProgressCount.
     */
    private List<ResourceStatusDto> getInProgressList(
            ResourceStatusListDto resourceStatusListDto) {
        List<ResourceStatusDto> inProgressList = new ArrayList<ResourceStatusDto>();
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
            if(isInstallationInProgress(infraStatusDto))
            {
                inProgressList.add(resourceStatusDto);
            }
        }
        return inProgressList;
    }

    /**
     * Picks the same clusters that add to unpreppedClustersCount.
     */
    private List<ResourceStatusDto> getUnpreppedClustersList(ResourceStatusListDto resourceStatusListDto) {
        List<ResourceStatusDto> unpreppedClustersList = new ArrayList<ResourceStatusDto>();
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
            if (isClusterUnprepped(infraStatusDto)) {
                unpreppedClustersList.add(resourceStatusDto);
            }
        }
        return unpreppedClustersList;
    }
    
    
    /**
     * Looks up all three features per cluster because the warning test needs infra, firewall and
     * vxlan together.
     */
    private List<ResourceStatusDto> getWarningsList(
            ResourceStatusListDto resourceStatusListDto) {
        List<ResourceStatusDto> warningsList = new ArrayList<ResourceStatusDto>();
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
            FeatureStatusDto firewallFeatureStatusDto = getFirewallFeatureStatus(resourceStatusDto);
            FeatureStatusDto vxlanFeatureStatusDto = getVxlanFeatureStatus(resourceStatusDto);
            if (isResourceInWarningState(firewallFeatureStatusDto, vxlanFeatureStatusDto, infraStatusDto)) {
                warningsList.add(resourceStatusDto);
            }
        }
        return warningsList;
    }
    
    /**
     * Picks clusters that isResourceInErrorState accepts, each at most once even when both
     * features are RED.
     */
    private List<ResourceStatusDto> getErrorsList(
            ResourceStatusListDto resourceStatusListDto) {
        List<ResourceStatusDto> errorsList = new ArrayList<ResourceStatusDto>();
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
            FeatureStatusDto firewallFeatureStatusDto = getFirewallFeatureStatus(resourceStatusDto);
            FeatureStatusDto vxlanFeatureStatusDto = getVxlanFeatureStatus(resourceStatusDto);
            if (isResourceInErrorState(firewallFeatureStatusDto, vxlanFeatureStatusDto, infraStatusDto)) {
                errorsList.add(resourceStatusDto);
            }
        }
        return errorsList;
    }
    
    /**
     * Uses only the infra status, as isPendingUpgrade ignores the other features.
     */
    private List<ResourceStatusDto> getPendingUpgradeList(
            ResourceStatusListDto resourceStatusListDto) {
        List<ResourceStatusDto> pendingUpgradeList = new ArrayList<ResourceStatusDto>();
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
            if (isPendingUpgrade(infraStatusDto)) {
                pendingUpgradeList.add(resourceStatusDto);
            }
        }
        return pendingUpgradeList;
    
    }

    /**
     * Needs both infra and vxlan, since a vxlan status only counts as not configured under an
     * installed, GREEN infra.
     */
    private List<ResourceStatusDto> getVxlanNotConfiguredList(
            ResourceStatusListDto resourceStatusListDto) {
        List<ResourceStatusDto> vxlanNotConfiguredList = new ArrayList<ResourceStatusDto>();
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
            FeatureStatusDto vxlanFeatureStatusDto = getVxlanFeatureStatus(resourceStatusDto);
            if (isVxlanNotConfigured(infraStatusDto, vxlanFeatureStatusDto)) {
                vxlanNotConfiguredList.add(resourceStatusDto);
            }
        }
        return vxlanNotConfiguredList;
    }

    /**
     * Needs only the firewall status; the infra state does not affect isFirewallDisabled.
     */
    private List<ResourceStatusDto> getFirewallDisabledList(
            ResourceStatusListDto resourceStatusListDto) {
        List<ResourceStatusDto> firewallDisabledList = new ArrayList<ResourceStatusDto>();
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            FeatureStatusDto firewallFeatureStatusDto = getFirewallFeatureStatus(resourceStatusDto);
            if (isFirewallDisabled(firewallFeatureStatusDto)) {
                firewallDisabledList.add(resourceStatusDto);
            }
        }
        
        return firewallDisabledList;
    }

    /**
     * Picks clusters whose infra is RED, matching deploymentFailedCount.
     */
    private List<ResourceStatusDto> getDeploymentFailedList(
            ResourceStatusListDto resourceStatusListDto) {
        List<ResourceStatusDto> deploymentFailedList = new ArrayList<ResourceStatusDto>();
        for (ResourceStatusDto resourceStatusDto : resourceStatusListDto.getStatuses()) {
            FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
            if (isDeploymentFailed(infraStatusDto)) {
                deploymentFailedList.add(resourceStatusDto);
            }
        }
        
        return deploymentFailedList;
    }

    /**
     * create a series data dto for series data id with localized display text
     * @param reportId
     * @param seriesDataId
     * @param count
     * @param labelKey
     * @return
     */
    private SeriesDataDto prepareSeriesDataDto(String reportId, String seriesDataId, long count, String labelKey) {
        // Returns null after logging when the report id has no map. The only caller passes
        // CLUSTER_INSTALLATION_STATUS_META_ID, which init always stores.
        Map<String, SeriesDataDto > seriesDataMap = reportToSeriesDataMap.get(reportId);
        if (seriesDataMap == null) {
            logger.error("Invalid reportId passed");
            return null;
        }
        // Returns the shared instance held in the map rather than a new one. The display text is
        // localized on each call and the count is overwritten, so the next call replaces values
        // seen by an earlier caller that still holds the object.
        SeriesDataDto seriesDataDto = seriesDataMap.get(seriesDataId);
        if (seriesDataDto != null) {
            seriesDataDto.setDisplayText(LocaleUtils.getLocalizedMessage(labelKey));
            seriesDataDto.setCount(count);
        } else {
            logger.error("Invalid series data id: {} for report: {}", seriesDataId, reportId);
        }
        
        return seriesDataDto;
    }
    
    /**
     * returns feature status dto for <code>featureId</code> <code>resourceStatusDto</code>
     * @param resourceStatusDto
     * @return
     */
    private FeatureStatusDto getFeatureStatusById(ResourceStatusDto resourceStatusDto, String featureId) {
        // Linear scan in which the first status with a matching feature id wins.
        // getFeatureStatuses() must return a list and each entry must have a non-null feature id,
        // because both are dereferenced.
        List<FeatureStatusDto> featureStatusDtoList = resourceStatusDto.getFeatureStatuses();
        for (FeatureStatusDto featureStatusDto : featureStatusDtoList) {
            String id = featureStatusDto.getFeatureId();
            if (id.equals(featureId)) {
                return featureStatusDto;
            }
        }
        
        // null means "feature absent" and is what every predicate and column helper checks for.
        return null;
    }
    
    /**
     * return resourceStatusListDto for all the cluster in the system
     * @return
     */
    private ResourceStatusListDto getClusterFabricStatusList(boolean withAlarms) {
        // Resource ids are collected from every datacenter in inventory. If getAllDatacenters
        // returns null, the list stays empty and is still sent to prepFacade.
        List<String> resourceIds = new ArrayList<String>();
        
        logger.debug("Dashboard: Starting calling into inventory to fetch all datacenteres");
        Collection<Datacenter> datacenters = inventoryService.getAllDatacenters();
        logger.debug("Dashboard: Completed calling into inventory to fetch all datacenteres");
        
        if (datacenters != null) {
            for (Datacenter datacenter : datacenters) {
                logger.debug("Dashboard: Starting calling into inventory to fetch clusters under DC: {}", datacenter.getName());
                // The returned cluster collection is iterated directly, so inventoryService must
                // return a collection, possibly empty, for each datacenter id.
                Collection<? extends ClusterComputeResource> clusters = inventoryService.getClusters(datacenter.getId());
                logger.debug("Dashboard: Completed calling into inventory to fetch clusters under DC: {}", datacenter.getName());
                
                for (ClusterComputeResource cluster : clusters) {
                    resourceIds.add(cluster.getId());
                }
            }
        }
        
        ResourceIdListDto resourceIdListDto = new ResourceIdListDto();
        resourceIdListDto.setResourceIds(resourceIds);
        
        logger.debug("Dashboard: Starting calling into NetworkPrepFacade to get status info");
        ResourceStatusListDto resourceStatusListDto = null;
        
        // Drill-down passes true to get statuses with alarms; the aggregate count passes false.
        if (withAlarms) {
            resourceStatusListDto = prepFacade.getStatus(resourceIdListDto);
        }
        else {
            resourceStatusListDto = prepFacade.getStatusWithoutAlarms(resourceIdListDto);
        }
        logger.debug("Dashboard: Completed calling into NetworkPrepFacade to get status info");
        /*
         * Prepare the list of cluster to return to caller
         */
        List<ResourceStatusDto> resourceStatuses = resourceStatusListDto.getStatuses();
        // Entries are removed in place through the iterator, which avoids the
        // ConcurrentModificationException that list.remove inside a for-each would raise. The
        // facade's list must therefore be modifiable. Dropping resource-less entries keeps them
        // out of the total count and lets prepareReportDrillDownDto read getResource() without a
        // null check.
        Iterator<ResourceStatusDto> iterator = resourceStatuses.iterator();
        while (iterator.hasNext()) {
            ResourceStatusDto resourceStatusDto = iterator.next();
            if (resourceStatusDto.getResource() == null) {
                iterator.remove();
            }
        }
        
        return resourceStatusListDto;
    }
    
    /**
     * Every rejection path (null report id, null series id, unsupported report, unknown series)
     * logs and returns an empty DataPage with neither data nor paging info set. On success the
     * page holds every matching row, and the only change to the caller's pagingInfo is its total
     * count.
     */
    @Override
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(
            String reportId, String seriesDataId, PagingInfo pagingInfo) {
        DataPage<ReportDrillDownObjectInfoDto> dataPage = new DataPage<ReportDrillDownObjectInfoDto>();
        // This default is replaced on the success path; every rejection path returns before
        // reading it.
        List<ReportDrillDownObjectInfoDto> data = Collections.emptyList();
        
        if (reportId == null) {
            logger.error("Null report id received");
            return dataPage;
        }
        
        if (seriesDataId == null) {
            logger.error("Null series data id received for report: {}", reportId);
            return dataPage;
        }
        
        // Only CLUSTER_INSTALLATION_STATUS_META_ID is accepted, because it is the sole key of
        // reportToSeriesDataMap.
        if (reportId.equals(CLUSTER_INSTALLATION_STATUS_META_ID)) {
            Map<String, SeriesDataDto> seriesDataMap = reportToSeriesDataMap.get(reportId);
            if (seriesDataMap != null) {
                // Checking the id against the map keys first means getFilteredStatusList's
                // invalid-id branch is never reached from here, since the map keys and its
                // branches are the same eight ids.
                SeriesDataDto seriesData = seriesDataMap.get(seriesDataId);
                if (seriesData != null) {
                    data = getDetailedReportForClusterStatus(seriesDataId);
                    // pagingInfo is dereferenced, so callers must pass one whenever the ids are
                    // valid.
                    pagingInfo.setTotalCount(data.size());
                    dataPage.setPagingInfo(pagingInfo);
                    dataPage.setData(data);
                } else {
                    logger.error("Invalid series data filter: {} received for report: {}", seriesDataId, reportId);
                    return dataPage;
                }
            } else {
                logger.error("No series data found for report id: {}", reportId);
                return dataPage;
            }
            
        } else {
            logger.error("Report id: {} isn't supported by the provider : {} ", reportId, getClass().getName());
            return dataPage;
        }        
        return dataPage;
    }

    
    /**
     * return detailed report for vxlan and firewall features
     * @param seriesDataId
     * @return
     */
    private List<ReportDrillDownObjectInfoDto> getDetailedReportForClusterStatus(String seriesDataId) {
        // Drill-down always fetches a new status list with alarms, separate from the fetch behind
        // an earlier count, so the number of rows is not guaranteed to match that count.
        List<ReportDrillDownObjectInfoDto>  data = new ArrayList<ReportDrillDownObjectInfoDto>();
    
        ResourceStatusListDto resourceStatusListDto = getClusterFabricStatusList(true);
        List<ResourceStatusDto>  filteredStatusList = getFilteredStatusList(resourceStatusListDto, seriesDataId);
        
        // An empty selection returns the new mutable list, not the immutable empty list from the
        // filter.
        if (filteredStatusList == null || filteredStatusList.isEmpty()) {
            return data;
        }
     
        for (ResourceStatusDto resourceStatusDto : filteredStatusList) {
            data.add(prepareReportDrillDownDto(resourceStatusDto, seriesDataId));
        }
        
        return data;
        
     }
      

    private ReportDrillDownObjectInfoDto prepareReportDrillDownDto(
            ResourceStatusDto resourceStatusDto, String seriesDataId) {
        // Each row identifies the cluster by its resource's object id, name and type name, then
        // adds three columns in a fixed order: installation, firewall, vxlan.
        ReportDrillDownObjectInfoDto reportDrillDowninfo = new ReportDrillDownObjectInfoDto();
        
        // The resource is never null here because getClusterFabricStatusList removed every status
        // without one.
        BasicDomainObjectInfo resource = resourceStatusDto.getResource();
        reportDrillDowninfo.setId(resource.getObjectId());
        reportDrillDowninfo.setName(resource.getName());
        reportDrillDowninfo.setType(resource.getObjectTypeName());
        
        List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
        String installColumnValue = getInstallColumnValue(resourceStatusDto);
        properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(INSTALLATION_STATUS), installColumnValue));
        String firewallColumnValue = getFirewallColumnValue(resourceStatusDto);
        properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(FIREWALL), firewallColumnValue));
        String vxlanColumnValue = getVxlanColumnValue(resourceStatusDto);
        properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(VXLAN), vxlanColumnValue));
        reportDrillDowninfo.setProperties(properties);
        
        return reportDrillDowninfo;
        
    }

    private String getVxlanColumnValue(ResourceStatusDto resourceStatusDto) {
        // The vxlan cell depends on infra: a missing or not-installed infra always shows "not
        // configured".
        FeatureStatusDto vxlanFeatureStatusDto = getVxlanFeatureStatus(resourceStatusDto);
        FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
        if (infraStatusDto != null) {
            if (infraStatusDto.isInstalled()) {
                // The null check must stay ahead of the status checks below, which dereference
                // vxlanFeatureStatusDto.
                if (vxlanFeatureStatusDto == null || isVxlanNotConfigured(infraStatusDto, vxlanFeatureStatusDto)) {
                    return LocaleUtils.getLocalizedMessage(NOT_CONFIGURED_DISPLAY_TEXT);
                }
                // Falling through is possible. For example, infra installed but YELLOW with vxlan
                // GREEN and not installed fails isVxlanNotConfigured, fails this test and is
                // neither RED nor YELLOW, so it shows "unknown".
                if (Status.GREEN.toString().equals(vxlanFeatureStatusDto.getStatus()) && vxlanFeatureStatusDto.isInstalled()) {
                    return LocaleUtils.getLocalizedMessage(CONFIGURED_DISPLAY_TEXT);
                }
                if (Status.RED.toString().equals(vxlanFeatureStatusDto.getStatus())) {
                    // RED is reported with the feature's own message appended, even if vxlan is
                    // not marked installed.
                    return LocaleUtils.getLocalizedMessage(ERROR_DISPLAY_TEXT) + vxlanFeatureStatusDto.getMessage();
                }
                if (Status.YELLOW.toString().equals(vxlanFeatureStatusDto.getStatus())) {
                    return LocaleUtils.getLocalizedMessage(BUSY_DISPLAY_TEXT);
                }
                return LocaleUtils.getLocalizedMessage(UNKNOWN_DISPLAY_TEXT);
            }
        }
        return LocaleUtils.getLocalizedMessage(NOT_CONFIGURED_DISPLAY_TEXT);
    }
    

    

    /**
     * A missing or not-installed firewall shows "not configured". Otherwise the checks run in
     * order: disabled, enabled when GREEN, error when RED, busy when YELLOW, enabled when GREY,
     * and unknown for anything else.
     */
    private String getFirewallColumnValue(ResourceStatusDto resourceStatusDto) {
        FeatureStatusDto firewallFeatureStatusDto = getFirewallFeatureStatus(resourceStatusDto);
        if (firewallFeatureStatusDto != null && firewallFeatureStatusDto.isInstalled()) {
            // This check must precede the enabled checks, because GREEN or GREY with getEnabled()
            // false should read "disabled" rather than fall through to "unknown".
            if (isFirewallDisabled(firewallFeatureStatusDto)) {
                return LocaleUtils.getLocalizedMessage(DISABLED_DISPLAY_TEXT);
            }
            if (Status.GREEN.toString().equals(firewallFeatureStatusDto.getStatus()) && firewallFeatureStatusDto.getEnabled()) {
                return LocaleUtils.getLocalizedMessage(ENABLED_DISPLAY_TEXT);
            }
            if (Status.RED.toString().equals(firewallFeatureStatusDto.getStatus())) {
                return LocaleUtils.getLocalizedMessage(ERROR_DISPLAY_TEXT) + firewallFeatureStatusDto.getMessage();
            }
            if (Status.YELLOW.toString().equals(firewallFeatureStatusDto.getStatus())) {
                return LocaleUtils.getLocalizedMessage(BUSY_DISPLAY_TEXT);
            }
            // A GREY firewall that is enabled shows "enabled"; GREY and not enabled was already
            // caught by isFirewallDisabled.
            if (Status.GREY.toString().equals(firewallFeatureStatusDto.getStatus())&& firewallFeatureStatusDto.getEnabled()) {
                return LocaleUtils.getLocalizedMessage(ENABLED_DISPLAY_TEXT);
            }
            return LocaleUtils.getLocalizedMessage(UNKNOWN_DISPLAY_TEXT);
        }
        return LocaleUtils.getLocalizedMessage(NOT_CONFIGURED_DISPLAY_TEXT);
    }
    
    private String getInstallColumnValue(ResourceStatusDto resourceStatusDto) {
        // Order matters. Unprepped is tested before GREEN, so a GREEN infra that is not installed
        // reads "not installed" instead of showing a version. A null infra fails every test and
        // reads "unknown".
        FeatureStatusDto infraStatusDto = getInfraStatus(resourceStatusDto);
        if (isClusterUnprepped(infraStatusDto)) {
            return LocaleUtils.getLocalizedMessage(NOT_INSTALLED_DISPLAY_TEXT);
        }
        if (isDeploymentFailed(infraStatusDto)) {
            // isDeploymentFailed returns true only for a non-null infra status, so getMessage has
            // an object to call on.
            return LocaleUtils.getLocalizedMessage(ERROR_DISPLAY_TEXT) + infraStatusDto.getMessage();
        }
        if (infraStatusDto != null && Status.GREEN.toString().equals(infraStatusDto.getStatus())) {
            
            // Any GREEN infra reaching this point is installed, and its feature version string is
            // returned as is, without localization.
            return infraStatusDto.getFeatureVersion();
        }
        if (isInstallationInProgress(infraStatusDto)) {
            // For a YELLOW infra, the installed flag decides the label: true shows "installing"
            // and false shows "uninstalling".
            if (infraStatusDto.isInstalled()) {
                return LocaleUtils.getLocalizedMessage(INSTALLING_DISPLAY_TEXT);
            }
            return LocaleUtils.getLocalizedMessage(UNINSTALLING_DISPLAY_TEXT);
        }
        return LocaleUtils.getLocalizedMessage(UNKNOWN_DISPLAY_TEXT);
    }
    @Override
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownNestedData(
            String reportId, String seriesDataId, String detailsKey,
            PagingInfo pagingInfo) {
        return null;
    }
    
     
}
