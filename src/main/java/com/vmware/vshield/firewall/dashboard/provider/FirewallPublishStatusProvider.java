package com.vmware.vshield.firewall.dashboard.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.FirewallStatusClusterRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusHostDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.model.Status;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.AggregateCountStatusReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ColumnDataInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportType;
import com.vmware.vshield.vsm.dashboard.dto.SeriesDataDto;
import com.vmware.vshield.vsm.dashboard.dto.Severity;
import com.vmware.vshield.vsm.dashboard.dto.StatusMessageType;
import com.vmware.vshield.vsm.dashboard.provider.DashboardStatusProvider;
import com.vmware.vshield.vsm.dashboard.service.DashboardService;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The <b>FirewallPublishStatusProvider</b> is responsible for dealing with dashboard component,
 * for getting firewall publish status per host.
 * 
 */
@Component
public class FirewallPublishStatusProvider implements DashboardStatusProvider {

	/**
	 * This is the dashboard category for Firewall service module.
	 */
	public static final String FIREWALL_PUBLISH_CATEGORY = "firewall";

	/**
	 * This is the display name of the category for Firewall service.
	 */
	public static final String FIREWALL_PUBLISH_CATEGORY_DISPLAY_NAME = "dashboard.category.firewall.displayName";

	/**
	 * This is the report id for the report containing firewall Host Publish status.
	 */
	public static final String PUBLISH_PER_HOST_META_ID = "publish_per_host";

	/**
	 * This is the report title for the report containing firewall host publish status.
	 */
	public static final String PUBLISH_PER_HOST_META_TITLE = "dashboard.publishPerHost.meta.title";
	/**
	 * This is the time interval suggested by the provider for refreshing the data
	 * which is sent by dashboard to the display component.
	 */
	private static final long PUBLISH_PER_HOST_REFRESH_INTERVAL = 0L;

	/**
	 * This is the display name for the series data, denoting the failed publish of firewall on host.
	 */
	public static final String PUBLISH_PER_HOST_FAILED_DISPLAY = "dashboard.publishPerHost.failed.display";

	/**
	 * This is the display name for the series data, denoting the inprogress publish of firewall on
	 * host.
	 */
	public static final String PUBLISH_PER_HOST_INPROGRESS_DISPLAY = "dashboard.publishPerHost.inprogress.display";

	/**
	 * This is the series data id for the series data, denoting the failed publish of firewall per
	 * host.
	 */
	public static final String PUBLISH_PER_HOST_FAILED_SERIES_DATA_ID = "failed_publish_per_host";

	/**
	 * This is the series data id for the series data, denoting the inprogress publish of firewall per
	 * host.
	 */
	public static final String PUBLISH_PER_HOST_INPROGRESS_SERIES_DATA_ID = "inprogress_publish_per_host";

	/**
	 * The publish status per host report drill down list contains the status property.
	 */
	public static final String PUBLISH_PER_HOST_PROPERTY_NAME = "status";

	/**
	 * This is the property name for the generation number of the host system.
	 */
	public static final String HOST_GENERATION_NUMBER = "dashboard.properties.host.generationNumber";

	/**
	 * This is the property name for the generation number of the cluster.
	 */
	public static final String CLUSTER_GENERATION_NUMBER = "dashboard.properties.cluster.generationNumber";

	/**
	 * This is the property name for the name of the cluster.
	 */
	public static final String CLUSTER_PROPERTY_NAME = "dashboard.cluster.property.name";

	/**
	 * This is the property name for the error message of the host.
	 */
	public static final String ERROR_MESSAGE = "dashboard.properties.errorMessage";

	/**
	 * This is the message key for formatting the error message together with the error code.
	 */
	public static final String ERROR_CODE = "dashboard.properties.errorCode";

	/**
	 * Host and cluster statuses arrive as strings, so they are compared against the string forms
	 * of the Status constants.
	 */
	private final String publish_failed_status_string = Status.PUBLISH_FAILED.toString();

	private final String publish_inprogress_status_string = Status.INPROGRESS.toString();

	private final Logger logger = Logger.getLogger();

	@Autowired
	private DashboardService dashboardService;

	@Autowired
	private FirewallFacade facade;

	@Autowired
	private LocaleUtils localeUtils;

	@Autowired
	private InventoryService inventoryService;

	/**
	 * This would contain, for each report, series data along with their key values for series data
	 * names. Eg: for publish status per host, we need two series data points, and we need key values
	 * for the series data points. {"publish_per_host" -> { {"failed_publish_per_host" ->
	 * SeriesDataDto }, { "inprogress_publish_per_host" -> SeriesDataDto } }
	 */
	private Map<String, Map<String, SeriesDataDto>> reportToSeriesDataMap;

	@Autowired
	private FirewallInstallManager firewallInstallManager;

	@PostConstruct
	private void init() {
		// Both getReportsData and getReportDrilldownList read reportToSeriesDataMap, which is only
		// assigned by initKeyValuesMap below.
		register();

		initKeyValuesMap();
	}

	/**
	 * For a provider object to receive calls from the dashboard module, it has to register itself
	 * with the dashboard module.
	 */
	private void register() {
		List<ReportMetadataDto> supportedMetas = getReportsMetaData();
		// The category passed here must match the one used in unregister.
		dashboardService.register(FIREWALL_PUBLISH_CATEGORY, supportedMetas, this);
	}

	/**
	 * Initializes the maps with the static info
	 */
	private void initKeyValuesMap() {
		reportToSeriesDataMap = new HashMap<String, Map<String, SeriesDataDto>>();

		// publish per host report
		Map<String, SeriesDataDto> publishSeriesDataMap = getPublishSeriesStaticData();
		// This is the only report id in the map. getSeriesDataDto and getReportDrilldownList treat
		// every other id as unknown.
		reportToSeriesDataMap.put(PUBLISH_PER_HOST_META_ID, publishSeriesDataMap);

	}

	/**
	 * Returns the firewall publish status series objects map
	 */
	private Map<String, SeriesDataDto> getPublishSeriesStaticData() {
		Map<String, SeriesDataDto> publishStatusSeriesDataMap = new HashMap<String, SeriesDataDto>();

		// The same SeriesDataDto instances are stored once and returned by every report call;
		// getSeriesDataDto overwrites their count and display text in place, so a report returned
		// earlier will show the counts of the latest call.
		SeriesDataDto failedPublishSeriesData = new SeriesDataDto();
		failedPublishSeriesData.setSeriesDataId(PUBLISH_PER_HOST_FAILED_SERIES_DATA_ID);
		failedPublishSeriesData.setSeverity(Severity.ERROR.toString());
		// The map key and the series id on the DTO are the same constant. Drill-down requests are
		// validated by looking up the incoming series id in this map.
		publishStatusSeriesDataMap.put(PUBLISH_PER_HOST_FAILED_SERIES_DATA_ID, failedPublishSeriesData);

		SeriesDataDto inprogressPublishSeriesData = new SeriesDataDto();
		inprogressPublishSeriesData.setSeriesDataId(PUBLISH_PER_HOST_INPROGRESS_SERIES_DATA_ID);
		inprogressPublishSeriesData.setSeverity(Severity.INFO.toString());
		publishStatusSeriesDataMap.put(PUBLISH_PER_HOST_INPROGRESS_SERIES_DATA_ID, inprogressPublishSeriesData);

		return publishStatusSeriesDataMap;
	}

	/**
	 * This method returns list of reportmetadata DTOs containing details about the reports which can
	 * be represented by this provider implementation.
	 * 
	 * @return the supported report metadata
	 */
	@Override
	public List<ReportMetadataDto> getReportsMetaData() {

		List<ReportMetadataDto> supportedMetas = new ArrayList<ReportMetadataDto>();

		ReportMetadataDto publishStatusPerHostMeta = new ReportMetadataDto();
		publishStatusPerHostMeta.setGroupByCategory(FIREWALL_PUBLISH_CATEGORY);
		publishStatusPerHostMeta.setId(PUBLISH_PER_HOST_META_ID);
		publishStatusPerHostMeta.setGroupByCategoryDisplayName(LocaleUtils
				.getLocalizedMessage(FIREWALL_PUBLISH_CATEGORY_DISPLAY_NAME));
		publishStatusPerHostMeta.setRecommendedRefreshInterval(PUBLISH_PER_HOST_REFRESH_INTERVAL);
		publishStatusPerHostMeta.setTitle(LocaleUtils.getLocalizedMessage(PUBLISH_PER_HOST_META_TITLE));
		publishStatusPerHostMeta.setType(ReportType.AGGREGATE_COUNT.toString());
		publishStatusPerHostMeta.setWeight(2000);

		supportedMetas.add(publishStatusPerHostMeta);

		return supportedMetas;
	}

	@PreDestroy
	private void unregister() {
		// This uses the same category and instance that register used.
		dashboardService.unregister(FIREWALL_PUBLISH_CATEGORY, this);
	}

	/**
	 * This method returns the list of reports for the firewall publish status.
	 * 
	 * @return the reports
	 */
	@Override
	public List<ReportDto> getReportsData() {
		List<ReportDto> reports = new ArrayList<ReportDto>();

		AggregateCountStatusReportDto publishPerHostReport = getPublishPerHostReport();
		// The total is taken from inventory for the firewall-enabled clusters, not from the facade
		// status list. Failed plus in-progress need not add up to it: for example, clusters of 3
		// and 4 hosts give a total of 7 even if only 2 hosts report any status.
		int totalCount = getFirewallEnabledHostsCount(); // get total no of hosts on which firewall service is enabled.
		publishPerHostReport.setTotalCount(totalCount);
		reports.add(publishPerHostReport);

		return reports;
	}

	/**
	 * This method returns all the systems on which status-drill down needs to be performed for a
	 * particular service. These systems would be the list of hosts for host status drill down. The
	 * validation for the incoming params would also be done at this layer.
	 * 
	 * @param reportId
	 * @param seriesDataId
	 * @param pagingInfo
	 * @return the page of drill down objects
	 */
	@Override
	public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportId, String seriesDataId,
			PagingInfo pagingInfo) {

		DataPage<ReportDrillDownObjectInfoDto> dataPage = new DataPage<ReportDrillDownObjectInfoDto>();
		List<ReportDrillDownObjectInfoDto> data = Collections.emptyList();

		if (reportId == null) {
			logger.error(ErrorCode.NULL_OBJECT.getId(), "Invalid report id : {} received", reportId);
			// On every rejected request, the page is returned with neither paging info nor data
			// set.
			return dataPage;
		}
		if (reportId.equals(PUBLISH_PER_HOST_META_ID)) {

			// Only PUBLISH_PER_HOST_META_ID reaches this lookup, and initKeyValuesMap always
			// stores an entry for it.
			Map<String, SeriesDataDto> seriesDataMap = (reportToSeriesDataMap.get(reportId));

			if (seriesDataMap == null) {
				logger.error(ErrorCode.NULL_OBJECT.getId(), "No series data found for report id: {}", reportId);
				return dataPage;
			}

			// A null seriesDataId also ends here, because a HashMap lookup with a null key returns
			// null.
			SeriesDataDto seriesData = seriesDataMap.get(seriesDataId);
			if (seriesData == null) {
				logger.error(ErrorCode.NULL_OBJECT.getId(), "Invalid series data filter: {} received for report: {}",
						seriesDataId, reportId);
				return dataPage;
			}

			// Every matching host is returned in one page. The total count is set to the list size
			// and no offset or page size is applied. pagingInfo must not be null here.
			data = getDetailedReportForPublishPerHost(seriesDataId);
			pagingInfo.setTotalCount(data.size());
			dataPage.setPagingInfo(pagingInfo);
			dataPage.setData(data);
			return dataPage;

		} else {
			logger.error(ErrorCode.INTERNAL_ERROR.getId(), "Report id: {} isn't supported by the provider : {} ",
					reportId, this.getClass().getName());
		}
		return dataPage;
	}

	// -----------------NON OVERLOADED METHODS----------------//

	/**
	 * This method returns the publish status per host report dto
	 * 
	 * @return the publish status per host report
	 */
	private AggregateCountStatusReportDto getPublishPerHostReport() {
		AggregateCountStatusReportDto publishPerHostReport = new AggregateCountStatusReportDto();
		// This object type matches the type set on each drill-down entry in
		// prepareRreportDrillDownDto.
		publishPerHostReport.setObjectType("HostSystem");
		publishPerHostReport.setMetaDataId(PUBLISH_PER_HOST_META_ID);

		List<SeriesDataDto> publishPerHostReportData = getPublishPerHostReportData();
		publishPerHostReport.setSeriesData(publishPerHostReportData);

		return publishPerHostReport;
	}

	// Methods for Firewall Publish Status Per Host.

	/**
	 * This method returns series data objects
	 * 
	 * @return the series data for failed and inprogress publish counts
	 */
	private List<SeriesDataDto> getPublishPerHostReportData() {

		List<SeriesDataDto> seriesDataList = new ArrayList<SeriesDataDto>();

		List<FirewallStatusClusterRESTDto> firewallClusterStatusList = getPublishStatusPerCluster();

		long failedPublishHostCount = 0L;
		long inprogressPublishHostCount = 0L;

		for (FirewallStatusClusterRESTDto firewallClusterStatusDto : firewallClusterStatusList) {
			List<FirewallStatusHostDto> hostStatusList = firewallClusterStatusDto.getHostStatusList();
			// Clusters without a host list add nothing to either count.
			if (hostStatusList == null) {
				continue;
			}
			for (FirewallStatusHostDto firewallStatusHostDto : hostStatusList) {
				// Only these two statuses are counted. Hosts with any other status, or a null
				// status, are ignored because equals is called on the constant string.
				if (publish_failed_status_string.equals(firewallStatusHostDto.getStatus())) {
					logger.debug("Firewall publish status failed for host: {}", firewallStatusHostDto.getHostId());
					failedPublishHostCount++;
				} else if (publish_inprogress_status_string.equals(firewallStatusHostDto.getStatus())) {
					logger.debug("Firewall publish status inprogress for host: {}", firewallStatusHostDto.getHostId());
					inprogressPublishHostCount++;
				}
			}
		}
		logger.debug("Number of hosts with firewall publish status failed : {}", failedPublishHostCount);
		logger.debug("Number of hosts with firewall publish status inprogress : {}", inprogressPublishHostCount);

		SeriesDataDto seriesDataDto = getSeriesDataDto(PUBLISH_PER_HOST_META_ID, PUBLISH_PER_HOST_FAILED_SERIES_DATA_ID,
				failedPublishHostCount, PUBLISH_PER_HOST_FAILED_DISPLAY);
		SeriesDataDto seriesInprogressDataDto = getSeriesDataDto(PUBLISH_PER_HOST_META_ID,
				PUBLISH_PER_HOST_INPROGRESS_SERIES_DATA_ID, inprogressPublishHostCount,
				PUBLISH_PER_HOST_INPROGRESS_DISPLAY);

		// Both entries are present once initKeyValuesMap has run, so both series are always added
		// in failed, then in-progress order.
		if (seriesDataDto != null) {
			seriesDataList.add(seriesDataDto);
		}

		if (seriesInprogressDataDto != null) {
			seriesDataList.add(seriesInprogressDataDto);
		}

		return seriesDataList;
	}

	/**
	 * Builds the series data dto based on the inputs provided
	 * 
	 * @param reportId
	 * @param seriesDataId
	 * @param count
	 * @param labelKey
	 * @return the series data, or null if the report or series data id is unknown
	 */
	private SeriesDataDto getSeriesDataDto(String reportId, String seriesDataId, long count, String labelKey) {
		Map<String, SeriesDataDto> seriesDataMap = reportToSeriesDataMap.get(reportId);
		if (seriesDataMap == null) {
			logger.error(ErrorCode.NULL_OBJECT.getId(), "Invalid reportId received");
			return null;
		}

		SeriesDataDto seriesDataDto = seriesDataMap.get(seriesDataId);
		if (seriesDataDto != null) {
			// The label is localized on every call, so it follows the locale in effect at request
			// time rather than at startup.
			seriesDataDto.setDisplayText(LocaleUtils.getLocalizedMessage(labelKey));
			seriesDataDto.setCount(count);
		} else {
			logger.error(ErrorCode.NULL_OBJECT.getId(), "Invalid series data id: {} for report: {}", seriesDataId,
					reportId);
		}

		return seriesDataDto;
	}

	/**
	 * This method provides the list of all clusters and their corresponding host status list, where
	 * in cluster has failed status. This is a helper method for handling drill down cases, for failed
	 * firewall publish status.
	 * 
	 * @param firewallClusterStatusList
	 * @return the clusters with failed status
	 */
	private List<FirewallStatusClusterRESTDto> getFailedPublishStatusList(
			List<FirewallStatusClusterRESTDto> firewallClusterStatusList) {

		List<FirewallStatusClusterRESTDto> filteredClusterStatusList = new ArrayList<FirewallStatusClusterRESTDto>();

		for (FirewallStatusClusterRESTDto firewallClusterStatusDto : firewallClusterStatusList) {
			if (publish_failed_status_string.equals(firewallClusterStatusDto.getStatus())) {
				filteredClusterStatusList.add(firewallClusterStatusDto);
			}
		}

		return filteredClusterStatusList;
	}

	/**
	 * This method provides the list of all clusters and their corresponding host status list, where
	 * in cluster has in-progress status. This is a helper method for handling drill down cases, for
	 * in-progress firewall publish status.
	 * 
	 * @param firewallClusterStatusList
	 * @return the clusters with in-progress status
	 */
	private List<FirewallStatusClusterRESTDto> getInprogressPublishStatusList(
			List<FirewallStatusClusterRESTDto> firewallClusterStatusList) {

		List<FirewallStatusClusterRESTDto> filteredClusterStatusList = new ArrayList<FirewallStatusClusterRESTDto>();

		for (FirewallStatusClusterRESTDto firewallClusterStatusDto : firewallClusterStatusList) {
			if (publish_inprogress_status_string.equals(firewallClusterStatusDto.getStatus())) {
				filteredClusterStatusList.add(firewallClusterStatusDto);
			}
		}

		return filteredClusterStatusList;
	}

	/**
	 * This method provides the list of all clusters and their corresponding host status list. Gets
	 * the current status from facade call.
	 * 
	 * @return the cluster status list
	 */
	private List<FirewallStatusClusterRESTDto> getPublishStatusPerCluster() {
		// The entries are copied into a new list, so callers can modify the result without
		// touching the facade's list.
		List<FirewallStatusClusterRESTDto> firewallClusterStatusList = new ArrayList<FirewallStatusClusterRESTDto>();

		logger.debug("Dashboard: Starting calling into Firewall facade to get status info");
		// The facade result must not be null, because its cluster list is read without a check.
		FirewallStatusRESTDto dto = facade.getStatus("globalroot-0", null);
		logger.debug("Dashboard: Completed calling into Firewall facade to get status info");

		List<FirewallStatusClusterRESTDto> clusterStatusList = dto.getClusterList();
		// A null cluster list becomes an empty list, so callers can iterate without a null check.
		if (clusterStatusList != null) {
			firewallClusterStatusList.addAll(clusterStatusList);
		}

		return firewallClusterStatusList;
	}

	/**
	 * This method provides the detailed report based on status type. Basic logic is
	 * to iterate through the status list for each cluster and prepare host status details drill down
	 * as per the filter seriesDataId.
	 * 
	 * @param seriesDataId
	 * @return the drill down objects for the matching hosts
	 */
	private List<ReportDrillDownObjectInfoDto> getDetailedReportForPublishPerHost(String seriesDataId) {
		ReportDrillDownObjectInfoDto reportDrillDowninfo;
		List<ReportDrillDownObjectInfoDto> reportDrillDownInfoList = new ArrayList<ReportDrillDownObjectInfoDto>();

		List<FirewallStatusClusterRESTDto> firewallClusterStatusList = getPublishStatusPerCluster();

		for (FirewallStatusClusterRESTDto clusterDto : firewallClusterStatusList) {
			List<FirewallStatusHostDto> hostStatusList = clusterDto.getHostStatusList();
			if (hostStatusList == null) {
				continue;
			}
			for (FirewallStatusHostDto hostDto : hostStatusList) {
				// Any series id other than the two known ones matches no host and yields an empty
				// list.
				if (seriesDataId.equals(PUBLISH_PER_HOST_FAILED_SERIES_DATA_ID)) {
					if (publish_failed_status_string.equals(hostDto.getStatus())) {
						// The cluster generation number comes from the cluster status entry, while
						// the host generation number comes from the host entry itself.
						reportDrillDowninfo = prepareRreportDrillDownDto(hostDto, clusterDto.getGenerationNumber());
						if (reportDrillDowninfo != null) {
							reportDrillDownInfoList.add(reportDrillDowninfo);
						}
					}
				} else if (seriesDataId.equals(PUBLISH_PER_HOST_INPROGRESS_SERIES_DATA_ID)) {
					if (publish_inprogress_status_string.equals(hostDto.getStatus())) {
						reportDrillDowninfo = prepareRreportDrillDownDto(hostDto, clusterDto.getGenerationNumber());
						if (reportDrillDowninfo != null) {
							reportDrillDownInfoList.add(reportDrillDowninfo);
						}

					}
				}
			}

		}
		return reportDrillDownInfoList;
	}

	/**
	 * This method prepares the host system reportdrilldowndto from the given hostdto and
	 * clustergenerationnumber.
	 * 
	 * @param hostDto
	 * @param clusterGenerationNumber
	 * @return the drill down object, or null if the host's cluster is not found
	 */
	private ReportDrillDownObjectInfoDto prepareRreportDrillDownDto(FirewallStatusHostDto hostDto,
			String clusterGenerationNumber) {

		ReportDrillDownObjectInfoDto reportDrillDowninfo = new ReportDrillDownObjectInfoDto();

		reportDrillDowninfo.setId(hostDto.getHostId());
		reportDrillDowninfo.setName(hostDto.getHostName());
		reportDrillDowninfo.setType("HostSystem");

		List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
		properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(HOST_GENERATION_NUMBER), String.valueOf(hostDto
				.getGenerationNumber())));

		logger.debug("Dashboard: Starting retrieving cluster for host: {} from inventory", hostDto.getHostName());
		// One inventory lookup is made per matching host. A host whose cluster is no longer in
		// inventory is dropped, so the drill-down list can be shorter than the count shown in the
		// report.
		ClusterComputeResource cluster = inventoryService.find(hostDto.getClusterId(), ClusterComputeResource.class);
		logger.debug("Dashboard: Starting retrieving cluster for host: {} from inventory", hostDto.getHostName());

		if (cluster == null) {
			logger.error(ErrorCode.NULL_OBJECT.getId(), "No cluster found for cluster id :{}, it might have been deleted", hostDto.getClusterId());
			return null;
		}

		String clusterName = cluster.getName();

		properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(CLUSTER_PROPERTY_NAME), clusterName));
		properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(CLUSTER_GENERATION_NUMBER),
				clusterGenerationNumber));

		// An error code of 0 adds no error row. Otherwise the message and the code are formatted
		// together through the ERROR_CODE key and shown as multi-line text.
		if (hostDto.getErrorCode() != 0) {
			properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(ERROR_MESSAGE), LocaleUtils
					.getLocalizedMessage(ERROR_CODE, new Object[] { hostDto.getErrorMessage(), hostDto.getErrorCode() }),
					StatusMessageType.MULTILINE_TEXT.name()));
		}

		reportDrillDowninfo.setProperties(properties);
		return reportDrillDowninfo;
	}

	@Override
	public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownNestedData(String reportId, String seriesDataId,
			String detailsKey, PagingInfo pagingInfo) {
		return null;
	}

	public int getFirewallEnabledHostsCount() {
		int hostCount = 0;

		Collection<String> clusterIDs = firewallInstallManager.getFirewallEnabledClusterIds();
		Collection<? extends HostSystem> hostList;
		for (String clusterID : clusterIDs) {
			hostList = inventoryService.getContainedHosts(clusterID);
			// A null host collection counts as zero. Each id returned by the install manager is
			// counted separately, so the same cluster id appearing twice would be counted twice.
			hostCount += hostList == null ? 0 : hostList.size();
		}

		return hostCount;
	}
}
