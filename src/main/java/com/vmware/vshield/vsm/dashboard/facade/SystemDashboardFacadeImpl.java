/*
 * Serves the system dashboard by combining system-defined reports from DashboardService with
 * user-defined widgets from CustomDashboardFacade, and DashboardUtils converts the custom results
 * into the legacy DTO shapes. Every call to the custom facade first builds a UserContext from the
 * current thread's Spring Security authentication, and fails with NO_PERMISSION when there is
 * none. Drill-downs are routed by report id prefix: ids starting with LabelValueConfiguration,
 * GridConfiguration or WidgetConfiguration go to the custom facade, and all others go to the
 * service.
 */
package com.vmware.vshield.vsm.dashboard.facade;

import com.vmware.nsx.common.dashboard.datasources.UserContext;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GridConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetQueryParametersDto;
import com.vmware.vshield.vsm.dashboard.service.DashboardService;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

@Component
public class SystemDashboardFacadeImpl implements SystemDashboardFacade {

	/**
	 * Source of system-defined reports and categories, and of drill-downs for ids without a custom
	 * prefix.
	 */
	@Autowired
	private DashboardService service;
	
	/**
	 * Source of user-defined widgets and reports, always called with the UserContext from
	 * getUserContext.
	 */
	@Autowired
	CustomDashboardFacade cFacade;
	
	@Autowired
	DashboardUtils utils;
	
	private final Logger logger = Logger.getLogger();


	@Override
	public List<ReportMetadataDto> getReportMetadataList() {
		logger.debug("Dashboard: Starting fetching metadata list for all reports");
		UserContext uc = getUserContext();
        // The custom metadata is passed first and the service metadata second, and mergeToLegacy
        // decides the combined order.
        List<ReportMetadataDto> reportMetadataDtos = utils.mergeToLegacy(cFacade.getReportMetadataList(uc, null), service.getReportMetadataList());

        logger.debug("Dashboard: Completed fetching metadata list for all reports");
		return reportMetadataDtos;
	}

	@Override
	public List<ReportDto> getReportsData(String category) {

		List<ReportDto> reportDtos = null;

		logger.debug("Dashboard: Starting fetching report for category: {}", category);

		// A category known to the service is served from it; any other category, e.g. one created
		// only by users, is looked up through the custom facade alone.
		if (getAllSystemDefinedCategories().contains(category)) {
			// This list is extended in place below, so the list the service returns must accept
			// addAll.
			reportDtos = service.getReportsData(category);

			if (utils.isSystemDefinedCustomCategory(category)) {
				//for system defined category user can add/edit widget to this category. In this case there might be both system defined and user defined
				//widgets reside in the category, need to retrieve both two to give back to client.
				WidgetQueryParametersDto requestParams = new WidgetQueryParametersDto();
				requestParams.setCategory(category);
				List<ReportDto> customDtos = utils.convertToLegacy(cFacade.getReportList(getUserContext(), requestParams));
				
				// Custom widgets are appended after the system reports, and an empty or null
				// custom result leaves the service list unchanged.
				if (customDtos != null && !customDtos.isEmpty()) {
					reportDtos.addAll(customDtos);
				}
			}
		} else {
			WidgetQueryParametersDto requestParams = new WidgetQueryParametersDto();
			requestParams.setCategory(category);
			reportDtos = utils.convertToLegacy(cFacade.getReportList(getUserContext(), requestParams));
		}

        logger.debug("Dashboard: Completed fetching reports for category: {}", category);
		return reportDtos;
	}

	@Override
	public DataPage<ReportDrillDownObjectInfoDto> getGridReportPage(String reportId, PagingInfo pagingInfo) {
		logger.debug("Dashboard: Starting fetching page for grid report: {}", reportId);
		DataPage<ReportDrillDownObjectInfoDto> page;
		
		WidgetQueryParametersDto requestParams = new WidgetQueryParametersDto();
		// The PagingInfo start index becomes the cursor, e.g. startIndex 20 with pageSize 10 asks
		// for the third page of ten rows.
		requestParams.setCursor(pagingInfo.getStartIndex());
		requestParams.setPageSize(pagingInfo.getPageSize());
	    requestParams.setSortBy(pagingInfo.getSortBy());
	    requestParams.setAscending(pagingInfo.isSortOrderAscending());
		// Unlike drill-downs, grid pages are fetched from the custom facade whatever the reportId
		// prefix is.
		page = utils.convertToLegacyDrilldown(cFacade.getReport(getUserContext(), reportId, requestParams));

        logger.debug("Dashboard: Completed fetching page for grid report: {}", reportId);
		return page;
	}

	public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(
			String reportId, String seriesDataId, PagingInfo pagingInfo) {
		logger.debug("Dashboard: Starting fetching drilldown report for reportId: {}, seriesDataId: {}", reportId, seriesDataId);
		// The comparison ignores case, so "NULL" is rejected as well.
		if (seriesDataId == null || seriesDataId.equalsIgnoreCase("null")) {
			//a missing series may also arrive as the literal string "null"
			throw new InvalidArgumentException(ErrorCode.DRILLDOWN_WIDGET_NOT_EXISTS, new Object[]{"null"});
		}
		
		DataPage<ReportDrillDownObjectInfoDto> result;
		// reportId must be non-null here, because startsWith is called on it.
		if (reportId.startsWith("LabelValueConfiguration") || reportId.startsWith("GridConfiguration") || 
		    reportId.startsWith("WidgetConfiguration")) {
			//case when a grid report is enabled on drill down, this can only be a new implemented ones
			WidgetQueryParametersDto requestParams = new WidgetQueryParametersDto();
			requestParams.setParentId(reportId);
			// The series id names the drill-down report to fetch, and the clicked report is passed
			// as its parent.
			result = utils.convertToLegacyDrilldown(cFacade.getReport(getUserContext(), seriesDataId, requestParams));
		} else { //old implementations
			// Only this path hands pagingInfo on to a data source.
			result = service.getReportDrilldownList(reportId, seriesDataId, pagingInfo);
		}

        logger.debug("Dashboard: Completed fetching drilldown report for reportId: {}, seriesDataId: {}", reportId, seriesDataId);
	    return result;
		
	}

	public DataPage<ReportDrillDownObjectInfoDto> getNestedReportDrilldownList(String reportId, String seriesDataId,
																			   String detailsKey, PagingInfo pagingInfo) {
		logger.debug("Dashboard: Starting fetching nested report for reportId: {}, seriesDataId: {}", reportId, seriesDataId);
		// Only a real null is rejected here, so the string "null" reaches the lookup below.
		if (seriesDataId == null) {
			throw new InvalidArgumentException(ErrorCode.DRILLDOWN_WIDGET_NOT_EXISTS, new Object[]{"null"});
		}
		
		DataPage<ReportDrillDownObjectInfoDto> result = null;
		if (reportId.startsWith("LabelValueConfiguration") || reportId.startsWith("GridConfiguration") || 
			    reportId.startsWith("WidgetConfiguration")) {
			WidgetQueryParametersDto requestParams = new WidgetQueryParametersDto();
			requestParams.setParentId(reportId);
			// detailsKey travels as encoded parameters together with the parent id.
			requestParams.setEncodedParams(detailsKey);
			
			// The series id names a drill-down widget, which is looked up first so its nested
			// target can be found.
			WidgetConfigurationDto drilldown = cFacade.getWidgetConfiguration(getUserContext(), seriesDataId);
			if (drilldown == null) {
				throw new InvalidArgumentException(ErrorCode.DRILLDOWN_WIDGET_NOT_EXISTS);
			}
			
			// Only a GridConfigurationDto carries a drill-down id, so any other widget type is
			// rejected.
			if (!(drilldown instanceof GridConfigurationDto)) {
				throw new InvalidArgumentException(ErrorCode.UNSUPPORTED_DRILLDOWN_TYPE);
			}
			
			final String nestedId = ((GridConfigurationDto)drilldown).getDrilldownId();
			
			// The report fetched is the grid's nested drill-down target, not the series widget
			// itself.
			result = utils.convertToLegacyDrilldown(cFacade.getReport(getUserContext(), nestedId, requestParams));
		} else {
			result = service.getNestedReportDrilldownList(reportId, seriesDataId, detailsKey, pagingInfo);
		}

        logger.debug("Dashboard: Completed fetching nested report for reportId: {}, seriesDataId: {}", reportId, seriesDataId);
	    return result;
	}
	
	@Override
	public Set<String> getAllSystemDefinedCategories() {
		// getReportsData uses this set to choose between service and custom reports.
		return service.getAllSystemDefinedCategories();
	}
	
	/**
	 * Any non-null Authentication counts as permitted, so the returned context always carries
	 * permit true and the caller's name.
	 */
	private UserContext getUserContext() throws InvalidArgumentException {
        boolean permit = false;
        Authentication a = SecurityContextHolder.getContext().getAuthentication();
        if (a != null) {
            permit = true;
        }

        if (!permit) {
            throw new InvalidArgumentException(ErrorCode.NO_PERMISSION);
        } else {
            UserContext uc = new UserContext(permit);
            final String username = SecurityContextHolder.getContext().getAuthentication().getName();
            uc.setUsername(username);
            logger.info("userName: {}", username);
            return uc;
        }
    }
}
