/*
 * Declares the Flex-remoted operations on firewall timeout configurations. Callers can list them
 * by an app id, read, add, update and delete single timeouts identified by a Long id, fetch a
 * default template, and find the applied-to entities that use a configuration.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationsDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FirewallTimeoutConfigurationFacade {

    FirewallTimeoutConfigurationsDto listTimeoutConfigurations(String app);

    FirewallTimeoutConfigurationDto getFirewallTimeoutConfiguration(String configurationId,
            Long timeoutId);

    FirewallTimeoutConfigurationDto addFirewallTimeoutConfiguration(String configurationId,
            FirewallTimeoutConfigurationDto newConfigDto);

    /**
     * Here appliedTo is a Long, while deleteFirewallTimeoutConfiguration and the template call
     * take it as a String, so callers must convert the id to match each signature.
     */
    Long updateFirewallTimeoutConfiguration(FirewallTimeoutConfigurationDto configDto,
            Long timeoutId, String app, Long appliedTo);

    Long deleteFirewallTimeoutConfiguration(String appliedTo, Long timeoutId);

    FirewallTimeoutConfigurationDto getFirewallDefaultTimeoutConfigurationTemplate(String appliedTo);

    AppliedToListDto getFirewallTimeoutConfigurationInUseEntities(String configId,
            AppliedToListDto appliedToList, Long timeoutId);
}
