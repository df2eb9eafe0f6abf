/*
 * Declares the system dashboard operations exposed to Flex remoting clients: report metadata,
 * report data for a category, drill-down and nested drill-down pages for a series, paged grid
 * reports, and the set of system-defined categories. Paged results come back as a DataPage of
 * ReportDrillDownObjectInfoDto, shaped by a PagingInfo.
 */
package com.vmware.vshield.vsm.dashboard.facade;

import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface SystemDashboardFacade {

    List<ReportMetadataDto> getReportMetadataList();

    List<ReportDto> getReportsData(String category);

    DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportId, String seriesDataId,
            PagingInfo pagingInfo);
    
    DataPage<ReportDrillDownObjectInfoDto> getNestedReportDrilldownList(String reportId, String seriesDataId, String detailsKey,
            PagingInfo pagingInfo);
    
    Set<String> getAllSystemDefinedCategories();

    DataPage<ReportDrillDownObjectInfoDto> getGridReportPage(String reportId, PagingInfo pagingInfo);
}
