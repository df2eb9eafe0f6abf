/*
 * Report kinds with lowercase wire names. toString returns the wire name, and fromString maps a
 * name back ignoring case.
 */
package com.vmware.vshield.vsm.dashboard.dto;

public enum ReportType {

	AGGREGATE_COUNT("aggregate_count"), PER_NODE("per_node"), BASIC("basic"),GRID("grid");

	private String value;

	private ReportType(String s) {
		value = s;
	}

	public String toString() {
		return value.toString();
	}

	public static ReportType fromString(String value) {
		if (value != null) {
			for ( ReportType category : ReportType.values()) {
				if (value.equalsIgnoreCase(category.value)) {
					return category;
				}
			}
		}
		// Null input or an unmatched name gives null rather than an exception.
		return null;

	}
}
