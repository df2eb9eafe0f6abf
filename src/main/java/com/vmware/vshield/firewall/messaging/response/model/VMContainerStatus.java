/*
 * Holds the response to a container request: a response id, a request status of the NetxMessage
 * protocol type, and a map from string keys to VnicStatus entries. It is a plain mutable holder
 * with no checks.
 */
package com.vmware.vshield.firewall.messaging.response.model;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.Map;

public class VMContainerStatus {

	private Long respId;
	private NetxMessage.ReqStatus reqStatus;
	/**
	 * Stored by reference through the setter, so the caller's later changes to the map show
	 * through.
	 */
	private Map<String, VnicStatus> vnicStatusMap;

	public Long getRespId() {
		return respId;
	}

	public void setRespId(Long respId) {
		this.respId = respId;
	}

	public NetxMessage.ReqStatus getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(NetxMessage.ReqStatus reqStatus) {
		this.reqStatus = reqStatus;
	}

	/**
	 * @return the vnicStatusMap
	 */
	public Map<String, VnicStatus> getVnicStatusMap() {
		return vnicStatusMap;
	}

	/**
	 * @param vnicContainerStatusMap
	 *            the vnicStatusMap to set
	 */
	public void setVnicStatusMap(Map<String, VnicStatus> vnicContainerStatusMap) {
		this.vnicStatusMap = vnicContainerStatusMap;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("VMContainerStatus [respId=");
		sb.append(this.respId);
		sb.append(", reqStatus=");
		sb.append(this.reqStatus.toString());
		sb.append(", vnicStatusMap=");
		sb.append(this.vnicStatusMap);
		sb.append("]");
		return sb.toString();
	}
}
