/*
 * Carries four independent permission flags: install, uninstall, configuration and upgrade. Each
 * is a primitive boolean, so a new instance grants none of them until a setter is called. Unlike
 * most DTOs here, it carries no XStream annotation.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;

public class ConfigPermissionsDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private boolean installPermission;
	private boolean uninstallPermission;
	private boolean configurationPermission;
	private boolean upgradePermission;
	
	public boolean getInstallPermission() {
		return this.installPermission;
	}
	
	public void setInstallPermission(boolean installPermission) {
		this.installPermission = installPermission;
	}
	
	public boolean getUninstallPermission() {
		return this.uninstallPermission;
	}
	
	public void setUninstallPermission(boolean uninstallPermission) {
		this.uninstallPermission = uninstallPermission;
	}
	
	public boolean getConfigurationPermission() {
		return this.configurationPermission;
	}
	
	public void setConfigurationPermission(boolean configurationPermission) {
		this.configurationPermission = configurationPermission;
	}
	
	public boolean getUpgradePermission() {
		return this.upgradePermission;
	}
	
	public void setUpgradePermission(boolean upgradePermission) {
		this.upgradePermission = upgradePermission;
	}
}
