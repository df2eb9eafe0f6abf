package com.vmware.vshield.vsm.nwfabric.model;

/**
 * {@link NetworkFabricOperations} enum defines different network fabric operation request to be processing.
 *         
 */
public enum NetworkFabricOperations {
	/**
	 * Passed to FeaturePlugin.validate to tell which request is being checked.
	 */
	ADD_FEATURE, MODIFY_FEATURE, REMOVE_FEATURE, SYNC_FEATURE, GET_STATUS, RESOLVE_ISSUES, GET_ALARM_INFO, GET_STATUS_WITHOUT_ALARMS,GET_FEATURES,GET_CHILD_RESOURCE_STATUS,GET_ELLIGIBLE_RESOURCE_STATUS;
}
