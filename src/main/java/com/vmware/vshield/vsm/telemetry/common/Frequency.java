package com.vmware.vshield.vsm.telemetry.common;

import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

public enum Frequency {
	DAILY("daily"),
	WEEKLY("weekly"),
	MONTHLY("monthly");

	private final String value;

	private Frequency(String val) {
		value = val;
	}

	/**
	 * Returns the lowercase value ("daily", "weekly", "monthly"), which the scheduler compares.
	 */
	public String toString() {
		return value;
	}

	/**
	 * Case-insensitive, e.g. "Weekly"; null or any other word throws.
	 */
	public static Frequency fromValue(String inputValue) {
		if (inputValue != null) {
			for (Frequency type : Frequency.values()) {
				if (inputValue.equalsIgnoreCase(type.value)) {
					return type;
				}
			}
		}
		throw new InvalidArgumentException(inputValue, "Frequency", DAILY + ", " + WEEKLY + " or " + MONTHLY);
	}
}
