package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallSwitchStateDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * FirewallVersionMgmt is responsible for dealing with the version upgrade and
 * downgrade related stuff.
 */
@RemotingDestination
public interface VersionMgmtFacade {
    /**
     * Exposed to Flex remoting clients. Every operation is scoped to a single client id.
     */
    boolean isReadyToSwitch(String clientId);
    boolean areNewFeaturesEnabled(String clientId);
    String switchToForward(String clientId);
    FirewallSwitchStateDto getSwitchState(String clientId);
}
