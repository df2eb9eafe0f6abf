/*
 * Contract for handing out, reserving and returning IP addresses, either from a pool by id or from
 * a subnet, and for reporting a pool's address count as a BigInteger, so counts larger than a long
 * can be returned.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.utils.IpStackMode;

import java.math.BigInteger;

public interface IpAddressAllocator {
	/**
	 * The allocation note key, the owner id and the requested IpStackMode travel with the pool id,
	 * and the call yields an AllocatedIpAddress record.
	 */
	public AllocatedIpAddress allocateIpAddress(String ipPoolId, String allocationNoteMessageKey, String ownerId, IpStackMode reqIpStackMode);
    public AllocatedIpAddress allocateIpAddressFromSubnet(String subnetId, String ownerId);
    
    public AllocatedIpAddress reserveIpAddress(String ipPoolId, String ipAddress);
    public boolean releaseIpAddress(String ipPoolId, String ipAddress);
    
    /**
     * Releases by the numeric id of an allocation record, rather than by a pool and address pair
     * like the boolean overload.
     */
    public void releaseIpAddress(long allocatedIpAdresId);
    public BigInteger getTotalAddressCount(String ipPoolId);
}
