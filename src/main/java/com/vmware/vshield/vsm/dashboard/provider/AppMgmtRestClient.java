/*
 * Fetches appliance-management data for the dashboard over HTTPS on the loopback address: disk
 * usage, backup schedule, service status and global info, plus a POST used for tech support logs.
 * Every request goes through the RestClient built in init from the injected RestTemplate and the
 * configured port, so no method here works before Spring has finished initialising the bean. Each
 * request carries the same header entity from getHttpEntity. The disk, backup and service readers
 * catch request failures and fall back to -1, an empty list or an empty map. getGlobalInfo and
 * generateTechSupportLog let exceptions reach the caller.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dashboard.dto.Severity;
import com.vmware.vshield.vsm.dashboard.dto.StatusDetailDto;
import com.vmware.vshield.vsm.dashboard.dto.StatusMessageType;
import com.vmware.vshield.vsm.global.dto.GlobalInfoDto;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.utils.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Component
public class AppMgmtRestClient {
	@Autowired
	private RestTemplate restTemplate;
	
	/**
	 * Stays null until init runs. Every request method dereferences it, including
	 * generateTechSupportLog, which reaches the RestTemplate through it.
	 */
	private RestClient restClient = null;
	
	/**
	 * Decides in getServicesStatus whether the replicator status is read from appliance management
	 * or reported as DONT CARE.
	 */
	@Autowired
	ReplicationConfigurationService replicationConfigurationService;
	
	/**
	 * Supplies the display name under which a non-primary manager reports the replicator service.
	 */
	@Resource(name = "configProperties")
	private Properties configProp;
	
	private static Logger logger = Logger.getLogger();
	
	public static final String COMMON_COMPONENTS_GROUP = "COMMON";
	public static final String NSX_COMPONENTS_GROUP = "NSXGRP";
	public static final String NSX_REPLICATOR_SERVICE = "NSXREPLICATOR";
	public static final String HTTPS_PROTOCOL = "https";
	public static final String LOOPBACK_IP = "127.0.0.1";
	public static final String PORT = System.getProperty("vsm.appmgmt.port", "7440");
	public static final String STORAGE_INFO_URL = HTTPS_PROTOCOL + "://" + LOOPBACK_IP + ":"+PORT+"/api/1.0/appliance-management/system/storageinfo";
	public static final String COMPONENT_SUMMARY_URL = HTTPS_PROTOCOL + "://" + LOOPBACK_IP + ":"+PORT+"/api/1.0/appliance-management/summary/components";
	public static final String BACKUP_SETTINGS_URL = HTTPS_PROTOCOL + "://" + LOOPBACK_IP + ":"+PORT+"/api/1.0/appliance-management/backuprestore/backupsettings";
	public static final String GLOBAL_INFO_URL = HTTPS_PROTOCOL + "://" + LOOPBACK_IP + ":"+PORT+"/api/1.0/appliance-management/global/info";
	
	/**
	 * Message keys resolved through LocaleUtils. getDashboardBackupFrequency appends the schedule
	 * arguments to the three frequency keys after semicolons.
	 */
	public static final String BACKUP_SCHEDULE = "dashboard.backup.schedule";
	public static final String BACKUP_NOT_SCHEDULED = "dashboard.backup.not.scheduled";
	public static final String BACKUP_NOT_CONFIGURED = "dashboard.backup.not.configured";
	public static final String WEEKLY_BACKUP_SCHEDULE_KEY = "dashboard.backup.weekly";
	public static final String DAILY_BACKUP_SCHEDULE_KEY = "dashboard.backup.daily";
	public static final String HOURLY_BACKUP_SCHEDULE_KEY = "dashboard.backup.hourly";

	/**
	 * This method will be called after restTemplate is set by Spring.
	 * 
	 */
	@PostConstruct
	private void init() throws Throwable {
		// Integer.parseInt throws NumberFormatException if the port property is not numeric, and
		// that makes creation of this bean fail.
		restClient = new RestClient(restTemplate, null, Integer.parseInt(PORT));
	}

	/**
	 * Method to get used storage percentage
	 * 
	 * @return
	 */
	public int getDiskUsedPercentage() {
		try {
			HttpEntity<Object> entity = getHttpEntity();
			StorageInfoDto storageInfoDto = restClient.exchange(STORAGE_INFO_URL, HttpMethod.GET, entity, StorageInfoDto.class);
			// A null body and a thrown exception both end in -1, so callers must read -1 as
			// "unknown" rather than as a percentage.
			if (storageInfoDto == null) {
				logger.error("Unable to retrieve storageInfo for NSX manager");
				return -1;
			}
			logger.debug(storageInfoDto.toString());
			return storageInfoDto.getUsedPercentage();
		} catch (Exception exception) {
			logger.error(exception, exception.getMessage());
		}
		return -1;
	}
	
	/**
	 * Method to get backup setting details
	 * @return
	 */
	public List<StatusDetailDto> getBackupSettings() {
		// Ends up with exactly one entry when the request returns: a WARNING when no settings
		// exist, a WARNING when no frequency is set, or else an INFO entry with the formatted
		// schedule. It is returned empty if the request throws.
		List<StatusDetailDto> schedulingDetails = new ArrayList<StatusDetailDto>();
		try {
			HttpEntity<Object> entity = getHttpEntity();
			BackupRestoreSettingsDto backupSettings = restClient.exchange(BACKUP_SETTINGS_URL, HttpMethod.GET, entity, BackupRestoreSettingsDto.class);
			
			if (backupSettings == null) {
				StatusDetailDto statusDto = new StatusDetailDto();
				statusDto.setLabel(LocaleUtils.getLocalizedMessage(BACKUP_SCHEDULE));
				statusDto.setMessage(LocaleUtils.getLocalizedMessage(BACKUP_NOT_CONFIGURED));
				statusDto.setSeverity(Severity.WARNING.toString());
				statusDto.setType(StatusMessageType.STRING.toString());
				schedulingDetails.add(statusDto);
				
			} else {
				BackupFrequencyDto backupFrequencyDto = backupSettings.getBackupFrequency();
				if (backupFrequencyDto == null) {
					StatusDetailDto statusDto = new StatusDetailDto();
					statusDto.setLabel(LocaleUtils.getLocalizedMessage(BACKUP_SCHEDULE));
					statusDto.setMessage(LocaleUtils.getLocalizedMessage(BACKUP_NOT_SCHEDULED));
					statusDto.setSeverity(Severity.WARNING.toString());
					statusDto.setType(StatusMessageType.STRING.toString());
					schedulingDetails.add(statusDto);
				} else {
					StatusDetailDto statusDto = new StatusDetailDto();
					statusDto.setLabel(LocaleUtils.getLocalizedMessage(BACKUP_SCHEDULE));
					// The message is empty when the frequency string matches none of WEEKLY, DAILY
					// or HOURLY.
					statusDto.setMessage(this.getDashboardBackupFrequency(backupFrequencyDto));
					statusDto.setSeverity(Severity.INFO.toString());
					statusDto.setType(StatusMessageType.STRING.toString());
					schedulingDetails.add(statusDto);
				}
				logger.debug(backupSettings.toString());
			}
		} catch (Exception exception) {
			logger.error(exception, exception.getMessage());
		}
		return schedulingDetails;
	}
	
	/**
	 * Method to create dashboard specific backup scheduling details string
	 * @param backupFrequencyDto
	 * @return
	 */
	private String getDashboardBackupFrequency(BackupFrequencyDto backupFrequencyDto){
		// Matching ignores case against the Frequency constant names, so "daily" and "DAILY" both
		// pick the daily key. The key and its arguments are joined with semicolons into one string
		// for LocaleUtils; DAILY at hour 2, minute 30 gives dashboard.backup.daily;2;30.
		if(backupFrequencyDto != null && backupFrequencyDto.getFrequency() != null){
			/* Weekly Backup */
			if(backupFrequencyDto.getFrequency().equalsIgnoreCase(BackupFrequency.Frequency.WEEKLY.toString())){
				// Weekly passes three arguments after the key, in the order day, hour, minute.
				return LocaleUtils.getLocalizedMessage(new StringBuilder(WEEKLY_BACKUP_SCHEDULE_KEY)
						.append(";").append(backupFrequencyDto.getDayOfWeek())
						.append(";").append(backupFrequencyDto.getHourOfDay())
						.append(";").append(backupFrequencyDto.getMinuteOfHour()).toString());
			}/* Daily Backup */ 
			else if(backupFrequencyDto.getFrequency().equalsIgnoreCase(BackupFrequency.Frequency.DAILY.toString())){
				return LocaleUtils.getLocalizedMessage(new StringBuilder(DAILY_BACKUP_SCHEDULE_KEY)
						.append(";").append(backupFrequencyDto.getHourOfDay())
						.append(";").append(backupFrequencyDto.getMinuteOfHour()).toString());
			}/* Hourly Backup */ 
			else if(backupFrequencyDto.getFrequency().equalsIgnoreCase(BackupFrequency.Frequency.HOURLY.toString())){
				return LocaleUtils.getLocalizedMessage(new StringBuilder(HOURLY_BACKUP_SCHEDULE_KEY)
						.append(";").append(backupFrequencyDto.getMinuteOfHour()).toString());
			}
		}
		// Reached for a null DTO, a null frequency or an unrecognised frequency string.
		return "";
	}
	
	/**
	 * Builds a body-less entity. Every request in this class sends this same header.
	 */
	private HttpEntity<Object> getHttpEntity() {
		HttpHeaders headers = new HttpHeaders();
		//Requests are sent as the admin user.
		headers.set("X-NSX-Username", "admin");
		HttpEntity<Object> entity = new HttpEntity<Object>(null, headers);
		return entity;
	}
	
	/**
	 * Method to get services status
	 * @return
	 */
	public Map<String, String> getServicesStatus() {
		ComponentsSummaryDto result = null;
		// Maps component name to status, and a repeated name overwrites the earlier entry. It is
		// returned empty when the request throws or gives a null body.
		Map<String, String> servicesStatus = new HashMap<String, String>();
		try {
			result =  restClient.exchange(COMPONENT_SUMMARY_URL, HttpMethod.GET, getHttpEntity(), ComponentsSummaryDto.class);
		} catch (Exception exception) {
			logger.error(exception, "Unable to retrieve component status for NSX manager");
			return servicesStatus;
		}
		if (result == null) {
			logger.error("Unable to retrieve component status for NSX manager");
			return servicesStatus;
		}
		logger.debug(result.toString());
		Map<String, ComponentsDto> componentsByGroup = result.getComponentsByGroup();
		
		/*
		 * Getting all common components
		 * which are defined in COMMON group
		 */
		ComponentsDto componentsDto = componentsByGroup.get(COMMON_COMPONENTS_GROUP);
		// Every component of the COMMON group is copied, whatever its status.
		List<ComponentDto> componentDtos = componentsDto.getComponents();
		if (componentDtos != null && !componentDtos.isEmpty()) {
			for (ComponentDto componentDto : componentDtos) {
				servicesStatus.put(componentDto.getName(), componentDto.getStatus());
			}
		}
		
		/*
		 * if replicatator service is on primary
		 * get the status of the same from appmgmt
		 * else set to "DONT CARE"
		 */
		if(replicationConfigurationService.isPrimary()){
			/*
			 * Need to pick replicator service status
			 * from NSX Components
			 */
			componentsDto = componentsByGroup.get(NSX_COMPONENTS_GROUP);
			// On a primary manager, only the first NSXGRP component whose id is NSXREPLICATOR is
			// added, keyed by its name. If that group lists no components, the COMMON entries are
			// returned alone.
			componentDtos = componentsDto.getComponents();
			if (componentDtos == null || componentDtos.isEmpty()) {
				return servicesStatus;
			}
			for (ComponentDto componentDto : componentDtos) {
				if(NSX_REPLICATOR_SERVICE.equals(componentDto.getComponentId())){
					servicesStatus.put(componentDto.getName(), componentDto.getStatus());
					break;
				}
			}
		}else{
			// A non-primary manager is not queried for the replicator: it is reported under the
			// configured name with the literal status DONT CARE.
			servicesStatus.put(configProp.getProperty("dashboard.replicator.service.name"), "DONT CARE");
		}
		
		return servicesStatus;
	}
	
	/**
	 * 
	 * @param baseURL
	 * @return
	 * @throws RestClientException
	 */
	public ResponseEntity<Object> generateTechSupportLog(String baseURL)throws RestClientException{
		ResponseEntity<Object> responseEntity = null;
		// Posts the header entity to the caller's URL directly on the underlying RestTemplate
		// rather than through RestClient.exchange. A RestClientException propagates to the caller.
		responseEntity = restClient.getRestTemplate().postForEntity(baseURL, getHttpEntity(), Object.class);
		return responseEntity;
	}
	
	/**
	 * 
	 * @return
	 */
	public GlobalInfoDto getGlobalInfo() {
		GlobalInfoDto result = new GlobalInfoDto();
		// There is no exception handling here, so request failures reach the caller. The value
		// returned is whatever exchange gives back, which replaces the instance created above.
		result =  restClient.exchange(GLOBAL_INFO_URL, HttpMethod.GET, getHttpEntity(), GlobalInfoDto.class);
		return result;
	}
}
