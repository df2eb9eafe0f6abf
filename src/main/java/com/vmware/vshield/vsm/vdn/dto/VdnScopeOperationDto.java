/*
 * Lists scope operations, each tied to a lowercase text key that toString returns and parse reads
 * back.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("vdnScopeOperation")
public enum VdnScopeOperationDto {

	Expand("expand"),

	Shrink("shrink"),

	Merge("merge"),

	Repair("repair"),

	Replace("replace"),

	Unknown("unknown");

	private String value;

	VdnScopeOperationDto(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	/**
	 * Matches ignoring case and falls back to Unknown: "MERGE" gives Merge and "split" gives
	 * Unknown. value must be non-null.
	 */
	public static VdnScopeOperationDto parse(String value) {
		for (VdnScopeOperationDto x : values()) {
			if (value.equalsIgnoreCase(x.value)) {
				return x;
			}
		}
		return Unknown;
	}

	/**
	 * Joins every key in declaration order, giving "expand, shrink, merge, repair, replace,
	 * unknown"; the length check keeps a separator off the front.
	 */
	public static String getVdnScopeOperationValues() {

		StringBuilder sbuff = new StringBuilder();
		for (VdnScopeOperationDto val : VdnScopeOperationDto.values()) {
			if (0 != sbuff.length()) {
				sbuff.append(", ");
			}
			sbuff.append(val.value);
		}
		return sbuff.toString();

	}

}
