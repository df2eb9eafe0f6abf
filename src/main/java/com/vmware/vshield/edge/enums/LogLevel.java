/*
 * Eight log levels, declared in order from EMERGENCY down to DEBUG.
 */
package com.vmware.vshield.edge.enums;

public enum LogLevel {
	EMERGENCY,
	ALERT,
	CRITICAL,
	ERROR,
	WARNING,
	NOTICE,
	INFO,
	DEBUG
}
