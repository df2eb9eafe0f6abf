/*
 * Names the two LIF backing kinds, each carrying a lowercase text value that toString returns.
 */
package com.vmware.vshield.vsm.vdn.types;

public enum LifType {
	VXLAN ("vxlan"),
	VLAN ("vlan");

	private String value;

	private LifType(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	public static boolean isVxlan(String lifType) {
		return VXLAN.toString().equalsIgnoreCase(lifType);
	}
	
    /**
     * Matches on the constant name rather than the lowercase value, ignoring case; unknown or null
     * input throws IllegalArgumentException.
     */
    public static LifType from(String lifType) {
        for (LifType e : LifType.values()) {
            if (e.name().equalsIgnoreCase(lifType)) {
                return e;
            }
        }
        throw new IllegalArgumentException(lifType);
    }

}
