/*
 * List wrapper returned by the UI facade's getIpPools calls.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("ipamAddressPools")
public class IpAddressPoolsUIDto implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Implicit, so each pool appears as an ipamAddressPool child directly under ipamAddressPools,
	 * with no extra list element. It stays null until set.
	 */
	@XStreamImplicit
	private List<IpAddressPoolUIDto> ipAddressPools; 
	
	public List<IpAddressPoolUIDto> getIpAddressPools() {
		return ipAddressPools;
	}

	public void setIpAddressPools(List<IpAddressPoolUIDto> ipAddressPools) {
		this.ipAddressPools = ipAddressPools;
	}
}
