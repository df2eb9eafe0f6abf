/*
 * Declares storage and lookup of IP ranges. Single ranges or all of a subnet's ranges can be saved
 * and deleted, listed by subnet and owner, and found by bounds or by a contained address.
 */
package com.vmware.vshield.vsm.ipam.dao;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import java.math.BigInteger;
import java.util.List;

public interface IpRangeDao {

	String save(IpRange ipRange);
	
	void delete(IpRange ipRange);

	List<IpRange> list(String subnetId);
	
	void deleteRangesForSubnet(String subnetId);

	List<IpRange> getIpRanges(String subnetId, String ownerId);

	IpRange getIpRange(String subnetId, BigInteger rangeStart,
			BigInteger rangeEnd);

	IpRange getIpRange(String subnetId, String ownerId, BigInteger rangeStart,
			BigInteger rangeEnd);

	List<IpRange> getParentIpRanges(String subnetId);

	List<IpRange> find(BigInteger ipAddress);

	List<IpRange> find(BigInteger ipAddress, BigInteger offset);

}
