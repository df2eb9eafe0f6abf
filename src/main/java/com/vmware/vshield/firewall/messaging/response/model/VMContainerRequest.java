/*
 * Carries a request about one VM's containers: VM, host and client ids, a request id, a map from
 * each Vnic to a set of strings, and several lists and maps of container and applied-to ids. Every
 * field is a plain mutable reference with no validation, and each getter returns the stored object
 * itself. The three add methods build their lists incrementally, creating each list on first use.
 * The maps and the modified applied-to list can only be replaced whole through setters.
 */
package com.vmware.vshield.firewall.messaging.response.model;

import com.vmware.vshield.firewall.model.ObjectInfo;
import com.vmware.vshield.vsm.inventory.model.Vnic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VMContainerRequest {

	String vmMoid;
	String hostId;
	String hostName;
	String clientId;
	Long requestId;
	/**
	 * Keyed by Vnic, so lookups depend on Vnic's equals and hashCode.
	 */
	Map<Vnic, Set<String>> vnicsMap;
	List<String> containerIds;
	List<String> appliedToList;
	List<String> modifiedAppliedToList;
	Map<String, String> containerIdsMap;
	Map<String, String> appliedToIdsMap;
	List<ObjectInfo> appliedToObjectInfo;

	/**
	 * Leaves every field null. Collections appear only through setters or the add methods.
	 */
	public VMContainerRequest() {
	}

	/**
	 * @return the vmMoid
	 */
	public String getvmMoid() {
		return vmMoid;
	}

	/**
	 * @param vmMoid
	 *            the vmMoid to set
	 */
	public void setvmMoid(String vmMoid) {
		this.vmMoid = vmMoid;
	}

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * @return the clientId
	 */
	public String getClientId() {
		return clientId;
	}

	/**
	 * @param clientId
	 *            the clientId to set
	 */
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * @return the requestId
	 */
	public Long getRequestId() {
		return requestId;
	}

	/**
	 * @param requestId
	 *            the requestId to set
	 */
	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}

	/**
	 * @return the vnics
	 */
	public Map<Vnic, Set<String>> getVnicsMap() {
		return vnicsMap;
	}

	/**
	 * @param vnics
	 *            the vnics to set
	 */
	public void setVnicsMap(Map<Vnic, Set<String>> vnics) {
		// Keeps the given map itself, so later changes made through the caller's reference show
		// through here.
		this.vnicsMap = vnics;
	}

	/**
	 * @return the containerIds
	 */
	public List<String> getContainerIds() {
		return containerIds;
	}

	/**
	 * @param containerIds
	 *            the containerIds to set
	 */
	public void setContainerIds(List<String> containerIds) {
		// Replaces any list built by addContainerId. Passing null makes the next addContainerId
		// start a fresh list.
		this.containerIds = containerIds;
	}

	/**
	 * @return the appliedToList
	 */
	public List<String> getAppliedToList() {
		return appliedToList;
	}

	/**
	 * @param appliedtoList
	 *            the appliedToList to set
	 */
	public void setAppliedToList(List<String> appliedtoList) {
		this.appliedToList = appliedtoList;
	}

	public List<String> getModifiedAppliedToList() {
		return modifiedAppliedToList;
	}

	public void setModifiedAppliedToList(List<String> modifiedAppliedToList) {
		this.modifiedAppliedToList = modifiedAppliedToList;
	}

	public Map<String, String> getContainerIdsMap() {
		return containerIdsMap;
	}

	public void setContainerIdsMap(Map<String, String> containerIdsMap) {
		this.containerIdsMap = containerIdsMap;
	}

	/**
	 * @return the appliedToIdsMap
	 */
	public Map<String, String> getAppliedToIdsMap() {
		return appliedToIdsMap;
	}

	/**
	 * @param appliedToIdsMap
	 *            the appliedToIdsMap to set
	 */
	public void setAppliedToIdsMap(Map<String, String> appliedToIdsMap) {
		this.appliedToIdsMap = appliedToIdsMap;
	}

	/**
	 * @return the appliedToObjectInfo
	 */
	public List<ObjectInfo> getAppliedToObjectInfo() {
		return appliedToObjectInfo;
	}

	/**
	 * @param appliedToObjectInfo
	 *            the appliedToObjectInfo to set
	 */
	public void setAppliedToObjectInfo(List<ObjectInfo> appliedToObjectInfo) {
		this.appliedToObjectInfo = appliedToObjectInfo;
	}

	/**
	 * Creates the list on the first call, then appends in insertion order. Duplicates and null ids
	 * are kept.
	 */
	public void addContainerId(String containerId) {
		if (containerIds == null) {
			containerIds = new ArrayList<String>();
		}
		containerIds.add(containerId);
	}

	/**
	 * Uses the same lazy creation as addContainerId. If setAppliedToList supplied a list, entries
	 * are appended to that caller-owned list, which must then support add.
	 */
	public void addAppliedTo(String appliedTo) {
		if (appliedToList == null) {
			appliedToList = new ArrayList<String>();
		}
		appliedToList.add(appliedTo);
	}

	/**
	 * Creates the ObjectInfo list lazily in the same way. A list passed to setAppliedToObjectInfo
	 * is appended to in place.
	 */
	public void addAppliedToObjectInfo(ObjectInfo info) {
		if (appliedToObjectInfo == null) {
			appliedToObjectInfo = new ArrayList<ObjectInfo>();
		}
		appliedToObjectInfo.add(info);
	}
        
    @Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("VMContainerRequest [vmMoid=");
		sb.append(this.vmMoid);
		sb.append(", hostId=");
		sb.append(this.hostId);
		sb.append(", clientId=");
		sb.append(this.clientId);
		sb.append(", clientId=");
		sb.append(this.clientId);
		sb.append(", requestId=");
		sb.append(this.requestId);
		sb.append(", vnics=");
		sb.append(this.vnicsMap);
		sb.append(", containerIds=");
		sb.append(this.containerIds);
		sb.append(", appliedToList=");
		sb.append(this.appliedToList);
		sb.append(", modifiedAppliedToList=");
		sb.append(this.modifiedAppliedToList);
		sb.append(", containerIdsMap=");
		sb.append(this.containerIdsMap);
		sb.append("]");
		return sb.toString();
	}


}
