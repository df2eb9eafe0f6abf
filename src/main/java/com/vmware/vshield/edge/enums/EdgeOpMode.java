/*
 * Four operating modes as plain constants, with no string forms or lookup.
 */
package com.vmware.vshield.edge.enums;

public enum EdgeOpMode {
	 SINGLEARM,
	 BRIDGED,
	 ROUTED, 
	 MULTI
}
