/*
 * Adapts one alarm dashboard report to the dashboard status provider contract. Metadata comes from
 * the system alarm utility, and report data is a single aggregate count report with one series per
 * line item. Drill-down finds the line item whose id matches the requested series and asks the
 * utility for its paged details. The report is given to the constructor and kept in a field, while
 * the utility is injected into this @Configurable instance, so these calls need that injection to
 * have happened. Nested drill-down returns null.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dashboard.dto.AggregateCountStatusReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.SeriesDataDto;
import com.vmware.vshield.vsm.dashboard.service.DashboardConstants;
import com.vmware.vshield.vsm.dashboard.service.DashboardService;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class SystemAlarmDashboardProvider implements DashboardStatusProvider {

   private final Logger logger;

   private AlarmDashboardReport alarmDashboardReport;

   @Autowired
   private DashboardService dashboardService;

   @Autowired
   private DashboardSystemAlarmUtility dashboardSystemAlarmUtility;

   /**
    * A null report is accepted and leaves the field null; the data method then returns a report
    * without series, and drill-down returns an empty page.
    */
   public SystemAlarmDashboardProvider(AlarmDashboardReport alarmDashboardReport) {
      this.logger = Logger.getLogger();
      if (alarmDashboardReport != null) {
         this.logger.info("Creating SystemAlarmDashboardProvider for:{}", alarmDashboardReport.getId());
         this.alarmDashboardReport = alarmDashboardReport;
      }
   }

   @Override
   public List<ReportMetadataDto> getReportsMetaData() {
      List<ReportMetadataDto> reportMetaDataDtos = dashboardSystemAlarmUtility
            .getReportMetaDataDtos(alarmDashboardReport);
      return reportMetaDataDtos;
   }

   @Override
   public List<ReportDto> getReportsData() {
      List<ReportDto> reportsData = new ArrayList<ReportDto>();
      // Exactly one report is always returned; with no alarm report it carries only the total
      // count marker, with no metadata id or series.
      AggregateCountStatusReportDto aggregateCountStatusReportDto = new AggregateCountStatusReportDto();

      if (alarmDashboardReport != null) {
         aggregateCountStatusReportDto.setMetaDataId(alarmDashboardReport.getId());
         List<SeriesDataDto> seriesData = new ArrayList<SeriesDataDto>();
         if (alarmDashboardReport.getAlarmDashboardLineItems() != null) {
            // Series follow line item order, so three line items give three series entries.
            for (AlarmDashboardLineItem lineItem : alarmDashboardReport.getAlarmDashboardLineItems()) {
               SeriesDataDto seriesDataDto = dashboardSystemAlarmUtility.getSeriesDataDto(lineItem);
               seriesData.add(seriesDataDto);
            }
         }
         aggregateCountStatusReportDto.setSeriesData(seriesData);
      }
      // Set on every path, so the total stays hidden whether or not series exist.
      aggregateCountStatusReportDto.setTotalCount(DashboardConstants.DO_NOT_SHOW_TOTAL_COUNT);
      reportsData.add(aggregateCountStatusReportDto);
      return reportsData;
   }

   @Override
   public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportId,
         String seriesDataId, PagingInfo pagingInfo) {

      // Both ids are required.
      if (seriesDataId == null || reportId == null) {
         logger.info("Invalid seriesDataId:{} or reportId:{}", seriesDataId, reportId);
         // Invalid ids give null, while valid ids with no matching item give an empty page.
         return null;
      }
      DataPage<ReportDrillDownObjectInfoDto> dataPage = new DataPage<>();
      List<ReportDrillDownObjectInfoDto> reportDrillDownObjectInfoDtos = new ArrayList<ReportDrillDownObjectInfoDto>();

      if (alarmDashboardReport != null
            && alarmDashboardReport.getAlarmDashboardLineItems() != null) {
         for (AlarmDashboardLineItem item : alarmDashboardReport.getAlarmDashboardLineItems()) {
            // Only the first item with a matching id is used; the break skips any later
            // duplicates.
            if (seriesDataId.equals(item.getLineItemId())) {
               List<ReportDrillDownObjectInfoDto> drillDownInfo = dashboardSystemAlarmUtility.getDrillDownInfo(item,
                     pagingInfo);
               reportDrillDownObjectInfoDtos.addAll(drillDownInfo);
               break;
            }
         }
      }
      // The caller's paging info is set on the page as given, and the utility applies it when
      // building the list.
      dataPage.setPagingInfo(pagingInfo);
      dataPage.setData(reportDrillDownObjectInfoDtos);
      return dataPage;
   }

   @Override
   public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownNestedData(String reportId,
         String seriesDataId, String detailsKey, PagingInfo pagingInfo) {
      // No nested drill down data.
      return null;
   }
}
