/*
 * Proxy enablement modes whose text form is a lowercase label, so toString gives "off", "manual"
 * or "auto" and fromValue accepts those labels in any case. Null or any other text throws
 * InvalidArgumentException listing the three labels.
 */
package com.vmware.vshield.vsm.telemetry.common;

import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

public enum EnabledType {
	OFF("off"),
	MANUAL("manual"),
	AUTO("auto");

	private final String value;

	private EnabledType(String val) {
		value = val;
	}

	public String toString() {
		return value;
	}

	public static EnabledType fromValue(String inputValue) {
		if (inputValue != null) {
			for (EnabledType type : EnabledType.values()) {
				if (inputValue.equalsIgnoreCase(type.value)) {
					return type;
				}
			}
		}

		throw new InvalidArgumentException(inputValue, "EnabledType", OFF + ", " + MANUAL + " or " + AUTO);
	}
}
