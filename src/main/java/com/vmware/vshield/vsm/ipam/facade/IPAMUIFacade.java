/*
 * Remote interface the UI uses for pools in the flat IpAddressPoolUIDto form. It can create, read,
 * list, update and delete pools, list a pool's allocated addresses and fetch interaction
 * permissions. getIpPools keeps a deprecated no-argument form beside one that takes a scope id.
 */
package com.vmware.vshield.vsm.ipam.facade;

import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressesDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolsUIDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IPAMUIFacade {
	
	/**
	 * This is deprecated; the two-argument overload takes the scope explicitly.
	 */
	@Deprecated
	public String createIpPool(IpAddressPoolUIDto ipPoolDto);
	public String createIpPool(IpAddressPoolUIDto ipPoolDto, String scope);
	public IpAddressPoolUIDto getIpPool(String ipPoolId);
	@Deprecated
	public IpAddressPoolsUIDto getIpPools();
	public IpAddressPoolsUIDto getIpPools(String scopeId);
	/**
	 * Returns a pool DTO rather than void, so the caller gets a pool object back from the update.
	 */
	public IpAddressPoolUIDto updateIpPool(IpAddressPoolUIDto ipPool);
	public void deleteIpPool(String ipPoolId);
	public void deleteIpPool(String ipPoolId, boolean force);
	public AllocatedIpAddressesDto getAllocatedIpAddresses(String ipPoolId);
	public InteractionPermissionsDto getPermissions();
}
