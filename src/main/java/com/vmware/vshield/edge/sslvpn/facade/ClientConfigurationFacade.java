/*
 * Reads and writes one ClientConfigurationDto per gateway for Flex clients. Apply takes the DTO
 * before gatewayId, and get takes only gatewayId.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.ClientConfigurationDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ClientConfigurationFacade {
    
    public void applyClientConfiguration(ClientConfigurationDto clientCfg, String gatewayId);
    public ClientConfigurationDto getClientConfiguration(String gatewayId);

}
