/*
 * Describes one edge appliance inside EdgeHealthSummaryDto's edgeVmsHealthSummary list: its HA
 * index and states, management-plane connectivity, last heartbeat, config version and pre-rules
 * generation. XStream maps it to the element "vmHealthSummary". All members are plain accessors.
 */
package com.vmware.vshield.edge.query.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("vmHealthSummary")
public class EdgeVMHealthSummaryDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String id;
	private String name;
	/**
	 * A primitive int defaulting to 0, so an index that was never set looks the same as index 0.
	 */
	private int haIndex;
	private String haAdminState;
	private String haState;
	/**
	 * Starts as "Disabled", so an object built without calling the setter reports the flag off.
	 * The setter accepts any string, null included.
	 */
	private String forceStandbyFlag="Disabled";
	private String mpConnectivityStatus;
	/**
	 * Wrappers, so null means no heartbeat, version or generation number was recorded, distinct
	 * from 0.
	 */
	private Long lastHeartBeatTimeStamp;
	private Long vmConfigVersion;
	
	private Long preRulesGenerationNumber;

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

	public String getHaAdminState() {
		return haAdminState;
	}

	public void setHaAdminState(String haAdminState) {
		this.haAdminState = haAdminState;
	}

	public String getHaState() {
		return haState;
	}

	public void setHaState(String haState) {
		this.haState = haState;
	}

	public String getMpConnectivityStatus() {
		return mpConnectivityStatus;
	}

	public void setMpConnectivityStatus(String mpConnectivityStatus) {
		this.mpConnectivityStatus = mpConnectivityStatus;
	}

	public int getHaIndex() {
		return haIndex;
	}

	public void setHaIndex(int haIndex) {
		this.haIndex = haIndex;
	}

	public Long getLastHeartBeatTimeStamp() {
		return lastHeartBeatTimeStamp;
	}

	public void setLastHeartBeatTimeStamp(Long lastHeartBeatTimeStamp) {
		this.lastHeartBeatTimeStamp = lastHeartBeatTimeStamp;
	}

	public Long getVmConfigVersion() {
		return vmConfigVersion;
	}

	public void setVmConfigVersion(Long vmConfigVersion) {
		this.vmConfigVersion = vmConfigVersion;
	}
	
	public Long getPreRulesGenerationNumber() {
		return preRulesGenerationNumber;
	}

	public void setPreRulesGenerationNumber(Long preRulesGenerationNumber) {
		this.preRulesGenerationNumber = preRulesGenerationNumber;
	}

	public String getForceStandbyFlag() {
		return forceStandbyFlag;
	}

	public void setForceStandbyFlag(String forceStandbyFlag) {
		this.forceStandbyFlag = forceStandbyFlag;
	}
}
