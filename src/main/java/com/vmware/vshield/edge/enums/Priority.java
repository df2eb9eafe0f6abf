/*
 * Two priority levels; HIGH is declared first, so its ordinal is 0.
 */
package com.vmware.vshield.edge.enums;

public enum Priority {
	HIGH,
	LOW
}
