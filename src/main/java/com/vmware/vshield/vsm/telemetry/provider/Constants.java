package com.vmware.vshield.vsm.telemetry.provider;

/**
 * Constants used by Telemetry components
 */
public class Constants {

	// Touch file whose presence marks that UC was used for the upgrade
	public static final String UC_USED_TOUCH_FILE = "/home/lorsario/lorsario/sem/uc_used_for_upgrade";	
	
}
