/*
 * Describes one application visibility session for XStream under the element name
 * applicationVisibility. It holds an id, name, description, status, flow counts, start and end
 * times, a rule count, a universal-recommendation flag and object type, plus nested container
 * counts and monitored objects. The seed and monitor lists are annotated as implicit, so XStream
 * writes each entry directly as a seed or monitor element with no wrapping collection element.
 * Only storage and printing happen here.
 */
package com.vmware.vshield.flow.appvisibility.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import java.io.Serializable;
import java.util.List;

/**
 * 
 *  AppVisibilitySessionInfoDto
 * 
 *  Container dto object for a flow session
 * 
 */
@XStreamAlias("applicationVisibility")
public class AppVisibilitySessionInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String name;

	private String description;

	/**
	 * Deprecated, yet still exposed through getSeed and setSeed and printed by toString.
	 */
	@Deprecated
	@XStreamImplicit(itemFieldName = "seed")
	private List<ObjectInfoDto> seed;

	/**
	 * The counts for the same session are nested here rather than copied in. The nested object
	 * carries its own sessionId, and nothing here keeps it equal to id.
	 */
	private AppVisibilitySessionContainerInfoDto containerInfo;

	private String status;

	private Long currentFlowCount;

	private Long userModifiedFlowCount;

	/**
	 * Times are Long and stay null until set. The code assigns no unit or ordering, so endTime is
	 * not checked against startTime.
	 */
	private Long startTime;

	private Long endTime;

	@XStreamImplicit(itemFieldName="monitor")
	private List<AppVisibilityMonitorInfoDto> monitor;

	/**
	 * Primitive, so totalRuleCount and isUniversalRecommendation read 0 and false until set, while
	 * the wrapper fields above read null.
	 */
	private int totalRuleCount;
	
	private boolean isUniversalRecommendation;
	
	private String recommendationObjType;
	
	public Long getId() {
		return id;
	}

	/**
	 * The parameter is named sessionId, but it sets the field id.
	 */
	public void setId(Long sessionId) {
		this.id = sessionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<ObjectInfoDto> getSeed() {
		return seed;
	}

	public void setSeed(List<ObjectInfoDto> seed) {
		this.seed = seed;
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getCurrentFlowCount() {
		return currentFlowCount;
	}

	public void setCurrentFlowCount(Long currentFlowCount) {
		this.currentFlowCount = currentFlowCount;
	}

	public Long getUserModifiedFlowCount() {
		return userModifiedFlowCount;
	}

	public void setUserModifiedFlowCount(Long userModifiedFlowCount) {
		this.userModifiedFlowCount = userModifiedFlowCount;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}
	
	public List<AppVisibilityMonitorInfoDto> getMonitor() {
		return monitor;
	}

	public void setMonitor(List<AppVisibilityMonitorInfoDto> monitor) {
		this.monitor = monitor;
	}

	public AppVisibilitySessionContainerInfoDto getContainerInfo() {
		return containerInfo;
	}

	public void setContainerInfo(AppVisibilitySessionContainerInfoDto containerInfo) {
		this.containerInfo = containerInfo;
	}

	public int getTotalRuleCount() {
		return totalRuleCount;
	}

	public void setTotalRuleCount(int totalRuleCount) {
		this.totalRuleCount = totalRuleCount;
	}
	
	/**
	 * Named with a get prefix rather than is, matching getIsSystemDefined and getIsFirewallEnabled
	 * in the other DTOs.
	 */
	public boolean getIsUniversalRecommendation() {
		return this.isUniversalRecommendation;
	}

	public void setIsUniversalRecommendation(boolean isUniversalRecommendation) {
		this.isUniversalRecommendation = isUniversalRecommendation;
	}
	
	public String getRecommendationObjType() {
		return this.recommendationObjType;
	}

	public void setRecommendationObjType(String recommendationObjType) {
		this.recommendationObjType = recommendationObjType;
	}
	
	/**
	 * Builds a one-line summary in which containerInfo and each monitor entry print through their
	 * own toString, so changing those classes changes this output.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AppVisibilitySessionInfoDto [id=");
		builder.append(id);
		builder.append(", name=");
		builder.append(name);
		builder.append(", description=");
		builder.append(description);
		builder.append(", seed=");
		builder.append(seed);
		builder.append(", containerInfo=");
		builder.append(containerInfo);
		builder.append(", status=");
		builder.append(status);
		builder.append(", currentFlowCount=");
		builder.append(currentFlowCount);
		builder.append(", userModifiedFlowCount=");
		builder.append(userModifiedFlowCount);
		builder.append(", startTime=");
		builder.append(startTime);
		builder.append(", endTime=");
		builder.append(endTime);
		builder.append(", monitor=");
		builder.append(monitor);
		builder.append(", totalRuleCount=");
		builder.append(totalRuleCount);
		builder.append(", isUniversalRecommendation=");
		builder.append(isUniversalRecommendation);
		builder.append(", recommendationObjType=");		
		builder.append(recommendationObjType);		
		builder.append("]");
		return builder.toString();
	}
}
