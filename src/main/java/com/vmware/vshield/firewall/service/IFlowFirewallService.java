/*
 * Declares the lifecycle of a flow IPFIX configuration: create a default, read it, update it,
 * publish it and delete it. Publish, update and delete each take an xGenId.
 */
package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.model.FlowFirewallIpfixConfiguration;

public interface IFlowFirewallService {

	void publishConfiguration(String xGenId);

	FlowFirewallIpfixConfiguration getConfiguration();

	void deleteConfiguration(String xGenId);

	void createDefaultFlowIpfixConfiguration();

	FlowFirewallIpfixConfiguration updateConfiguration(String xGenId,
			FlowFirewallIpfixConfiguration flowFirewallConfiguration);

	/**
	 * Second getter that returns the same FlowFirewallIpfixConfiguration type as getConfiguration.
	 */
	FlowFirewallIpfixConfiguration getFullIpfixConfig();

}
