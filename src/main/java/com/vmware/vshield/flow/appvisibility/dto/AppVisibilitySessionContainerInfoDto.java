/*
 * Holds per-session counts of IP sets, security groups, services and service groups, split into
 * system-recommended and user-created, keyed by a session id. The eight counts are independent
 * ints with no total field and no checks. The class only carries numbers a caller sets and prints
 * them.
 */
package com.vmware.vshield.flow.appvisibility.dto;

import java.io.Serializable;

/**
 * 
 *  AppVisibilitySessionContainerInfoDto
 * 
 *  A container object to encapsulate all group membership
 *  details for application visibility
 * 
 */
public class AppVisibilitySessionContainerInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	// Relationship counts for a session

	private Long sessionId;
	/**
	 * Counts are primitive ints that start at 0, so an unset count reads the same as a real zero,
	 * while sessionId stays null until set.
	 */
	private int systemRecommendedIpSetCount;
	private int systemRecommendedSecurityGroupCount;
	private int systemRecommendedServiceCount;
	private int systemRecommendedServiceGroupCount;
	/**
	 * The four user-created counts mirror the four system-recommended ones kind for kind: IP set,
	 * security group, service and service group.
	 */
	private int userCreatedIpSetCount;
	private int userCreatedSecurityGroupCount;
	private int userCreatedServiceCount;
	private int userCreatedServiceGroupCount;

	/**
	 * Long rather than long, so a missing session id is null.
	 */
	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public int getSystemRecommendedIpSetCount() {
		return systemRecommendedIpSetCount;
	}

	/**
	 * This and the other count setters accept any int, including negative values, and store it
	 * unchanged.
	 */
	public void setSystemRecommendedIpSetCount(int systemRecommendedIpSetCount) {
		this.systemRecommendedIpSetCount = systemRecommendedIpSetCount;
	}

	public int getSystemRecommendedSecurityGroupCount() {
		return systemRecommendedSecurityGroupCount;
	}

	public void setSystemRecommendedSecurityGroupCount(
			int systemRecommendedSecurityGroupCount) {
		this.systemRecommendedSecurityGroupCount = systemRecommendedSecurityGroupCount;
	}

	public int getSystemRecommendedServiceCount() {
		return systemRecommendedServiceCount;
	}

	public void setSystemRecommendedServiceCount(
			int systemRecommendedServiceCount) {
		this.systemRecommendedServiceCount = systemRecommendedServiceCount;
	}

	public int getSystemRecommendedServiceGroupCount() {
		return systemRecommendedServiceGroupCount;
	}

	public void setSystemRecommendedServiceGroupCount(
			int systemRecommendedServiceGroupCount) {
		this.systemRecommendedServiceGroupCount = systemRecommendedServiceGroupCount;
	}

	public int getUserCreatedIpSetCount() {
		return userCreatedIpSetCount;
	}

	/**
	 * The parameter names of this setter and the next two differ from the fields they set. Each
	 * value goes unchanged into the matching Count field.
	 */
	public void setUserCreatedIpSetCount(int userCreatedIpSetContainers) {
		this.userCreatedIpSetCount = userCreatedIpSetContainers;
	}

	public int getUserCreatedSecurityGroupCount() {
		return userCreatedSecurityGroupCount;
	}

	public void setUserCreatedSecurityGroupCount(int userCreatedSecurityGroups) {
		this.userCreatedSecurityGroupCount = userCreatedSecurityGroups;
	}

	public int getUserCreatedServiceCount() {
		return userCreatedServiceCount;
	}

	public void setUserCreatedServiceCount(int userCreatedServices) {
		this.userCreatedServiceCount = userCreatedServices;
	}

	public int getUserCreatedServiceGroupCount() {
		return userCreatedServiceGroupCount;
	}

	public void setUserCreatedServiceGroupCount(
			int userCreatedServiceGroupCount) {
		this.userCreatedServiceGroupCount = userCreatedServiceGroupCount;
	}

	/**
	 * Lists sessionId and all eight counts in declaration order inside brackets.
	 * AppVisibilitySessionInfoDto.toString embeds this output through its containerInfo field.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AppVisibilitySessionContainerInfoDto [sessionId=");
		builder.append(sessionId);
		builder.append(", systemRecommendedIpSetCount=");
		builder.append(systemRecommendedIpSetCount);
		builder.append(", systemRecommendedSecurityGroupCount=");
		builder.append(systemRecommendedSecurityGroupCount);
		builder.append(", systemRecommendedServiceCount=");
		builder.append(systemRecommendedServiceCount);
		builder.append(", systemRecommendedServiceGroupCount=");
		builder.append(systemRecommendedServiceGroupCount);
		builder.append(", userCreatedIpSetCount=");
		builder.append(userCreatedIpSetCount);
		builder.append(", userCreatedSecurityGroupCount=");
		builder.append(userCreatedSecurityGroupCount);
		builder.append(", userCreatedServiceCount=");
		builder.append(userCreatedServiceCount);
		builder.append(", userCreatedServiceGroupCount=");
		builder.append(userCreatedServiceGroupCount);
		builder.append("]");
		return builder.toString();
	}
}
