/*
 * Plain bean holding an IP node's raw addresses, addresses and IP type, which XStream maps under
 * the "ipnode" alias.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Collections;
import java.util.List;

@XStreamAlias("ipnode")
public class IpNodeDto extends TranslatedEntityDto {
	
	/**
	 * Both lists default to the immutable Collections.emptyList(), so getters return an empty list
	 * rather than null until set, but callers must replace the default through a setter rather
	 * than add to it.
	 */
	private List<String> rawIpAddresses = Collections.emptyList();
	private List<String> ipAddresses = Collections.emptyList();
	private String ipType;
	
	public List<String> getRawIpAddresses() {
		return rawIpAddresses;
	}
	public void setRawIpAddresses(List<String> rawIpAddresses) {
		this.rawIpAddresses = rawIpAddresses;
	}
	public List<String> getIpAddresses() {
		return ipAddresses;
	}
	public void setIpAddresses(List<String> ipAddresses) {
		this.ipAddresses = ipAddresses;
	}
	public String getIpType() {
		return ipType;
	}
	
	public void setIpType(String ipType) {
		this.ipType = ipType;
	}	

}
