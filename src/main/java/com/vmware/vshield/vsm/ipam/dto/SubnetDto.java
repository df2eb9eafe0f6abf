/*
 * One subnet of a pool, on top of the shared domain-object fields: the id of its pool, prefix
 * length, gateway, DNS suffix, two DNS servers, its IP ranges and a type string. XStream maps it
 * to a subnet element. SubnetListDto carries lists of it, and the facade creates, reads and
 * updates it.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.List;

@XStreamAlias("subnet")
public class SubnetDto extends BasicDomainObjectInfo {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Links back to the owning pool by id only; the object holds no reference to the pool itself.
	 */
	private String ipPoolId;
	/**
	 * Primitive, so 0 when not set; the String and list fields read null.
	 */
	private int prefixLength;
	private String gateway;
	private String dnsSuffix;
	private String dnsServer1;
	private String dnsServer2;
	private List<IpRangeDto> ipRanges;
	private String subnetType;
	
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
	public String getIpPoolId() {
		return ipPoolId;
	}
	public void setIpPoolId(String ipPoolId) {
		this.ipPoolId = ipPoolId;
	}
	public List<IpRangeDto> getIpRanges() {
		return ipRanges;
	}
	public void setIpRanges(List<IpRangeDto> ipRanges) {
		this.ipRanges = ipRanges;
	}
	public String getSubnetType() {
		return subnetType;
	}
	public void setSubnetType(String subnetType) {
		this.subnetType = subnetType;
	}
	public int getPrefixLength() {
		return prefixLength;
	}
	public void setPrefixLength(int prefixLength) {
		this.prefixLength = prefixLength;
	}
	
}
