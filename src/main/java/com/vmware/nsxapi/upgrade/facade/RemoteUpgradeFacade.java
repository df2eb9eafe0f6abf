/*
 * Adds selection of the current manager by IP to the remotely exposed upgrade operations.
 */
package com.vmware.nsxapi.upgrade.facade;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface RemoteUpgradeFacade extends UpgradeFacade {

    void setCurrentManager(String ip);
}
