/*
 * Enumerates the two stateful container types, IP and MAC.
 */
package com.vmware.vshield.vsm.si.dto;

public enum StatefulContainerType {
	
	IP,
	
	MAC;
}
