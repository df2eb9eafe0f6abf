/*
 * Holds a health summary for one edge as a plain bean: its identity, build, configuration version,
 * publish status and flags, plus four lists of nested entries. The lists hold enabled features,
 * per-appliance health, pending jobs and active alarms. When XStream processes its annotations,
 * the class maps to the XML element "edgeHealthSummary". Nothing is computed or checked here:
 * every setter stores what it is given, and every getter returns the stored value or reference.
 * Callers fill the fields and hand the object to a serializer.
 */
package com.vmware.vshield.edge.query.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.EdgeJobStatusDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("edgeHealthSummary")
public class EdgeHealthSummaryDto implements Serializable  {

	/**
	 * A fixed serialization id means Java serialization accepts streams written before fields were
	 * added or removed, as long as the id is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String edgeType;
	private String buildNumber;
	private Long configVersion;
	private String publishStatus;
	/**
	 * Boolean wrappers, not primitives, so null (never set) stays distinct from false.
	 */
	private Boolean isUpgradeAvailable;
	private Boolean preRulesExists;
	/**
	 * A wrapper like configVersion, so null means no generation number was recorded rather than
	 * zero.
	 */
	private Long lastPublishedPreRulesGenerationNumber;
	private Boolean isUniversal;
	/**
	 * Held as a String, while EdgeStatusDto keeps a field of the same name as an Integer, so
	 * copying between the two needs a conversion.
	 */
	private String haVnicInUse;
	
	/**
	 * Each list starts empty, so a new summary serializes with empty collections instead of null,
	 * and callers can add to it without creating one first.
	 */
	private List<FeatureSummaryDto>  enabledFeatures = new ArrayList<FeatureSummaryDto>();
	private List<EdgeVMHealthSummaryDto> edgeVmsHealthSummary = new ArrayList<EdgeVMHealthSummaryDto>();
	private List<EdgeJobStatusDto> pendingJobs = new ArrayList<EdgeJobStatusDto>();
	private List<EdgeAlarmDto> activeAlarms = new ArrayList<EdgeAlarmDto>();
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getEdgeType() {
		return edgeType;
	}
	public void setEdgeType(String edgeType) {
		this.edgeType = edgeType;
	}
	public String getBuildNumber() {
		return buildNumber;
	}
	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}
	public Long getConfigVersion() {
		return configVersion;
	}
	public void setConfigVersion(Long configVersion) {
		this.configVersion = configVersion;
	}
	public String getPublishStatus() {
		return publishStatus;
	}
	public void setPublishStatus(String publishStatus) {
		this.publishStatus = publishStatus;
	}
	public Boolean getIsUpgradeAvailable() {
		return isUpgradeAvailable;
	}
	public void setIsUpgradeAvailable(Boolean isUpgradeAvailable) {
		this.isUpgradeAvailable = isUpgradeAvailable;
	}
	/**
	 * Returns the live list, not a copy, so adding to the result changes this summary.
	 */
	public List<FeatureSummaryDto> getEnabledFeatures() {
		return enabledFeatures;
	}
	/**
	 * Stores the given reference as is, with no copy or null check, so a null argument replaces
	 * the empty default.
	 */
	public void setEnabledFeatures(List<FeatureSummaryDto> enabledFeatures) {
		this.enabledFeatures = enabledFeatures;
	}
	public List<EdgeVMHealthSummaryDto> getEdgeVmsHealthSummary() {
		return edgeVmsHealthSummary;
	}
	public void setEdgeVmsHealthSummary(
			List<EdgeVMHealthSummaryDto> edgeVmsHealthSummary) {
		this.edgeVmsHealthSummary = edgeVmsHealthSummary;
	}
	
	public List<EdgeAlarmDto> getActiveAlarms() {
		return activeAlarms;
	}
	public void setActiveAlarms(List<EdgeAlarmDto> activeAlarms) {
		this.activeAlarms = activeAlarms;
	}
	public List<EdgeJobStatusDto> getPendingJobs() {
		return pendingJobs;
	}
	public void setPendingJobs(List<EdgeJobStatusDto> pendingJobs) {
		this.pendingJobs = pendingJobs;
	}
	public Boolean getPreRulesExists() {
		return preRulesExists;
	}
	public void setPreRulesExists(Boolean preRulesExists) {
		this.preRulesExists = preRulesExists;
	}
	public Long getLastPublishedPreRulesGenerationNumber() {
		return lastPublishedPreRulesGenerationNumber;
	}
	public void setLastPublishedPreRulesGenerationNumber(
			Long lastPublishedPreRulesGenerationNumber) {
		this.lastPublishedPreRulesGenerationNumber = lastPublishedPreRulesGenerationNumber;
	}
	public Boolean getIsUniversal() {
		return isUniversal;
	}
	public void setIsUniversal(Boolean isUniversal) {
		this.isUniversal = isUniversal;
	}
	public String getHaVnicInUse() {
		return haVnicInUse;
	}
	public void setHaVnicInUse(String haVnicInUse) {
		this.haVnicInUse = haVnicInUse;
	}

}
