/*
 * Holds fixed values shared by the capacity dashboard code: a context name, a global threshold key
 * with its starting value, the reporter and event-source names and types, and the module and
 * parameter names used for scale settings.
 */
package com.vmware.vshield.vsm.scale.utils;

public class ScaleDashboardConstants {
	
	public static final String CONTEXT_ID = "Capacity Dashboard";

	public static final String THRESHOLD_KEY = "GlobalThreshold";
	
	public static final String NAME_NSX_MANAGER_UUID = "NSX Manager UUID";

	public static final String REPORTER_NAME = "vShield Manager";

	/**
	 * REPORTER_TYPE and EVENT_SRC_TYPE are separate constants that share the value 1, so changing
	 * one leaves the other as it is.
	 */
	public static final int REPORTER_TYPE = 1;

	public static final String EVENT_SRC = "NSX Manager";

	public static final int EVENT_SRC_TYPE = 1;
	
	public static final String SCALEPARAMETER_MODULE_NAME = "ScaleDashboard";
	
	public static final String CONTROLLER_PARAM_NAME = "Controllers";
	
	public static final String EDGE_MODULE_NAME = "Edge";
	
	public static final String DISTRIBUTED_ROUTERS = "Distributed_Routers";

	public static final int INITIAL_THRESHOLD = 80;
	
	public static final String ALL_CONFIG = "All_Config";
}
