package com.vmware.vshield.vsm.vdn.dto;

/**
 * Backings supported for VDN
 */
public enum NetworkType {
	/**
	 * Declaration order fixes ordinal() and compareTo; reordering constants changes both.
	 */
	VirtualWire,

	DistributedVirtualPortgroup,

	LegacyPortgroup
}
