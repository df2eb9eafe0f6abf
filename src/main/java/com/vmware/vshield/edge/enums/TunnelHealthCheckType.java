package com.vmware.vshield.edge.enums;

/**
 * Tunnel health check types.
 */
public enum TunnelHealthCheckType {
	/**
	 * Only check type, so valueOf accepts only "PING".
	 */
	PING
}
