/*
 * Request body, read from an ipAddressRequest element, that pairs an AllocationMode with an IP
 * address string.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ipAddressRequest")
public class IpAddressRequestDto implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; AllocationMode offers only ALLOCATE and RESERVE, so no other mode can be
	 * carried.
	 */
	private AllocationMode allocationMode;
	private String ipAddress;
	
	public AllocationMode getAllocationMode() {
		return allocationMode;
	}
	
	public void setAllocationMode(AllocationMode mode) {
		this.allocationMode = mode;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
}
