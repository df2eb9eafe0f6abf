/*
 * Turns alarm dashboard configuration into dashboard report objects: a line item becomes either a
 * count of matching alarms or a page of drill-down rows, and a report becomes its metadata. Counts
 * come from AlarmService and alarm pages from SystemAlarmFacade, both injected by Spring, and
 * labels are localized through LocaleUtils. A null line item yields an empty DTO or list, while a
 * null report still yields one unfilled metadata entry.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.facade.SystemAlarmFacade;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.dashboard.dto.ColumnDataInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportType;
import com.vmware.vshield.vsm.dashboard.dto.SeriesDataDto;
import com.vmware.vshield.vsm.dashboard.dto.StatusMessageType;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DashboardSystemAlarmUtility {

   /**
    * These are message keys for the built-in column headers; each is resolved with
    * LocaleUtils.getLocalizedMessage when a drill-down row is built.
    */
   public static final String SEVERITY = "dashboard.alarms.severity";
   public static final String TIMESTAMP = "dashboard.alarms.timestamp";
   public static final String MESSAGE = "dashboard.alarms.message";
   public static final String OBJECTID = "dashboard.alarms.objectId";
   public static final String ALARM_CODE = "dashboard.alarms.alarmCode";
   public static final String ALARM_ID = "dashboard.alarms.alarmId";


   /**
    * These fields are package-private and field-injected, so the bean must come from the Spring
    * context before any method that reads them is called.
    */
   @Autowired
   AlarmService alarmService;
   @Autowired
   SystemAlarmFacade systemAlarmFacade;

   private final Logger logger = Logger.getLogger();


   /**
    * Builds one series entry: the count of alarms whose codes are among the line item's event ids,
    * its localized label, its id as the series id and, when set, the severity as text.
    */
   public SeriesDataDto getSeriesDataDto(AlarmDashboardLineItem lineItem) {
      SeriesDataDto seriesDataDto = new SeriesDataDto();
      // With a null line item, the DTO is returned with nothing set.
      if (lineItem != null) {
         logger.debug("Dashboard: Starting retrieving alarmCount for line item: {}",
               lineItem.getLineItemId());
         Long count = alarmService.getAlarmsCountbyAlarmCodes(lineItem.getEventIds());
         logger.debug("Dashboard: Completed retrieving alarmCount for line item: {}",
               lineItem.getLineItemId());
         seriesDataDto.setCount(count);
         seriesDataDto.setDisplayText(LocaleUtils.getLocalizedMessage(lineItem.getLabelText()));
         seriesDataDto.setSeriesDataId(lineItem.getLineItemId());
         if (lineItem.getSeverity() != null) {
            seriesDataDto.setSeverity(lineItem.getSeverity().toString());
         }
      }
      return seriesDataDto;
   }

   public List<ReportDrillDownObjectInfoDto> getDrillDownInfo(AlarmDashboardLineItem lineItem,
         PagingInfo pagingInfo) {
      List<ReportDrillDownObjectInfoDto> reportDrillDownObjectInfoDtos =
            new ArrayList<ReportDrillDownObjectInfoDto>();
      if (lineItem != null) {
         // A sort on name is rewritten to sourceName before the query, and this changes the
         // caller's PagingInfo object itself.
         if (pagingInfo.getSortBy() != null && "name".equals(pagingInfo.getSortBy())) {
            pagingInfo.setSortBy("sourceName");
         }
         logger.debug("Dashboard: Starting retrieving alarms for line item: {}",
               lineItem.getLineItemId());
         DataPage<SystemAlarmDto> alarmsPage =
               systemAlarmFacade.getPagedAlarmsbyAlarmCodes(lineItem.getEventIds(), pagingInfo);
         // A null page gives an empty list instead of a failure.
         if (alarmsPage == null) {
            return reportDrillDownObjectInfoDtos;
         }
         List<SystemAlarmDto> systemAlarms = alarmsPage.getData();
         logger.debug("Dashboard: Starting retrieving alarms for line item: {}",
               lineItem.getLineItemId());
         for (SystemAlarmDto systemAlarm : systemAlarms) {
            ReportDrillDownObjectInfoDto reportDrillDownObjectInfoDto =
                  new ReportDrillDownObjectInfoDto();
            reportDrillDownObjectInfoDto.setId(systemAlarm.getObjectId());
            // The row name falls back from display name to alarm source to event source, so it is
            // still null when all three are null.
            if (systemAlarm.getDisplayName() != null) {
               reportDrillDownObjectInfoDto.setName(systemAlarm.getDisplayName());
            } else if (systemAlarm.getAlarmSource() != null) {
               reportDrillDownObjectInfoDto.setName(systemAlarm.getAlarmSource());
            } else {
               reportDrillDownObjectInfoDto.setName(systemAlarm.getEventSource());
            }

            List<ColumnDataInfoDto> properties = new ArrayList<ColumnDataInfoDto>();
            // Properties follow the line item's column order. Each of the six known names maps to
            // a fixed alarm field, and message and timestamp also carry a display type.
            for (String column : lineItem.getColumns()) {
               if (column.equals(Columns.message.name())) {
                  properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(MESSAGE),
                        systemAlarm.getMessage(), StatusMessageType.MULTILINE_TEXT.name()));
               } else if (column.equals(Columns.objectId.name())) {
                  properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(OBJECTID),
                        systemAlarm.getObjectId()));
               } else if (column.equals(Columns.severity.name())) {
                  properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(SEVERITY),
                        systemAlarm.getSeverity()));
               } else if (column.equals(Columns.timestamp.name())) {
                  properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(TIMESTAMP),
                        systemAlarm.getTimestamp(), StatusMessageType.DATE.name()));
               } else if (column.equals(Columns.alarmCode.name())) {
                  properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(ALARM_CODE),
                        Integer.toString(systemAlarm.getAlarmCode())));
               } else if (column.equals(Columns.alarmId.name())) {
                  properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage(ALARM_ID),
                        Long.toString(systemAlarm.getAlarmId())));
               } else {
                  // Any other column is read from the alarm's metadata map under that name, with
                  // both name and value localized. For column foo and metadata {foo=bar}, the row
                  // gets the localized foo paired with the localized bar. With no metadata map,
                  // the column is left out of that row.
                  Map<String, String> systemAlarmMetadata = systemAlarm.getAlarmMetadata();
                  if (systemAlarmMetadata != null) {
                     properties.add(new ColumnDataInfoDto(LocaleUtils.getLocalizedMessage((column)),
                           LocaleUtils.getLocalizedMessage(systemAlarmMetadata.get(column))));
                  }
               }
            }
            reportDrillDownObjectInfoDto.setProperties(properties);
            reportDrillDownObjectInfoDtos.add(reportDrillDownObjectInfoDto);
         }
         return reportDrillDownObjectInfoDtos;
      }
      return reportDrillDownObjectInfoDtos;
   }

   /**
    * Always returns a one-element list; with a null report, the single entry is an unfilled
    * ReportMetadataDto.
    */
   public List<ReportMetadataDto> getReportMetaDataDtos(AlarmDashboardReport alarmDashboardReport) {
      List<ReportMetadataDto> reportMetadataDtos = new ArrayList<ReportMetadataDto>();
      ReportMetadataDto reportMetadataDto = new ReportMetadataDto();
      if (alarmDashboardReport != null) {
         reportMetadataDto.setDescription(LocaleUtils
               .getLocalizedMessage(alarmDashboardReport.getDescription()));
         // The report id serves as both id and group category, and the localized title as both
         // title and group display name; the type is always aggregate count.
         reportMetadataDto.setGroupByCategory(alarmDashboardReport.getId());
         reportMetadataDto.setGroupByCategoryDisplayName(LocaleUtils
               .getLocalizedMessage(alarmDashboardReport.getTitle()));
         reportMetadataDto.setId(alarmDashboardReport.getId());
         reportMetadataDto.setTitle(LocaleUtils.getLocalizedMessage(alarmDashboardReport.getTitle()));
         reportMetadataDto.setType(ReportType.AGGREGATE_COUNT.toString());
         reportMetadataDto.setWeight(alarmDashboardReport.getWeight());
      }
      reportMetadataDtos.add(reportMetadataDto);
      return reportMetadataDtos;
   }

}
