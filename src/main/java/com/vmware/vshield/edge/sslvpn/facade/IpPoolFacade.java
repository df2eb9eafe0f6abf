/*
 * Declares the operations that Flex clients can call to add, change, read, replace or clear a
 * gateway's IP pools.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.IpPoolDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IpPoolFacade {
    
    public String addIpPool(IpPoolDto ipPool, String gatewayId);
    public void modifyIpPool(IpPoolDto ipPool, String gatewayId);
    /**
     * This method and getIpPool pick a pool by poolName. Both take gatewayId first, so swapping
     * the two Strings still compiles.
     */
    public void deleteIpPool(String gatewayId, String poolName);
    public IpPoolDto getIpPool(String gatewayId, String poolName);
    public List<IpPoolDto> getAllIpPools(String gatewayId);
    public void applyIpPools(List<IpPoolDto> ipPool, String gatewayId);
    public void deleteAllIpPools(String gatewayId);

}
