/*
 * Remote endpoint for asking the server to sync one host.
 */
package com.vmware.vshield.vsm.iprepository.facade;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface DiscoveredVnicIPFacade {

    public void syncHost(final String hostId);

}
