/*
 * Days of the week, parsed from text by a case-insensitive match on the constant name; null or
 * unknown text throws InvalidArgumentException naming the SUNDAY - SATURDAY range.
 */
package com.vmware.vshield.vsm.telemetry.common;

import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

public enum DayOfWeek {
	SUNDAY,
	MONDAY,
	TUESDAY,
	WEDNESDAY,
	THURSDAY,
	FRIDAY,
	SATURDAY;

	public static DayOfWeek fromValue(String inputValue) {
		if (inputValue != null) {
			for (DayOfWeek type : DayOfWeek.values()) {
				if (type.toString().equalsIgnoreCase(inputValue)) {
					return type;
				}
			}
		}

		throw new InvalidArgumentException(inputValue, "DayOfWeek", SUNDAY + " - " + SATURDAY);
	}
}
