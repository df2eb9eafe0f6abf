/*
 * Flat pool view for the UI facade. On top of the base usage counts it carries one subnet's
 * settings directly: prefix length, gateway, DNS suffix and servers, IP ranges and a single subnet
 * id. IpAddressPoolDto nests a SubnetListDto instead. XStream maps it to an ipamAddressPool
 * element, and IpAddressPoolsUIDto holds lists of it.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

@XStreamAlias("ipamAddressPool")
public class IpAddressPoolUIDto extends BaseIpAddressPoolDto {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so it reads 0 when not set, while the reference fields below read null.
	 */
	private int prefixLength;
	private String gateway;
	private String dnsSuffix;
	private String dnsServer1;
	private String dnsServer2;
	private String ipPoolType;
	private List<IpRangeDto> ipRanges;
	private String subnetId;

	public String getGateway() {
		return gateway;
	}
	
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	
	public String getDnsSuffix() {
		return dnsSuffix;
	}
	
	public void setDnsSuffix(String dnsSuffix) {
		this.dnsSuffix = dnsSuffix;
	}
	
	public String getDnsServer1() {
		return dnsServer1;
	}
	
	public void setDnsServer1(String dnsServer1) {
		this.dnsServer1 = dnsServer1;
	}
	
	public String getDnsServer2() {
		return dnsServer2;
	}
	
	public void setDnsServer2(String dnsServer2) {
		this.dnsServer2 = dnsServer2;
	}
	
	public List<IpRangeDto> getIpRanges() {
		return ipRanges;
	}
	
	public void setIpRanges(List<IpRangeDto> ipRanges) {
		this.ipRanges = ipRanges;
	}
	
	public String getIpPoolType() {
		return ipPoolType;
	}

	public void setIpPoolType(String ipPoolType) {
		this.ipPoolType = ipPoolType;
	}
	
	public String getSubnetId() {
		return subnetId;
	}
	
	public void setSubnetId(String subnetId) {
		this.subnetId = subnetId;
	}
	
	public int getPrefixLength() {
		return prefixLength;
	}
	
	public void setPrefixLength(int prefixLength) {
		this.prefixLength = prefixLength;
	}
}
