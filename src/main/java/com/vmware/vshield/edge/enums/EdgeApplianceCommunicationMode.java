package com.vmware.vshield.edge.enums;

/**
 * The communication mode between the VSE VM and its host manager.
 */
public enum EdgeApplianceCommunicationMode {
	/**
	 * Only these two modes exist, and no string mapping is defined.
	 */
	VIX,
	MSGBUS
}
