/*
 * Declares the operations on allocated IP address records. Records can be saved and removed, found
 * by numeric id or by address within a subnet or pool, listed per subnet or pool, and counted per
 * pool.
 */
package com.vmware.vshield.vsm.ipam.dao;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;

import java.math.BigInteger;
import java.util.List;

public interface AllocatedIpAddressDao {

	long save(AllocatedIpAddress allocatedIpAddress);

	AllocatedIpAddress find(long objectId);
	
	List<AllocatedIpAddress> listForSubnet(String objectId);

	List<AllocatedIpAddress> list(String ipPoolId);

	AllocatedIpAddress find(String ipAddress, String subnetId);
	
	List<String> listAsRawIPaddresses(String subnetId);

	AllocatedIpAddress findInIpPool(String ipAddress, String ipPoolId);

	void delete(AllocatedIpAddress allocIp);

	List<BigInteger> listAsNumber(String subnetId);

	long getAllocatedIpAddressCount(String ipPoolId);

}
