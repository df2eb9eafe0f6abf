/*
 * Operations that can be applied to VDR entries; each printed value equals its constant name.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public enum VdrOperation {
	
	add("add"),
	delete("delete"),
	set("set"),
	set_vxlan("set_vxlan");
	
	private String val;
	
	VdrOperation(String val) {
		this.val = val;
	}
	
	@Override
	public String toString() {
		return this.val;
	}
	
	/**
	 * Matches names ignoring case, e.g. "SET_VXLAN" gives set_vxlan. Unknown or null input throws
	 * RuntimeException.
	 */
	public static VdrOperation from(String value) {
		for(VdrOperation val : VdrOperation.values()) {
			if(val.name().equalsIgnoreCase(value)) {
				return val;
			}
		}
		
		throw new RuntimeException(
				String.format("Invalid VdrOperation enum value: %s", value));
	}
}
