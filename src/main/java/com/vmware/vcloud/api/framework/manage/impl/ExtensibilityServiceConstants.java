/*
 * Holds two string names used as diagnostic keys for extensibility request timing and timeouts.
 */
package com.vmware.vcloud.api.framework.manage.impl;

public class ExtensibilityServiceConstants {

	// Diagnostic constants for extensibility.
	
    public static final String DIAG_REQ_TIME = "ProcessHttpRequest";
	public static final String DIAG_TIMEOUTS = "Timeouts";
	
}
