/*
 * Severity levels with lowercase text names, printed by toString and matched ignoring case by
 * fromString.
 */
package com.vmware.vshield.vsm.dashboard.dto;

public enum Severity {

	ERROR("error"), WARNING("warning"),INFO("info");

	private String value;

	private Severity(String s) {
		value = s;
	}

	public String toString() {
		return value.toString();
	}

	public static Severity fromString(String value) {
		if (value != null) {
			for ( Severity category : Severity.values()) {
				if (value.equalsIgnoreCase(category.value)) {
					return category;
				}
			}
		}
		// Null or unknown text yields null.
		return null;

	}
}
