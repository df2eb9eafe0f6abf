/*
 * Adds pool usage figures to the shared domain-object fields: the total and used address counts
 * and a whole-number used percentage. IpAddressPoolDto and IpAddressPoolUIDto both extend it.
 */
package com.vmware.vshield.vsm.ipam.dto;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.math.BigInteger;

public class BaseIpAddressPoolDto extends BasicDomainObjectInfo {
	
	private static final long serialVersionUID = 1L;
	public static final BigInteger HUNDRED = new BigInteger("100");
	/**
	 * Equals Integer.MIN_VALUE, the lowest int value.
	 */
	public static final int UNDEFINED = -2147483648;
	
	/**
	 * BigInteger because an address count can go past the range of long, as the 2^64 addresses of
	 * a /64 prefix do.
	 */
	private BigInteger totalAddressCount;
	private BigInteger usedAddressCount;
	private int usedPercentage;
	
	public BigInteger getTotalAddressCount() {
		return totalAddressCount;
	}
	public void setTotalAddressCount(BigInteger totalAddressCount) {
		this.totalAddressCount = totalAddressCount;
	}
	public BigInteger getUsedAddressCount() {
		return usedAddressCount;
	}
	public void setUsedAddressCount(BigInteger usedAddressCount) {
		this.usedAddressCount = usedAddressCount;
	}
	public int getUsedPercentage() {
		return usedPercentage;
	}

	public void setUsedPercentage(int percent) {
		this.usedPercentage = percent;
	}
}
