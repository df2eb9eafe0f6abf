/*
 * Declares the operations for managing IP address pools: pools are created within a scope, subnets
 * are created under a pool, IP ranges are attached to a subnet, and addresses are allocated,
 * reserved and released against a pool or subnet. Pools, subnets and ranges are named by String
 * ids, and single allocations by a long id.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.model.IpRange;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.utils.IpStackMode;

import java.math.BigInteger;
import java.util.List;

public interface IPAMService {

    /**
     * The same scopeId is what getIpPools takes to list pools.
     */
    String createIpPool(IpAddressPool ipAddressPool, final String scopeId);

    IpAddressPool getIpPool(final String objectId);

    String createSubnet(final String ipPoolId, final Subnet subnet);

    List<Subnet> getSubnets(final String ipPoolId);

    Subnet getSubnet(final String objectId);

    String addIpRange(final String subnetId, final IpRange ipRange);
    
    /**
     * Differs from the overload above only by the ownerId; updateIpRanges and deleteIpRange come
     * in the same pair of forms.
     */
    String addIpRange(final String subnetId, final String ownerId, final IpRange ipRange);

    List<IpRange> getIpRanges(final String subnetId);

    AllocatedIpAddress allocateIpAddress(final String ipPoolId);

    AllocatedIpAddress allocateIpAddress(final String ipPoolId, final String notesMessageKey);

    /**
     * Unlike the one- and two-argument forms, this one pairs the note key with any number of
     * parameters.
     */
    AllocatedIpAddress allocateIpAddress(final String ipPoolId, final String allocationNoteKey, final Object... allocationNoteParams);

    AllocatedIpAddress allocateIpAddressForOwner(final String ipPoolId, final String owner, final IpStackMode ipStackMode);

    AllocatedIpAddress allocateIpAddressFromSubnet(final String subnetId);

    AllocatedIpAddress allocateIpAddressFromSubnet(final String subnetId, final String owner);

    AllocatedIpAddress allocateIpAddress(final String ipPoolId, final IpStackMode ipStackMode);

    /**
     * Takes the exact address as a String, where the allocate methods take none.
     */
    AllocatedIpAddress reserveIpAddress(final String ipPoolId, final String ipAddress);

    boolean releaseIpAddress(final String ipPoolId, final String ipAddress);

    /**
     * Release by allocation id returns nothing, while release by pool and address returns a
     * boolean.
     */
    void releaseIpAddress(final long allocationId);

    List<AllocatedIpAddress> getAllocatedIpAdressesForSubnet(final String subnetId);

    List<AllocatedIpAddress> getAllocatedIpAdresses(final String ipPoolId);

    AllocatedIpAddress getAllocatedIpAddress(final long allocationId);

    void deleteSubnet(final String objectId);

    void updateSubnet(final Subnet subnet);

    void deleteIpPool(final String objectId, final boolean force);

    void updateIpRanges(final String subnetId, final String ownerId, final List<IpRange> newIpRanges);

    void updateIpRanges(final String subnetId, final List<IpRange> newIpRanges);

    void deleteIpRange(final String subnetId, final IpRange ipRange);

    void deleteIpRange(final String subnetId, final String ownerId, final IpRange ipRange);

    List<IpAddressPool> getIpPools(final String scopeId);

    /**
     * The flag says whether ipAddress is given in part or in full.
     */
    List<String> findIpPools(final String ipAddress, final boolean isPartialAddress);

    IpAddressPool updateIpPool(IpAddressPool ipPool);

    IpAddressPool getIpPoolForSubnet(String objectId);

    IpStackMode getIpPoolType(final String ipPoolId);

    /**
     * Returned as a BigInteger, so the total can exceed the range of the long used by
     * getAllocatedIpAdressCount.
     */
    BigInteger getTotalAddressCount(String poolId);

    long getAllocatedIpAdressCount(String poolId);
    
    public void addIpRanges(final String subnetId, final List<IpRange> ranges);
}
