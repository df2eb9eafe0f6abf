package com.vmware.vshield.edge.enums;

/**
 * Only two states; no pending or failed state is modeled here.
 */
public enum ConfigState
{
	CONFIGURED,//indicates the feature is configured on NSX.
	NOT_CONFIGURED,//indicates the feature is currently not configured on NSX.
}
