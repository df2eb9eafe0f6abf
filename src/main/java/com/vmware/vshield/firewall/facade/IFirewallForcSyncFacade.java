/*
 * A remote contract with a single call that takes an owner id and returns a string.
 */
package com.vmware.vshield.firewall.facade;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IFirewallForcSyncFacade {

    public String forceSync(String ownerId);
}
