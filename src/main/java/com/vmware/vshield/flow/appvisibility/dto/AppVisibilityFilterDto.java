/*
 * Holds optional criteria for selecting application visibility flows: object lists and raw IP
 * strings for source and destination, directions, services, a port with protocol and sub-protocol,
 * flow and rule id lists, actions, an app guid and three Boolean switches. Every field is a
 * nullable wrapper or list with no default, so null reads as a criterion that was never set, which
 * a plain boolean or int could not express. The class only stores and prints values and checks
 * none of them.
 */
package com.vmware.vshield.flow.appvisibility.dto;

import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import java.io.Serializable;
import java.util.List;

/**
 * 
 *  AppVisibilityFilterDto
 * 
 *  During App Visibility flow selection process,
 *  various filter attributes might need to be passed.
 *  This object encapsulates those values.
 * 
 */
public class AppVisibilityFilterDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Sources can be given both as resolved objects here and as raw address strings in
	 * sourceIpList. The two lists are kept separately, as are the destination pair, and nothing
	 * here merges or compares them.
	 */
	private List<ObjectInfoDto> sourceList;
	private List<String> sourceIpList;
	private List<ObjectInfoDto> destinationList; 
	private List<String> destinationIpList;
	private List<String> directionList; 
	private List<ObjectInfoDto> serviceList; 
	/**
	 * Integer, so an absent port stays null instead of reading as 0. No range check is applied, so
	 * a value outside 0 to 65535 is stored as given.
	 */
	private Integer port;
	private String protocol;
	private String subProtocol;
	private Boolean hidden;
	/**
	 * setAllUndefinedServices and setAllNonStandardPortFlows take parameters named for rollups,
	 * but each stores its value unchanged into its own field.
	 */
	private Boolean allUndefinedServices;
	private List<Long> flowIds;
	private String appGuid;
	private Boolean allNonStandardPortFlows;
	private List<Long> ruleIds;
	private List<String> actions;
	
	/**
	 * Getters and setters pass list references straight through. A list given to a setter is
	 * stored as is, and a caller that changes a list returned by a getter changes this filter too.
	 */
	public List<ObjectInfoDto> getSourceList() {
		return sourceList;
	}

	public void setSourceList(List<ObjectInfoDto> sourceList) {
		this.sourceList = sourceList;
	}
	
	public List<String> getSourceIpList() {
		return sourceIpList;
	}

	public void setSourceIpList(List<String> sourceIpList) {
		this.sourceIpList = sourceIpList;
	}

	public List<ObjectInfoDto> getDestinationList() {
		return destinationList;
	}

	public void setDestinationList(List<ObjectInfoDto> destinationList) {
		this.destinationList = destinationList;
	}
	
	public List<String> getDestinationIpList() {
		return destinationIpList;
	}

	public void setDestinationIpList(List<String> destinationIpList) {
		this.destinationIpList = destinationIpList;
	}

	public List<String> getDirectionList() {
		return directionList;
	}

	public void setDirectionList(List<String> directionList) {
		this.directionList = directionList;
	}

	public List<ObjectInfoDto> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<ObjectInfoDto> serviceList) {
		this.serviceList = serviceList;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getSubProtocol() {
		return subProtocol;
	}

	public void setSubProtocol(String subProtocol) {
		this.subProtocol = subProtocol;
	}

	public Boolean getHidden() {
		return hidden;
	}

	public void setHidden(Boolean hidden) {
		this.hidden = hidden;
	}

	public Boolean getAllUndefinedServices() {
		return allUndefinedServices;
	}

	public void setAllUndefinedServices(Boolean rollupUndefinedPorts) {
		this.allUndefinedServices = rollupUndefinedPorts;
	}

	public List<Long> getFlowIds() {
		return flowIds;
	}

	public void setFlowIds(List<Long> flowIds) {
		this.flowIds = flowIds;
	}

	public String getAppGuid() {
		return appGuid;
	}

	public void setAppGuid(String appGuid) {
		this.appGuid = appGuid;
	}

	public Boolean getAllNonStandardPortFlows() {
		return allNonStandardPortFlows;
	}

	public void setAllNonStandardPortFlows(Boolean rollupNonStandardPortFlows) {
		this.allNonStandardPortFlows = rollupNonStandardPortFlows;
	}

	public List<Long> getRuleIds() {
		return ruleIds;
	}

	public void setRuleIds(List<Long> ruleIds) {
		this.ruleIds = ruleIds;
	}

	public List<String> getActions() {
			return actions;
	}

	public void setActions(List<String> actions) {
			this.actions = actions;
	}	

	/**
	 * Builds a single-line bracketed summary by appending each field in declaration order. Null
	 * fields print as null, and lists use their own toString. The actions list appears under the
	 * label action=.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AppVisibilityFilterDto [sourceList=");
		builder.append(sourceList);
		builder.append(", sourceIpList=");
		builder.append(sourceIpList);
		builder.append(", destinationList=");
		builder.append(destinationList);
		builder.append(", destinationIpList=");
		builder.append(destinationIpList);
		builder.append(", directionList=");
		builder.append(directionList);
		builder.append(", serviceList=");
		builder.append(serviceList);
		builder.append(", port=");
		builder.append(port);
		builder.append(", protocol=");
		builder.append(protocol);
		builder.append(", subProtocol=");
		builder.append(subProtocol);
		builder.append(", hidden=");
		builder.append(hidden);
		builder.append(", allUndefinedServices=");
		builder.append(allUndefinedServices);
		builder.append(", flowIds=");
		builder.append(flowIds);
		builder.append(", appGuid=");
		builder.append(appGuid);
		builder.append(", allNonStandardPortFlows=");
		builder.append(allNonStandardPortFlows);
		builder.append(", ruleIds=");
		builder.append(ruleIds);
		builder.append(", action=");
		builder.append(actions);
		builder.append("]");
		return builder.toString();
	}
}
