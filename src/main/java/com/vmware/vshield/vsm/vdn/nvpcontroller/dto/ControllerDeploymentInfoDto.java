/*
 * Records the state of one controller deployment: the spec it came from, a numeric deploy id, the
 * resulting VM id, progress, a status string, and a failure reason and description when it failed.
 * All accessors read and write fields directly, and XStream writes it as controllerDeployInfo.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Controller deployment info dto
 * 
 *
 */

@XStreamAlias(value = "controllerDeployInfo")
public class ControllerDeploymentInfoDto implements Serializable{
	private static final long	serialVersionUID	= 1L;

	private ControllerSpecDto controllerSpecDto;
	/**
	 * Primitive int, so an unset id reads 0 and cannot be told apart from a real id of 0.
	 */
	private int deployId;
	
	private String vmId;
	
	/**
	 * Boxed Integer, so progress can be absent (null) rather than reported as 0. Its range is not
	 * checked here.
	 */
	private Integer progress;
	
	private String deployStatus;
	/**
	 * The reason of a failed deployment.
	 */
	private String failureReason;
	/**
	 * What caused the deployment failure if any.
	 */
	private String failureDescription;


	public ControllerSpecDto getControllerSpecDto() {
		return controllerSpecDto;
	}
	public void setControllerSpecDto(ControllerSpecDto controllerSpecDto) {
		this.controllerSpecDto = controllerSpecDto;
	}
	public int getDeployId() {
		return deployId;
	}
	public void setDeployId(int deployId) {
		this.deployId = deployId;
	}
	public String getVmId() {
		return vmId;
	}
	public void setVmId(String vmId) {
		this.vmId = vmId;
	}
	public Integer getProgress() {
		return progress;
	}
	public void setProgress(Integer progress) {
		this.progress = progress;
	}
	public String getDeployStatus() {
		return deployStatus;
	}
	public void setDeployStatus(String deployStatus) {
		this.deployStatus = deployStatus;
	}
	public String getFailureReason() {
		return failureReason;
	}
	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}
	public String getFailureDescription() {
		return failureDescription;
	}
	public void setFailureDescription(String failureDescription) {
		this.failureDescription = failureDescription;
	}
}
