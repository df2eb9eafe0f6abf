/*
 * Gives each sub-interface type a lowercase string, which toString returns.
 */
package com.vmware.vshield.edge.enums;

public enum SubInterfaceType {
	VXLAN("vxlan"),
	VLAN("vlan"),
	NONE("none");

	private String value;

	private SubInterfaceType(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	/**
	 * Compares ignoring case, so "VXLAN" matches, and null returns false.
	 */
	public static boolean isVxlan(String value) {
		return VXLAN.toString().equalsIgnoreCase(value);
	}
}
