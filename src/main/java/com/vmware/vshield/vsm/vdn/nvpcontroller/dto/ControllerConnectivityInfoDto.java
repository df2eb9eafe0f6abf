/*
 * Describes one directed connectivity link from a source controller, given by id and IP, to a
 * destination controller IP. It also records whether that destination is active, the ping result
 * and two timestamps. All accessors read and write fields directly, and XStream writes it as
 * controllerPeerConnectivity.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

/**
 * controller connectivity info dto 
 * each instance of this dto is the connectivity info for a src controller to some dest controller.
 * 
 */

@XStreamAlias("controllerPeerConnectivity")
public class ControllerConnectivityInfoDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String			srcControllerId;
	private String			srcControllerIp;
	
	//ip of the controller this connectivity entry points to
	private String			destControllerIp;
	
	/**
	 * Primitive, so an entry whose destination state was never set reads as inactive (false). The
	 * accessors are named getIsDestActive and setIsDestActive.
	 */
	private boolean			isDestActive;
	
	@Pattern(regexp="PENDING|SUCCESS|FAILED|NOT_APPLICABLE|UNKNOWN")
	private String			pingStatus;
	
	/**
	 * disconnectAt and lastRefreshedAt are boxed Longs, so each stays null until set instead of
	 * defaulting to 0. This lets "no value recorded" be told apart from a real zero.
	 */
	private Long 	   		disconnectAt;
	
	private Long	   		lastRefreshedAt;

	public String getSrcControllerId() {
		return srcControllerId;
	}

	public void setSrcControllerId(String srcControllerId) {
		this.srcControllerId = srcControllerId;
	}

	public String getSrcControllerIp() {
		return srcControllerIp;
	}

	public void setSrcControllerIp(String srcControllerIp) {
		this.srcControllerIp = srcControllerIp;
	}

	public String getDestControllerIp() {
		return destControllerIp;
	}

	public void setDestControllerIp(String destControllerIp) {
		this.destControllerIp = destControllerIp;
	}

	public boolean getIsDestActive() {
		return isDestActive;
	}

	public void setIsDestActive(boolean isDestActive) {
		this.isDestActive = isDestActive;
	}

	public String getPingStatus() {
		return pingStatus;
	}

	public void setPingStatus(String pingStatus) {
		this.pingStatus = pingStatus;
	}

	public Long getDisconnectAt() {
		return disconnectAt;
	}

	public void setDisconnectAt(Long disconnectAt) {
		this.disconnectAt = disconnectAt;
	}

	public Long getLastRefreshedAt() {
		return lastRefreshedAt;
	}

	public void setLastRefreshedAt(Long lastRefreshedAt) {
		this.lastRefreshedAt = lastRefreshedAt;
	}
	
}
