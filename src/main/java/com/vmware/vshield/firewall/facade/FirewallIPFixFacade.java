/*
 * Declares update-and-publish, read and delete-and-publish operations on the flow firewall IPFIX
 * configuration; the read takes a destination string, while the writes take a context id.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FirewallIPFixFacade {
	public FlowFirewallIpfixConfigDto updateAndPublishIpfixConfig(
			FlowFirewallIpfixConfigDto configDto, String contextId);

	public  FlowFirewallIpfixConfigDto getIpfixConfig(String destination);

	public void deleteAndPublishIpfixConfig(String contextId);
}
