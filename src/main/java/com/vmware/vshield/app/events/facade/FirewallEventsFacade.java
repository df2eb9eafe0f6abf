package com.vmware.vshield.app.events.facade;

import com.vmware.vshield.app.events.dto.FirewallEventConfigurationDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed to Flex clients as a remoting destination; both methods exchange the same configuration
 * DTO.
 */
@RemotingDestination
public interface FirewallEventsFacade {

    /**
     * Returns the VMware vShield Firewall event configuration.
     */
	FirewallEventConfigurationDto getEventConfiguration();

    /**
     * Sets the VMware vShield Firewall event configuration.
     */
	void setEventConfiguration(FirewallEventConfigurationDto eventReportConfig);
}
