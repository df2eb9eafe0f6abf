package com.vmware.vshield.vsm.ipam.dto;

public class IpAddressPoolDto extends BaseIpAddressPoolDto {
	
	private static final long serialVersionUID = 1L;
	/**
	 * This field is package-private, so classes in this package can reach it without the
	 * accessors. It is null until set, and so is the getter's result.
	 */
	SubnetListDto subnets;
	private String ipPoolType;
	
	/**
	 * 
	 * @return Subnets that belong to an Ip Pool
	 */
	public SubnetListDto getSubnets() {
		return subnets;
	}
	/**
	 * Set the subnets for the pool
	 * @param subnets
	 */
	public void setSubnets(SubnetListDto subnets) {
		this.subnets = subnets;
	}
	
	public String getIpPoolType() {
		return ipPoolType;
	}

	public void setIpPoolType(String ipPoolType) {
		this.ipPoolType = ipPoolType;
	}
}
