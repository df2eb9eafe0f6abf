package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

/**
 * Supplies report metadata, report data and one page of drill-down entries, chosen by pagingInfo.
 * The nested variant also narrows the entries by detailsKey.
 */
public interface DashboardStatusProvider {

   public List<ReportMetadataDto> getReportsMetaData();

   public List<ReportDto> getReportsData();

   public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportId,
         String seriesDataId, PagingInfo pagingInfo);

   public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownNestedData(String reportId, String seriesDataId,
         String detailsKey, PagingInfo pagingInfo);
}
