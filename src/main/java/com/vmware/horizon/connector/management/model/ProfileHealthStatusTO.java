/*
 * Carries the health result of one profile: its name and integration type, the last sync time and
 * status, a list of error message keys, a metadata flag and an overall allOk flag. The
 * createAndSet helpers build the nested parts from raw inputs and replace whatever was there
 * before. allOk is never derived from the other fields and must be set by the caller. When Jackson
 * writes this object it leaves out null fields, so parts never created do not appear, and when
 * reading it ignores unknown properties.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.horizon.connector.model.resourcesync.SyncStatus;
import com.vmware.horizon.connector.utils.Messages;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "Health status of a profile")
public class ProfileHealthStatusTO {

	private String profileName;

	private String integrationType;

	private LastSyncStatus lastSyncStatus;

	private ErrorDetails errors;

	private ConfigurationStatus configurationStatus;

	/**
	 * A primitive, so it is never null and is always written, as false until setAllOk is called.
	 */
	private boolean allOk;

	@JsonIgnore
	private Messages messages;

	public ProfileHealthStatusTO() {
	}

	public ProfileHealthStatusTO(String profileName, String integrationType) {
		this.integrationType = integrationType;
		this.profileName = profileName;
	}

	/**
	 * Starts the object with one timeout error already recorded, through
	 * createAndSetTimeOutErrorDetails.
	 */
	public ProfileHealthStatusTO(String profileName, String integrationType, boolean timeout) {
		this.integrationType = integrationType;
		this.profileName = profileName;
		createAndSetTimeOutErrorDetails();
	}

	public ConfigurationStatus getConfigurationStatus() {
		return configurationStatus;
	}

	public void setConfigurationStatus(ConfigurationStatus configurationStatus) {
		this.configurationStatus = configurationStatus;
	}

	@ApiModelProperty("Details to errors found in health check.")
	public ErrorDetails getErrors() {
		return errors;
	}

	public void setErrors(ErrorDetails errors) {
		this.errors = errors;
	}

	@ApiModelProperty(value = "Last sync status")
	public LastSyncStatus getLastSyncStatus() {
		return lastSyncStatus;
	}

	public void setLastSyncStatus(LastSyncStatus lastSyncStatus) {
		this.lastSyncStatus = lastSyncStatus;
	}

	/**
	 * A null syncStatus leaves any earlier lastSyncStatus in place. Otherwise LastSyncStatus
	 * formats the raw millisecond date into a string.
	 */
	public void createAndSetLastSyncStatus(SyncStatus syncStatus) {
		if (syncStatus != null) {
			this.lastSyncStatus = new LastSyncStatus(syncStatus.getLastSyncDate(), syncStatus.getLastSyncStatus());
		}
	}

	/**
	 * Replaces any previous ConfigurationStatus with a fresh one holding only the metadata flag.
	 */
	public void createAndSetConfigurationStatus(boolean metadataStatus) {
		this.configurationStatus = new ConfigurationStatus();
		this.configurationStatus.setMetaDataStatusAllOk(metadataStatus);
	}

	/**
	 * Replaces errors with a new list holding just this message key, so any errors added before
	 * are lost. The key is stored as is and is not turned into text here.
	 */
	public void createAndSetTimeOutErrorDetails() {
		this.errors = new ErrorDetails();
		this.errors.addToErrorDetails("resourcesync.profile.message.health.timeout");
	}

	@ApiModelProperty(value = "Integration type of the profile")
	public String getIntegrationType() {
		return integrationType;
	}

	public void setIntegrationType(String integrationType) {
		this.integrationType = integrationType;
	}

	@ApiModelProperty(value = "Name of the profile")
	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public boolean isAllOk() {
		return allOk;
	}

	public void setAllOk(boolean allOk) {
		this.allOk = allOk;
	}

	public class ConfigurationStatus {

		private boolean metaDataStatusAllOk;

		@ApiModelProperty(value = "Status of metadata associated with profile")
		public boolean isMetaDataStatusAllOk() {
			return metaDataStatusAllOk;
		}

		public void setMetaDataStatusAllOk(boolean metaDataStatusAllOk) {
			this.metaDataStatusAllOk = metaDataStatusAllOk;
		}
	}

	public class LastSyncStatus {

		private String syncDate;

		private String syncStatus;

		public LastSyncStatus() {
		}

		public LastSyncStatus(long syncTimeInMillis, String syncStatus) {
			// Formats in the JVM default time zone, and a new SimpleDateFormat is built for each
			// call, so no formatter instance is shared between threads. For example, 0 millis with
			// a UTC default zone gives 1970-01-01 00:00:00 UTC.
			this.syncDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z").format(new Date(syncTimeInMillis));
			this.syncStatus = syncStatus;
		}

		@ApiModelProperty(value = "Date for the last sync status")
		public String getSyncDate() {
			return this.syncDate;
		}

		@ApiModelProperty(value = "Status for the last sync status")
		public String getSyncStatus() {
			return this.syncStatus;
		}

		public void setSyncStatus(String syncStatus) {
			this.syncStatus = syncStatus;
		}

		public void setSyncDate(String syncDate) {
			this.syncDate = syncDate;
		}
	}

	public class ErrorDetails {

		private List<String> errorDetails;

		@ApiModelProperty(value = "List of errors in profile health")
		public List<String> getErrorDetails() {
			return errorDetails;
		}

		public void setErrorDetails(List<String> errorsDetails) {
			this.errorDetails = errorsDetails;
		}

		public void addToErrorDetails(String errorMsg) {
			// The list stays null until the first add or setErrorDetails and is created on demand
			// here. After setErrorDetails, adds go into the caller's own list.
			if (this.errorDetails == null) {
				this.errorDetails = new ArrayList<>();
			}
			this.errorDetails.add(errorMsg);
		}
	}
}
