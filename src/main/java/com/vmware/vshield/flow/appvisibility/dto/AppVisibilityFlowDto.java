/*
 * Describes one observed flow in an application visibility session. It holds the reported source
 * and destination addresses, port, protocol and sub-protocol, the lists of objects analyzed for
 * source, destination and service, the object approved for each, and a direction, rule id, scope,
 * action and related flow ids. XStream names its XML element applicationVisibilityFlow through the
 * class annotation. App guids can be held in the deprecated single field or in a list, and
 * addReportedAppGuidToList is the only member that builds that list itself. Everything else is
 * plain storage with no checks.
 */
package com.vmware.vshield.flow.appvisibility.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *  AppVisibilityFlowDto
 * 
 *  Represents dto object for flows for application visibility
 * 
 */
@XStreamAlias("applicationVisibilityFlow")
public class AppVisibilityFlowDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long flowId;

	// Session reference id for this flow
	private Long sessionId;

	/**
	 * The reported address is kept as a raw string next to analyzedSourceList and approvedSource.
	 * Nothing here keeps the three consistent, so a change to one does not update the others.
	 */
	private String sourceReportedAddress;

	private List<ObjectInfoDto> analyzedSourceList;

	/**
	 * This field and approvedDestination have no access modifier, so other classes in this package
	 * can read and write them directly, bypassing the setters.
	 */
	ObjectInfoDto approvedSource;

	private String destinationReportedAddress;

	private List<ObjectInfoDto> analyzedDestinationList;

	ObjectInfoDto approvedDestination;

	private String direction;

	/**
	 * Integer, so a flow without a reported port keeps null rather than 0.
	 */
	private Integer reportedPort;

	private String reportedProtocol;

	private List<ObjectInfoDto> analyzedServiceList;

	private ObjectInfoDto approvedService;

	private Integer numberOfFlows;

	private Long ruleId;

	private String scope;

	/**
	 * Primitive boolean, so a new flow is not hidden until setHidden(true) is called. Unlike the
	 * filter's Boolean hidden, it can never be null.
	 */
	private boolean hidden;

	private String applicationContext;

	private List<Long> relatedFlowIds;

	private String reportedSubProtocol;

	/**
	 * Still read, written and printed despite the deprecation. It is separate from
	 * reportedAppGuidList, and setting one never changes the other.
	 */
	@Deprecated
	private String reportedAppGuid;

	/**
	 * Null until it is set or until the first addReportedAppGuidToList call creates it.
	 */
	private List<String> reportedAppGuidList;

	private String action;

	public Long getFlowId() {
		return flowId;
	}

	public void setFlowId(Long flowId) {
		this.flowId = flowId;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public String getSourceReportedAddress() {
		return sourceReportedAddress;
	}

	public void setSourceReportedAddress(String sourceReportedAddress) {
		this.sourceReportedAddress = sourceReportedAddress;
	}

	/**
	 * Returns the stored list itself, not a copy, as do the other list getters here.
	 */
	public List<ObjectInfoDto> getAnalyzedSourceList() {
		return analyzedSourceList;
	}

	public void setAnalyzedSourceList(List<ObjectInfoDto> analyzedSourceList) {
		this.analyzedSourceList = analyzedSourceList;
	}

	public ObjectInfoDto getApprovedSource() {
		return approvedSource;
	}

	public void setApprovedSource(ObjectInfoDto approvedSource) {
		this.approvedSource = approvedSource;
	}

	public String getDestinationReportedAddress() {
		return destinationReportedAddress;
	}

	public void setDestinationReportedAddress(
			String destinationReportedAddress) {
		this.destinationReportedAddress = destinationReportedAddress;
	}

	public List<ObjectInfoDto> getAnalyzedDestinationList() {
		return analyzedDestinationList;
	}

	public void setAnalyzedDestinationList(
			List<ObjectInfoDto> analyzedDestinationList) {
		this.analyzedDestinationList = analyzedDestinationList;
	}

	public ObjectInfoDto getApprovedDestination() {
		return approvedDestination;
	}

	public void setApprovedDestination(ObjectInfoDto approvedDestination) {
		this.approvedDestination = approvedDestination;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public Integer getReportedPort() {
		return reportedPort;
	}

	public void setReportedPort(Integer reportedPort) {
		this.reportedPort = reportedPort;
	}

	public String getReportedProtocol() {
		return reportedProtocol;
	}

	public void setReportedProtocol(String reportedProtocol) {
		this.reportedProtocol = reportedProtocol;
	}

	public List<ObjectInfoDto> getAnalyzedServiceList() {
		return analyzedServiceList;
	}

	public void setAnalyzedServiceList(List<ObjectInfoDto> analyzedServiceList) {
		this.analyzedServiceList = analyzedServiceList;
	}

	public ObjectInfoDto getApprovedService() {
		return approvedService;
	}

	public void setApprovedService(ObjectInfoDto approvedService) {
		this.approvedService = approvedService;
	}

	public Integer getNumberOfFlows() {
		return numberOfFlows;
	}

	public void setNumberOfFlows(Integer numberOfFlows) {
		this.numberOfFlows = numberOfFlows;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public String getApplicationContext() {
		return applicationContext;
	}

	public void setApplicationContext(String applicationContext) {
		this.applicationContext = applicationContext;
	}

	public List<Long> getRelatedFlowIds() {
		return relatedFlowIds;
	}

	public void setRelatedFlowIds(List<Long> relatedFlowIds) {
		this.relatedFlowIds = relatedFlowIds;
	}

	public String getReportedSubProtocol() {
		return reportedSubProtocol;
	}

	public void setReportedSubProtocol(String reportedSubProtocol) {
		this.reportedSubProtocol = reportedSubProtocol;
	}

	public String getReportedAppGuid() {
		return reportedAppGuid;
	}

	public void setReportedAppGuid(String reportedAppGuid) {
		this.reportedAppGuid = reportedAppGuid;
	}

	public List<String> getReportedAppGuidList() {
		return reportedAppGuidList;
	}

	public void setReportedAppGuidList(List<String> reportedAppGuidList) {
		this.reportedAppGuidList = reportedAppGuidList;
	}

	// Convenience method to add a reported app guid to the list
	public void addReportedAppGuidToList(String reportedAppGuid) {
		// Creates the list lazily so callers need not initialize it; for example, on a fresh flow,
		// calls with guids a and then b leave the two-element list [a, b]. Duplicates and null
		// guids are appended as given. A list installed by setReportedAppGuidList is appended to
		// in place, so whoever holds it sees the change. An unmodifiable list makes add throw
		// UnsupportedOperationException.
		if (this.reportedAppGuidList == null) {
			this.reportedAppGuidList = new ArrayList<String>();
		}
		this.reportedAppGuidList.add(reportedAppGuid);
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Prints every field in declaration order, including both app guid forms. Nested ObjectInfoDto
	 * values print through their own toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AppVisibilityFlowDto [flowId=");
		builder.append(flowId);
		builder.append(", sessionId=");
		builder.append(sessionId);
		builder.append(", sourceReportedAddress=");
		builder.append(sourceReportedAddress);
		builder.append(", analyzedSourceList=");
		builder.append(analyzedSourceList);
		builder.append(", approvedSource=");
		builder.append(approvedSource);
		builder.append(", destinationReportedAddress=");
		builder.append(destinationReportedAddress);
		builder.append(", analyzedDestinationList=");
		builder.append(analyzedDestinationList);
		builder.append(", approvedDestination=");
		builder.append(approvedDestination);
		builder.append(", direction=");
		builder.append(direction);
		builder.append(", reportedPort=");
		builder.append(reportedPort);
		builder.append(", reportedProtocol=");
		builder.append(reportedProtocol);
		builder.append(", analyzedServiceList=");
		builder.append(analyzedServiceList);
		builder.append(", approvedService=");
		builder.append(approvedService);
		builder.append(", numberOfFlows=");
		builder.append(numberOfFlows);
		builder.append(", ruleId=");
		builder.append(ruleId);
		builder.append(", scope=");
		builder.append(scope);
		builder.append(", hidden=");
		builder.append(hidden);
		builder.append(", applicationContext=");
		builder.append(applicationContext);
		builder.append(", relatedFlowIds=");
		builder.append(relatedFlowIds);
		builder.append(", reportedSubProtocol=");
		builder.append(reportedSubProtocol);
		builder.append(", reportedAppGuid=");
		builder.append(reportedAppGuid);
		builder.append(", reportedAppGuidList=");
		builder.append(reportedAppGuidList);
		builder.append(", action=");
		builder.append(action);
		builder.append("]");
		return builder.toString();
	}
}
