/*
 * Wraps a list of allocated addresses, as returned by the facade's per-pool and per-subnet listing
 * calls.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("allocatedIpAddresses")
public class AllocatedIpAddressesDto implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Implicit, so each entry is written as an allocatedIpAddress child directly under
	 * allocatedIpAddresses. The list is null until set.
	 */
	@XStreamImplicit
	private List<AllocatedIpAddressDto> allocatedIpAddresses;
	
	public List<AllocatedIpAddressDto> getAllocatedIpAddresses() {
		return allocatedIpAddresses;
	}
	
	public void setAllocatedIpAddresses(List<AllocatedIpAddressDto> allocatedIpAddresses) {
		this.allocatedIpAddresses = allocatedIpAddresses;
	}
}
