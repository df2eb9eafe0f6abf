/*
 * Declares reading and saving the global firewall configuration DTO, exposed as a Flex remoting
 * destination.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.GlobalConfigurationDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FirewallGlobalConfigFacade {
    GlobalConfigurationDto getGlobalConfiguration();
    void saveGlobalConfiguration(GlobalConfigurationDto restDto);
}
