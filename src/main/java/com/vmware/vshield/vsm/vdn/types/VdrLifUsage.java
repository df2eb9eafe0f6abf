package com.vmware.vshield.vsm.vdn.types;

/**
 * Indicates how a LIF is used
 *
 */
public enum VdrLifUsage {
	NONE,
	ROUTING,
	BRIDGING,
	BOTH;

	/**
	 * Only BOTH counts as shared; NONE is neither shared nor used by one LIF.
	 */
	public boolean isSharedNetwork() {
		return this.equals(BOTH);
	}

	public boolean isUsedByOneLif() {
		return (this.equals(ROUTING) || this.equals(BRIDGING));
	}
}
