/*
 * Reads and writes a gateway's advanced configuration as one AdvancedConfigurationDto. Spring's
 * @RemotingDestination makes both calls available to Flex clients.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.AdvancedConfigurationDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface AdvancedConfigurationFacade {

    public void applyAdvancedConfiguration(AdvancedConfigurationDto advCfg, String gatewayId);

    public AdvancedConfigurationDto getAdvancedConfiguration(String gatewayId);

}
