package com.vmware.vshield.vsm.spoofguard.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The IP addresses of one spoofguard set (approved, published or detected) of a vnic, in the
 * order they were added.
 */
public class IpAddressesDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@XStreamImplicit(itemFieldName = "ipAddress")
	private Set<String> ipAddresses = new LinkedHashSet<String>();

	public Set<String> getIpAddresses() {
		return ipAddresses;
	}

	public void setIpAddresses(Set<String> ipAddresses) {
		this.ipAddresses = ipAddresses;
	}

	public void addIpAddress(String ipAddress) {
		ipAddresses.add(ipAddress);
	}
}
