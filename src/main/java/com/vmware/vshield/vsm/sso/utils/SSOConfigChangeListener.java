package com.vmware.vshield.vsm.sso.utils;

public interface SSOConfigChangeListener {
	/*
	 * Fire event on SSO configuration change
	 */
	void handleChange();
}
