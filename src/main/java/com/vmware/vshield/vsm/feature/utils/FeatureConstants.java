/*
 * Defines a three-state status enum (ON, OFF, NA) and the string keys of three feature flags as
 * shared constants.
 */
package com.vmware.vshield.vsm.feature.utils;

public class FeatureConstants {

	public enum Status {
		ON, OFF, NA
	}
	
	public static final String MULTI_VC_DR_FEATURE_NAME = "feature.multivcdr.enabled";
	public static final String HIGH_CPU_REPORTING_TOOL_ENABLED = "feature.cpureporting.enabled";
	public static final String TRAVERSAL_SPEC_ENABLED = "feature.traversalspec.enabled";

	

}
