/*
 * Declares the remote operations on user-defined dashboard widget configurations and the reports
 * built from them, each taking a UserContext for the calling user; @RemotingDestination exposes an
 * implementing Spring bean to Flex remoting clients. Widget configurations can be listed, fetched,
 * created, updated and deleted by widget id, while the report methods return metadata, report
 * lists filtered by WidgetQueryParametersDto, or one report by id.
 */
package com.vmware.vshield.vsm.dashboard.facade;

import com.vmware.nsx.common.dashboard.datasources.UserContext;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetQueryParametersDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface CustomDashboardFacade {

    WidgetConfigurationListDto listWidgetConfigurations(UserContext userContext, WidgetQueryParametersDto requestParams);

    WidgetConfigurationDto getWidgetConfiguration(UserContext userContext, String widgetId);

    WidgetConfigurationDto createWidgetConfiguration(UserContext userContext, WidgetConfigurationDto dto);

    WidgetConfigurationDto updateWidgetConfiguration(UserContext userContext, String widgetId,  WidgetConfigurationDto dto);

    void deleteWidgetConfiguration(UserContext userContext, String widgetId);

    ReportMetadataListDto getReportMetadataList(UserContext userContext, WidgetQueryParametersDto requestParams);

    GenericDashboardReportListDto getReportList(UserContext userContext, WidgetQueryParametersDto requestParams);

    GenericDashboardReportDto getReport(UserContext userContext, String reportId);

    /**
     * This overload carries paging, sorting, a parent id and encoded drill-down parameters;
     * SystemDashboardFacadeImpl fills these for grid pages and for drill-downs.
     */
    GenericDashboardReportDto getReport(UserContext userContext, String reportId, WidgetQueryParametersDto requestParams);
}
