/*
 * Maps lowercase text keys to resource kinds; toString returns the key and parse reads it back
 * ignoring case.
 */
package com.vmware.vshield.vsm.vdn.dto;

public enum ResourceTypeDto {

	MulticastAddress("multicastAddress"),

	SegmentId("segmentId"),

	Unknown("unknown");

	private String value;

	ResourceTypeDto(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	/**
	 * Input with no match gives Unknown: "SEGMENTID" gives SegmentId and "vlan" gives Unknown.
	 * value must be non-null.
	 */
	public static ResourceTypeDto parse(String value) {
		for (ResourceTypeDto x : values()) {
			if (value.equalsIgnoreCase(x.value)) {
				return x;
			}
		}
		return Unknown;
	}

}
