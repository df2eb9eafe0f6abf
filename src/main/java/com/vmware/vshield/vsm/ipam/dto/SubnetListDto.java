/*
 * Wraps a pool's subnets; IpAddressPoolDto holds one and the facade's getSubnets returns one.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@XStreamAlias("subnetList")
public class SubnetListDto implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as the shared immutable empty list, so getSubnets is never null before a setter call.
	 * Adding to that list throws UnsupportedOperationException.
	 */
	@XStreamImplicit
	private List<SubnetDto> subnets = Collections.emptyList();
	
	public List<SubnetDto> getSubnets() {
		return subnets;
	}
	public void setSubnets(List<SubnetDto> subnets) {
		this.subnets = subnets;
	}
}
