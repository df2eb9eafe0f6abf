/*
 * Declares DHCP operations for an edge, each keyed by an edge id: reading, replacing and deleting
 * its whole configuration, reading lease information, and adding or removing single address pools
 * and static bindings.
 */
package com.vmware.vshield.edge.dhcp.facade;

import com.vmware.vshield.edge.dhcp.dto.DhcpConfigDto;
import com.vmware.vshield.edge.dhcp.dto.DhcpLeaseInfoDto;
import com.vmware.vshield.edge.dhcp.dto.IPPoolDto;
import com.vmware.vshield.edge.dhcp.dto.StaticBindingDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Lets Spring Flex export an implementing bean as a remoting destination that Flex clients can
 * call.
 */
@RemotingDestination
public interface DhcpFacade {
    public DhcpConfigDto getDhcpConfig(String edgeId);

    public void configureDhcp(String edgeId, DhcpConfigDto dhcpConfigDto);

    public void deleteDhcpConfig(String edgeId);

    public DhcpLeaseInfoDto getDhcpLeaseInfo(String edgeId);

    public void deleteIpPool(String edgeId, String leaseId);

    public void deleteStaticBinding(String edgeId, String id);

    public String addIpPool(String edgeId, IPPoolDto ipPool);

    public String addStaticBinding(String edgeId, StaticBindingDto staticBinding);

}
