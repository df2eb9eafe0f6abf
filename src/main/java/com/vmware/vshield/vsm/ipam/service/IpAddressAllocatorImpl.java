/*
 * Allocates, reserves and releases IP addresses in IP pools, recording each claimed address as an
 * AllocatedIpAddress saved through the allocated-address DAO. Automatic allocation walks a pool's
 * subnets, or one given subnet, loads the IP ranges visible to the owner, and takes an address
 * from those ranges whose numeric value is not already recorded for that subnet. Reservation
 * claims a caller-chosen address by finding the pool subnet whose network and prefix contain it.
 * Release deletes the record. The allocating, reserving and releasing methods are Spring
 * transactional, so each lookup and its following insert or delete run in one transaction.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.ipam.dao.AllocatedIpAddressDao;
import com.vmware.vshield.vsm.ipam.dao.IpRangeDao;
import com.vmware.vshield.vsm.ipam.dao.SubnetDao;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.model.IpAddressState;
import com.vmware.vshield.vsm.ipam.model.IpRange;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.utils.IPv4AddressRange;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.IpStackMode;
import com.vmware.vshield.vsm.utils.VsmSubnetUtils;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class IpAddressAllocatorImpl implements IpAddressAllocator {

    @Autowired
    private SubnetDao subnetDao;

    @Autowired
    private IpRangeDao ipRangeDao;

    @Autowired
    private AllocatedIpAddressDao allocatedIpAddressDao;

    /**
     * Used only to check that a pool exists and to get its name for the error message.
     */
    @Autowired
    private LifecycleManager lifecycleManager;

    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.ipam.service.IpAddressAllocator#
     * allocateIpAddress (String, java.lang.String, java.lang.String,
     * com.vmware.vshield.vsm.utils.IpStackMode)
     */
    @Override
    @Transactional
    public AllocatedIpAddress allocateIpAddress(String ipPoolId,
            String allocationNoteMessageKey, String ownerId, IpStackMode mode) {
        // The pool object is only checked for existence and used for its name; subnets are listed
        // by the pool id string.
        IpAddressPool ipPool =
                lifecycleManager.findByIdentifier(IpAddressPool.class,
                        ipPoolId);

        if (ipPool == null) {
            throw new ObjectNotFoundException(ipPoolId);
        }

        List<Subnet> subnets = subnetDao.list(ipPoolId);
        AllocatedIpAddress allocIp = null;

        if (subnets != null) {
            for (Subnet subnet : subnets) {

                // A null mode accepts every subnet type; otherwise subnets of another stack mode
                // are skipped. Subnets are tried in the order the DAO returns them, and the loop
                // stops at the first one that yields an address.
                if (mode != null && mode != subnet.getSubnetType()) {
                    continue;
                }

                String ipAddress = getNextFreeIpAddress(subnet, ownerId);

                if (ipAddress != null) {
                    allocIp =
                            insertAllocatedIpAddress(ipAddress, subnet,
                                    allocationNoteMessageKey);
                    break;
                }
            }
        }

        // Reached when the pool has no subnets, the mode filters all of them out, or every
        // remaining subnet has no free address in its ranges.
        if (allocIp == null) {
            throw new InsufficientResourcesException(
                    ErrorCode.INSUFFICIENT_IP_ADDRESSES_IP_POOL,
                    "No free ip addresses exist in IP pool " + ipPool.getName(),
                    null, ipPool.getName());
        }
        return allocIp;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.ipam.service.IpAddressAllocator#allocateIpAddressFromSubnet
     * (java.lang.String, java.lang.String)
     */
    @Override
    @Transactional
    public AllocatedIpAddress allocateIpAddressFromSubnet(String subnetId,
            String ownerId) {
        Subnet subnet = subnetDao.find(subnetId);
        AllocatedIpAddress allocIp = null;

        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }

        // Unlike pool allocation there is no stack-mode filter, and the record gets no allocation
        // note because the two-argument insert passes null.
        String ipAddress = getNextFreeIpAddress(subnet, ownerId);

        if (ipAddress != null) {
            allocIp = insertAllocatedIpAddress(ipAddress, subnet);
        }

        if (allocIp == null) {
            throw new InsufficientResourcesException(
                    ErrorCode.INSUFFICIENT_IP_ADDRESSES_SUBNET,
                    "No free ip addresses exist in subnet " + subnetId, null,
                    subnetId);
        }
        return allocIp;
    }

    /**
     * Gets a single free IP address from a Subnet
     * 
     * In the first pass, list the allocated ip addresses as Biginteger
     * numbers
     * Then for every ip address in the range, check if the current
     * ipaddr is in the allocated ips
     * if not, use that.
     *
     * @param subnet
     * @return
     */
    private String getNextFreeIpAddress(Subnet subnet, String ownerId) {
        // The empty-list default is always replaced: a null owner selects the subnet's parent
        // ranges, and any other owner selects the ranges held by that owner.
        List<IpRange> ranges = Collections.emptyList();
        if (ownerId == null) {
            ranges = ipRangeDao.getParentIpRanges(subnet.getObjectId());
        } else {
            ranges = ipRangeDao.getIpRanges(subnet.getObjectId(), ownerId);
        }
        // Allocated addresses are loaded once per call as numbers so they can be compared with the
        // BigInteger values that the range iterator yields.
        List<BigInteger> allocatedAddrs =
                allocatedIpAddressDao.listAsNumber(subnet.getObjectId());
        String nextFreeAddress = null;

        if (ranges != null) {
            for (IpRange range : ranges) {
                IPv4AddressRange ipv4Range =
                        new IPv4AddressRange(range.getRangeBegin(),
                                range.getRangeEnd());

                // Each candidate is checked with List.contains, a linear scan, so the cost grows
                // with range size times the number of addresses already allocated in the subnet.
                for (BigInteger nextFreeIp : ipv4Range) {
                    // check if the next Free IP is already allocated
                    if (allocatedAddrs.contains(nextFreeIp)) {
                        continue;
                    }
                    // The subnet's type is passed so the number is rendered in the text form that
                    // matches that subnet's stack mode.
                    nextFreeAddress =
                            IpAddressUtil.convertToString(nextFreeIp,
                                    subnet.getSubnetType());
                    break;
                }
            }
        }
        return nextFreeAddress;
    }

    /**
     * Inserts an allocated IP address.
     *
     * @param ipAddress
     * @param subnet
     * @return
     */
    private AllocatedIpAddress insertAllocatedIpAddress(String ipAddress,
            Subnet subnet) {
        return insertAllocatedIpAddress(ipAddress, subnet, null);
    }

    /**
     * Inserts an allocated IP address.
     *
     * @param ipAddress
     * @param subnet
     * @return
     */
    private AllocatedIpAddress insertAllocatedIpAddress(String ipAddress,
            Subnet subnet, String allocationNoteMessageKey) {
        // New records always start in the ALLOCATED state whether they come from automatic
        // allocation or explicit reservation.
        AllocatedIpAddress allocIp = new AllocatedIpAddress();
        allocIp.setIpAddress(ipAddress);
        allocIp.setSubnet(subnet);
        allocIp.setState(IpAddressState.ALLOCATED);
        // A null or empty note key leaves the allocation note unset rather than storing an empty
        // value.
        if (StringUtils.hasLength(allocationNoteMessageKey)) {
            allocIp.setAllocationNote(allocationNoteMessageKey);
        }
        // The same instance that was saved is returned, so callers see whatever the DAO set on it
        // during save.
        allocatedIpAddressDao.save(allocIp);
        return allocIp;
    }

    /* (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.ipam.service.IpAddressAllocator#reserveIpAddress
     * (java.lang.String, java.lang.String)
     */
    @Override
    @Transactional
    public AllocatedIpAddress reserveIpAddress(String groupId, String ipAddress) {
        // Any existing record for this address in the pool blocks the reservation, whether it was
        // allocated automatically or reserved earlier.
        AllocatedIpAddress allocIp =
                allocatedIpAddressDao.findInIpPool(ipAddress, groupId);

        if (allocIp != null) {
            throw new InvalidArgumentException(
                    ErrorCode.RESERVE_FAILED_IP_IN_USE, new Object[] {ipAddress});
        }

        // The subnet is chosen by network and prefix containment, not by its IP ranges, so a
        // reserved address does not need to lie inside any configured range.
        Subnet subnet = findSubnetForIpAddress(groupId, ipAddress);
        if (subnet == null) {
            throw new InvalidArgumentException(
                    ErrorCode.SUBNET_NOT_FOUND_FOR_IP, new Object[] {ipAddress});
        }

        allocIp = insertAllocatedIpAddress(ipAddress, subnet);
        return allocIp;
    }

    /**
     * @param groupId
     * @param ipAddress
     * @return
     */
    private Subnet findSubnetForIpAddress(String groupId, String ipAddress) {
        // Subnets are checked in DAO order and the first one whose network contains the address
        // wins; a null or empty list gives null, which the caller turns into an error.
        List<Subnet> subnets = subnetDao.list(groupId);
        Subnet subnetForIp = null;
        if (subnets != null) {
            for (Subnet subnet : subnets) {
                boolean inSubnet =
                        validateIpAddressInSubnet(subnet.getNetworkAddress(),
                                subnet.getPrefixLength(), ipAddress);
                if (inSubnet) {
                    subnetForIp = subnet;
                    break;
                }
            }
        }
        return subnetForIp;
    }

    /**
     * Builds a subnet helper from the network address and prefix length for each check; the
     * containment rule itself belongs to VsmSubnetUtils.
     */
    private boolean validateIpAddressInSubnet(String networkAddress,
            int prefixLength, String ipAddress) {
        VsmSubnetUtils subnetUtils =
                new VsmSubnetUtils(networkAddress, prefixLength);
        return subnetUtils.isInRange(ipAddress);
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.ipam.service.IpAddressAllocator#
     * releaseIpAddress(java.lang.String, java.lang.String)
     */
    @Override
    @Transactional
    public boolean releaseIpAddress(String ipPoolId, String ipAddress) {
        // Returns false instead of throwing when the address has no record in the pool, so
        // repeated releases of one address do not fail.
        AllocatedIpAddress allocIp =
                allocatedIpAddressDao.findInIpPool(ipAddress, ipPoolId);

        if (allocIp != null) {
            deleteAllocatedIpAddress(allocIp);
            return true;
        }

        return false;
    }

    /* (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.ipam.service.IpAddressAllocator#releaseIpAddress
     * (long)
     */
    @Override
    @Transactional
    public void releaseIpAddress(long ipAddressId) {

        AllocatedIpAddress allocIp = allocatedIpAddressDao.find(ipAddressId);

        // An unknown id is ignored silently, unlike the pool and subnet lookups in the allocation
        // methods, which throw.
        if (allocIp == null) {
            return;
        }

        deleteAllocatedIpAddress(allocIp);
    }

    /**
     * Deletes an existing allocated IP address.
     *
     * @param allocIp
     */
    private void deleteAllocatedIpAddress(AllocatedIpAddress allocIp) {
        allocatedIpAddressDao.delete(allocIp);
    }

    /**
     * Returns the total number of ip addresses in all subnets which are linked
     * to an Ip pool
     *
     * @param ipPoolId
     * @return
     */
    @Override
    public BigInteger getTotalAddressCount(String ipPoolId) {
        // Counts capacity, not free space: allocated addresses are included. For example, two
        // subnets whose ranges report counts 10 and 5 give 15, and a pool with no subnets or
        // ranges gives zero. This method is not marked transactional.
        List<Identifier> subnets = subnetDao.getSubnetIdentifiers(ipPoolId);
        BigInteger addressCount = BigInteger.ZERO;

        if (subnets != null) {

            for (Identifier subnetId : subnets) {
                List<IpRange> ranges = ipRangeDao.list(subnetId.getId());
                if (ranges != null) {
                    for (IpRange range : ranges) {
                        addressCount = addressCount.add(range.getCount());
                    }
                }
            }
        }
        return addressCount;
    }

}
