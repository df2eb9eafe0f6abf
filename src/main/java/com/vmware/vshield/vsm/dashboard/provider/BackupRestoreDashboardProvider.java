/*
 * Publishes a backup status report to the dashboard under the backup_restore category. It
 * registers its metadata with DashboardService after injection and unregisters before destruction.
 * Each getReportsData call combines the schedule entries from AppMgmtRestClient with the outcome
 * of the latest backup system event read through EventService: 9006 for failure, 9009 for success.
 * Both drill-down methods return null.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dashboard.dto.BasicStatusReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportType;
import com.vmware.vshield.vsm.dashboard.dto.Severity;
import com.vmware.vshield.vsm.dashboard.dto.StatusDetailDto;
import com.vmware.vshield.vsm.dashboard.dto.StatusMessageType;
import com.vmware.vshield.vsm.dashboard.service.DashboardService;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BackupRestoreDashboardProvider implements DashboardStatusProvider {

    public static final String             BACKUP_RESTORE_PUBLISH_CATEGORY                = "backup_restore";
    public static final String             BACKUP_STATUS_REPORT_ID                        = "backup_status_report";
    public static final String             BACKUP_STATUS_REPORT_META_DESCRIPTION          = "dashboard.backup.status.report.metaData.description";
    public static final String             BACKUP_STATUS_REPORT_META_TITLE                = "dashboard.backup.status.report.metaData.title";
    public static final String             BACKUP_STATUS_PUBLISH_CATEGORY_DISPLAY_NAME    = "dashboard.category.backup_restore";
    public static final String             LAST_BACKUP_STATUS                             = "dashboard.category.last.backup";
    public static final String             LAST_BACKUP_ATTEMPT                            = "dashboard.category.last.backup.attempt";
    public static final String             NO_RECORD_FOUND                                = "dashboard.category.backup.not.found";
    public static final String             BACKUP_FAILED                                  = "dashboard.category.backup.failed";
    public static final String             BACKUP_SUCCESSFUL                              = "dashboard.category.backup.successful";
    public static final String             LAST_SUCCESSFUL_BACKUP                         = "dashboard.category.last.successful.backup";
    /**
     * Used both as the recommended refresh interval and as the report weight in the metadata.
     */
    public static final int                REFRESH_INTERVAL                               = 5000;                                  
    public static final int VSM_BACKUP_FAILURE = 9006;
	public static final int VSM_BACKUP_SUCCESS = 9009;
    
	/**
	 * Holds both backup outcome codes, so one query finds the latest backup event of either kind.
	 */
	private static final List<Integer> eventCodes = Arrays.asList(VSM_BACKUP_FAILURE,VSM_BACKUP_SUCCESS);
    private final Logger                logger                                         = Logger.getLogger();


    @Autowired
    DashboardService                    dashboardService;

  

    @Autowired
    AppMgmtRestClient appMgmtRestClient;
    
    @Autowired
    EventService systemEventService;
   
    @Autowired
    LocaleUtils localeUtils;

    @PostConstruct
    private void register() {
        // Registers the metadata from getReportsMetaData, together with this provider, under the
        // same category that unregister later removes.
        List<ReportMetadataDto> supportedMetas = this.getReportsMetaData();
        dashboardService.register(BACKUP_RESTORE_PUBLISH_CATEGORY, supportedMetas, this);
    }

    @Override
    public List<ReportMetadataDto> getReportsMetaData() {
        // Returns one descriptor of type ReportType.BASIC. Its id, backup_status_report, is the
        // same id that getReportsData sets on its report.
        List<ReportMetadataDto> supportedMetas = new ArrayList<ReportMetadataDto>();
        ReportMetadataDto backupRestoreMetadata = new ReportMetadataDto();
        backupRestoreMetadata.setGroupByCategory(BACKUP_RESTORE_PUBLISH_CATEGORY);
        backupRestoreMetadata.setId(BACKUP_STATUS_REPORT_ID);
        backupRestoreMetadata.setGroupByCategoryDisplayName(
                LocaleUtils.getLocalizedMessage(BACKUP_STATUS_PUBLISH_CATEGORY_DISPLAY_NAME));
        backupRestoreMetadata.setRecommendedRefreshInterval((long) REFRESH_INTERVAL);
        backupRestoreMetadata.setTitle(
                LocaleUtils.getLocalizedMessage(BACKUP_STATUS_REPORT_META_TITLE));
        backupRestoreMetadata.setType(ReportType.BASIC.toString());
        backupRestoreMetadata.setWeight(REFRESH_INTERVAL);
        supportedMetas.add(backupRestoreMetadata);
        return supportedMetas;
    }


    @PreDestroy
    private void unregister() {
        dashboardService.unregister(BACKUP_RESTORE_PUBLISH_CATEGORY, this);
    }

    @Override
    public List<ReportDto> getReportsData() {
        // Schedule entries come first and last-backup entries follow. The whole list goes into a
        // single report.
        List<ReportDto> reports = new ArrayList<ReportDto>();
        BasicStatusReportDto backupStatusReport = new BasicStatusReportDto();
        List<StatusDetailDto> statusList = new ArrayList<StatusDetailDto>();
        logger.debug("Dashboard: Starting retrieving backup settings from AppMgmt");	
        // The client returns an empty list rather than null when its request fails, so addAll
        // needs no null check.
        List<StatusDetailDto> schedulingDetails = appMgmtRestClient.getBackupSettings();
        logger.debug("Dashboard: Completed retrieving backup settings from AppMgmt");	
        statusList.addAll(schedulingDetails);  	
        logger.debug("Dashboard: Started retrieving backup task system events");
        SystemEvent backupTaskEvent = systemEventService.getLatestOccurenceByEventCode(eventCodes);
        logger.debug("Dashboard: Completed retrieving backup task system events");
        // When no backup event is recorded at all, a single WARNING entry with the not-found
        // message is added.
        if (backupTaskEvent == null) {
           StatusDetailDto statusDto = new StatusDetailDto();
           statusDto.setLabel(LocaleUtils.getLocalizedMessage(LAST_BACKUP_STATUS));
           statusDto.setMessage(LocaleUtils.getLocalizedMessage(NO_RECORD_FOUND));
           statusDto.setType(StatusMessageType.STRING.toString());
           statusDto.setSeverity(Severity.WARNING.toString());
           statusList.add(statusDto);
        } else {
           // A latest success adds two INFO entries: the status, and the attempt time. The attempt
           // time is sent as the decimal string of getTime() and typed DATE, so the message holds
           // a number rather than text.
           if (backupTaskEvent.getEventCode() == VSM_BACKUP_SUCCESS) {
              StatusDetailDto statusDto = new StatusDetailDto();
              statusDto.setLabel(LocaleUtils.getLocalizedMessage(LAST_BACKUP_STATUS));
              statusDto.setMessage(LocaleUtils.getLocalizedMessage(BACKUP_SUCCESSFUL));
              statusDto.setType(StatusMessageType.STRING.toString());
              statusDto.setSeverity(Severity.INFO.toString());
              statusList.add(statusDto);
              statusDto = new StatusDetailDto();
              statusDto.setLabel(LocaleUtils.getLocalizedMessage(LAST_BACKUP_ATTEMPT));
              statusDto.setMessage(Long.toString(backupTaskEvent.getTimeOfOccurrence().getTime()));
              statusDto.setType(StatusMessageType.DATE.toString());
              statusDto.setSeverity(Severity.INFO.toString());
              statusList.add(statusDto);
           }  else if (backupTaskEvent.getEventCode() == VSM_BACKUP_FAILURE) {
              StatusDetailDto statusDto = new StatusDetailDto();
              statusDto.setLabel(LocaleUtils.getLocalizedMessage(LAST_BACKUP_STATUS));
              statusDto.setMessage(LocaleUtils.getLocalizedMessage(BACKUP_FAILED));
              statusDto.setType(StatusMessageType.STRING.toString());
              statusDto.setSeverity(Severity.ERROR.toString());
              statusList.add(statusDto);
              statusDto = new StatusDetailDto();
              statusDto.setLabel(LocaleUtils.getLocalizedMessage(LAST_BACKUP_ATTEMPT));
              statusDto.setMessage(Long.toString(backupTaskEvent.getTimeOfOccurrence().getTime()));
              statusDto.setType(StatusMessageType.DATE.toString());
              statusDto.setSeverity(Severity.ERROR.toString());
              statusList.add(statusDto);
              SystemEvent backupSuccessEvent  = systemEventService.getLatestOccurenceByEventCode(Arrays.asList(VSM_BACKUP_SUCCESS));
              // With no success event, the last-successful entry is an ERROR not-found message;
              // otherwise it is an INFO DATE entry. For example, a daily schedule, a latest 9006
              // and an earlier 9009 give four entries: schedule INFO, failed ERROR, attempt ERROR,
              // and last success INFO.
              if (backupSuccessEvent == null) {
            	 statusDto = new StatusDetailDto();
            	 statusDto.setLabel(LocaleUtils.getLocalizedMessage(LAST_SUCCESSFUL_BACKUP));
            	 statusDto.setMessage(LocaleUtils.getLocalizedMessage(NO_RECORD_FOUND));
            	 statusDto.setType(StatusMessageType.STRING.toString());
              	 statusDto.setSeverity(Severity.ERROR.toString());
              	 statusList.add(statusDto);   	 
              } else {
            	 statusDto = new StatusDetailDto();
              	 statusDto.setLabel(LocaleUtils.getLocalizedMessage(LAST_SUCCESSFUL_BACKUP));
              	 statusDto.setMessage(Long.toString(backupSuccessEvent.getTimeOfOccurrence().getTime()));
              	 statusDto.setType(StatusMessageType.DATE.toString());
              	 statusDto.setSeverity(Severity.INFO.toString());
              	 statusList.add(statusDto); 
              }          
           }        
        }
        backupStatusReport.setStatusList(statusList);
        // This metadata id links the report to the descriptor returned by getReportsMetaData.
        backupStatusReport.setMetaDataId(BACKUP_STATUS_REPORT_ID);
        reports.add(backupStatusReport);
        return reports;
    }

    @Override
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(String reportId, String seriesDataId, PagingInfo pagingInfo) {        
        // Returns null instead of an empty DataPage, so callers of either drill-down method must
        // handle null.
        return null;
    }

    @Override
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownNestedData(String reportId, String seriesDataId,
            String detailsKey, PagingInfo pagingInfo) {
        return null;
    }
}
