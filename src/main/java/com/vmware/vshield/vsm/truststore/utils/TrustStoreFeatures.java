package com.vmware.vshield.vsm.truststore.utils;

/**
 * Defines all the constants for Truststore feature controllers and services and ui.
 */
public class TrustStoreFeatures {
	
	/**
	 * The string value is the feature key; changing it changes the key everywhere.
	 */
	public static final String TRUSTENTITY_MANAGEMENT = "truststore.trustentity_management";	
}
