/*
 * Translation result for a virtual NIC, serialised by XStream as vnicnode, which adds a uuid, a
 * MAC address and a list of IP addresses to TranslatedEntityDto.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

@XStreamAlias("vnicnode")
public class VnicNodeDto extends TranslatedEntityDto {

	private static final long serialVersionUID = 1L;

	private String uuid;

	/**
	 * A list, so one vNIC can report several addresses. It is null until set, and the setter keeps
	 * the caller's list itself.
	 */
	private List<String> ipAddresses;

	private String macAddress;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public List<String> getIpAddresses() {
		return ipAddresses;
	}

	public void setIpAddresses(List<String> ipAddresses) {
		this.ipAddresses = ipAddresses;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
}
