/*
 * Remote interface for address management on pools and subnets. It can create, read and delete
 * pools, and create, update, read and delete subnets. It can also change a subnet's IP ranges and
 * hand out, reserve, list and release addresses. Single addresses come back as
 * AllocatedIpAddressDto and lists of them as AllocatedIpAddressesDto. Pools take a scope string at
 * creation, and subnets are created under a pool id. After that, a subnet's id is the handle for
 * range edits and subnet-level allocation.
 */
package com.vmware.vshield.vsm.ipam.facade;

import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressDto;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressesDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolDto;
import com.vmware.vshield.vsm.ipam.dto.IpRangeDto;
import com.vmware.vshield.vsm.ipam.dto.SubnetDto;
import com.vmware.vshield.vsm.ipam.dto.SubnetListDto;
import com.vmware.vshield.vsm.utils.IpStackMode;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Marks the interface as a Flex remoting destination through Spring's Flex integration, so Flex
 * clients can call its methods.
 */
@RemotingDestination
public interface IPAMFacade {
    
	public String createIpPool(IpAddressPoolDto ipPoolDto, String scope);
	public IpAddressPoolDto getIpPool(String ipPoolId);
    public String createSubnet(String ipPoolId, SubnetDto subnetDto);
    public void updateSubnet(SubnetDto subnetDto);
    public SubnetListDto getSubnets(String ipPoolId);
    public void deleteSubnet(String subnetId);
    /**
     * Allocation overloads differ by source (a pool or a subnet id), an optional String ownerId and
     * an optional IpStackMode. All of them return AllocatedIpAddressDto.
     */
    public AllocatedIpAddressDto allocateIpAddress(String ipPoolId);
    public AllocatedIpAddressDto allocateIpAddress(String ipPoolId, String ownerId);
    public AllocatedIpAddressDto allocateIpAddressFromSubnet(String subnetId);
    public AllocatedIpAddressDto allocateIpAddressFromSubnet(String subnetId, String ownerId);
    public AllocatedIpAddressDto allocateIpAddress(String ipPoolId, IpStackMode ipVersion);
    public AllocatedIpAddressDto allocateIpAddress(String ipPoolId, String ownerId, IpStackMode ipVersion);
    public SubnetDto getSubnet(String subnetId);   
    public AllocatedIpAddressDto reserveIpAddress(String ipPoolId, String ipAddress);
    /**
     * Release by pool and address reports its outcome as a boolean. The overload below takes a
     * numeric allocation id instead and returns nothing.
     */
    public boolean releaseIpAddress(String ipPoolId, String ipAddress);
    public void releaseIpAddress(long allocatedIpId);
    public AllocatedIpAddressesDto getAllocatedIpAddressesForSubnet(String subnetId);
    public AllocatedIpAddressesDto getAllocatedIpAddresses(String ipPoolId);
    public void deleteIpPool(String ipPoolId);
	public void deleteIpPool(String ipPoolId, boolean force);
	/**
	 * The range operations each come with and without an ownerId; the shorter form takes only the
	 * subnet id.
	 */
	public void addIpRanges(String subnetId, List<IpRangeDto> ipRanges);
	public void addIpRanges(String subnetId, String ownerId, List<IpRangeDto> ipRanges);
	public void updateIpRanges(String subnetId, List<IpRangeDto> ipRanges);
	public void updateIpRanges(String subnetId, String ownerId, List<IpRangeDto> ipRanges);
	public void deleteIpRanges(String subnetId, List<IpRangeDto> ipRanges);
	public void deleteIpRanges(String subnetId, String ownerId, List<IpRangeDto> ipRanges);
}
