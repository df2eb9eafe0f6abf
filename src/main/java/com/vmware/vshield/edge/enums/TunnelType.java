package com.vmware.vshield.edge.enums;

/**
 * Represents interface type. Currently only Virtual Tunnel (VTI) and 
 * Generic Routing Encapsulation (GRE) interface types are supported.
 */
public enum TunnelType {

	/** 
	 * Generic Routing Encapsulation (GRE). 
	 */
	GRE,
	
	/**
	 * Virtual Tunnel interface.
	 */
	VTI;
}
