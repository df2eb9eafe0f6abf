/*
 * Holds one IP address as returned by the facade's allocate and reserve calls, with the settings a
 * client needs to use it: gateway, prefix length, two DNS servers, a DNS suffix, the subnet id and
 * a free-text note. It is a mutable bean filled through setters. XStream maps it to an
 * allocatedIpAddress element.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("allocatedIpAddress")
public class AllocatedIpAddressDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive long, so an unset id reads 0 rather than null; the same holds for prefixLength.
	 */
	private long id;
	private String ipAddress;
	private String gateway;
	private int prefixLength;
	private String dnsServer1;
	private String dnsServer2;
	private String dnsSuffix;
	private String subnetId;
	private String allocationNote;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	public String getGateway() {
		return gateway;
	}
	
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	
	public int getPrefixLength() {
		return prefixLength;
	}
	
	public void setPrefixLength(int prefixLength) {
		this.prefixLength = prefixLength;
	}
	
	public String getDnsServer1() {
		return dnsServer1;
	}
	
	public void setDnsServer1(String dns1) {
		this.dnsServer1 = dns1;
	}
	
	public String getDnsServer2() {
		return dnsServer2;
	}
	
	public void setDnsServer2(String dns2) {
		this.dnsServer2 = dns2;
	}
	
	public String getDnsSuffix() {
		return dnsSuffix;
	}
	
	public void setDnsSuffix(String dnsSuffix) {
		this.dnsSuffix = dnsSuffix;
	}
	
	public String getSubnetId() {
		return subnetId;
	}
	
	public void setSubnetId(String subnetId) {
		this.subnetId = subnetId;
	}

	public void setAllocationNote(String allocationNote) {
		this.allocationNote =  allocationNote;
	}
	
	public String getAllocationNote() {
		return this.allocationNote;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Allocated IP Address=[");
		sb.append("ip address=").append(ipAddress).append(",id=").append(id);
		sb.append(",allocation note=").append(allocationNote).append(", gateway=");
		sb.append(gateway).append(", prefix length=").append(prefixLength);
		sb.append(", DNS server 1=").append(dnsServer1).append(", DNS server 2=");
		sb.append(dnsServer2).append(", DNS suffix=").append(dnsSuffix).append(", subnet id=").append(subnetId).append("]");
		return sb.toString();
	}
}
