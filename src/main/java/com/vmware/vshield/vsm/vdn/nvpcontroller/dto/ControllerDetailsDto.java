/*
 * Combines a list of controllers with the deployments that failed, plus cluster-level upgrade
 * data: whether an upgrade is available, a cluster upgrade status string and a flag named
 * osChangeUpgrade. Neither list has an initializer, so each getter returns null until set.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * This DTO contains both list of succesfully deployed controllers and the list controllers FAILED to deploy.
 * 
 * 
 */

@XStreamAlias(value = "ControllerDetails")
public class ControllerDetailsDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds ControllerInfoDto entries, while the failed list below holds
	 * ControllerDeploymentInfoDto entries. Failed deployments therefore carry a deploy status and
	 * failure text instead of controller status fields.
	 */
	private List<ControllerInfoDto> controllersList;
	
	private List<ControllerDeploymentInfoDto> failedControllersList;
	
	/**
	 * Boxed Booleans here allow a third, unset state (null). This differs from the primitive
	 * upgradeAvailable in ControllerInfoDto, which reads false when unset.
	 */
	private Boolean upgradeAvailable;
	
	private String controllerClusterUpgradeStatus;
	
	private Boolean osChangeUpgrade;

	public List<ControllerInfoDto> getControllersList() {
		return controllersList;
	}

	public void setControllersList(List<ControllerInfoDto> controllersList) {
		this.controllersList = controllersList;
	}
	public List<ControllerDeploymentInfoDto> getFailedControllersList() {
		return failedControllersList;
	}
	
	public void setFailedControllersList(List<ControllerDeploymentInfoDto> failedControllersList) {
		this.failedControllersList = failedControllersList;
	}
	public Boolean getUpgradeAvailable() {
		return upgradeAvailable;
	}

	public void setUpgradeAvailable(Boolean upgradeAvailable) {
		this.upgradeAvailable = upgradeAvailable;
	}

	public String getControllerClusterUpgradeStatus() {
		return controllerClusterUpgradeStatus;
	}

	public void setControllerClusterUpgradeStatus(
			String controllerClusterUpgradeStatus) {
		this.controllerClusterUpgradeStatus = controllerClusterUpgradeStatus;
	}

	public Boolean getOsChangeUpgrade() {
		return osChangeUpgrade;
	}

	public void setOsChangeUpgrade(Boolean osChangeUpgrade) {
		this.osChangeUpgrade = osChangeUpgrade;
	}
	
}
