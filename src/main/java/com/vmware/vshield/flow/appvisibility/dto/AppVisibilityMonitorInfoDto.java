/*
 * Adds a firewall-enabled flag to the inherited object description for a monitored application
 * visibility object.
 */
package com.vmware.vshield.flow.appvisibility.dto;

import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import java.io.Serializable;

/**
 * 
 *  AppVisibilityMonitorInfoDto
 * 
 *  A container object to encapsulate monitor details 
 *  for application visibility
 * 
 */
public class AppVisibilityMonitorInfoDto extends ObjectInfoDto implements
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so classes in this package can set it without the setter. It is false by
	 * default, and the no-argument constructor leaves it so.
	 */
	boolean isFirewallEnabled;

	public boolean getIsFirewallEnabled() {
		return this.isFirewallEnabled;
	}

	public void setIsFirewallEnabled(boolean isFirewallEnabled) {
		this.isFirewallEnabled = isFirewallEnabled;
	}

	public AppVisibilityMonitorInfoDto() {

	}

	public AppVisibilityMonitorInfoDto(String objectId, String objectName,
			String objectTypeName, Boolean isValid, Boolean isFirewallEnabled) {
		super(objectId, objectName, objectTypeName, isValid);
		// A null isFirewallEnabled throws NullPointerException on unboxing.
		this.isFirewallEnabled = isFirewallEnabled;
	}
}
