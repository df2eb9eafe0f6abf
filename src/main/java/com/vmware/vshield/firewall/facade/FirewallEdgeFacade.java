/*
 * Flex remoting contract that returns the firewall rules for a given edge and host identifier.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallRulesDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FirewallEdgeFacade {
	public FirewallRulesDto getFirewallRulesForEdgeId(String edgeId, String hostId);
}
