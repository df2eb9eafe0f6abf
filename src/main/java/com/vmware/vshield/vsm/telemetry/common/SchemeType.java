/*
 * A single URL scheme for the proxy, printed as "http". fromValue returns null for null or empty
 * text, so a scheme may be left out, while any text other than "http" (in any case) throws
 * InvalidArgumentException.
 */
package com.vmware.vshield.vsm.telemetry.common;

import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.utils.Utils;

public enum SchemeType {
	HTTP("http");

	private final String value;

	private SchemeType(String val) {
		value = val;
	}

	public String toString() {
		return value;
	}

	public static SchemeType fromValue(String inputValue) {
		if (Utils.isNullOrEmpty(inputValue)) {
			return null;
		}

		for (SchemeType type : SchemeType.values()) {
			if (inputValue.equalsIgnoreCase(type.value)) {
				return type;
			}
		}

		throw new InvalidArgumentException(inputValue, "SchemeType", HTTP);
	}
}
