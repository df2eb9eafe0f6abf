/*
 * Holds the shared module name constant for licensing.
 */
package com.vmware.vshield.vsm.license.utils;

public class LicenseConstants {
	
    public static final String LICENSE_UPDATE_MODULE_NAME = "Licensing";
}
