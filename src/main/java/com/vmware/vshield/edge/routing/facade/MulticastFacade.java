/*
 * Remote Flex interface to read, replace or delete an edge's multicast configuration, and to fetch
 * default IGMP settings.
 */
package com.vmware.vshield.edge.routing.facade;

import com.vmware.vshield.edge.routing.dto.trinity.MulticastConfigDto;
import com.vmware.vshield.edge.routing.dto.trinity.MulticastIgmpConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Multicast related configs.
 */
@RemotingDestination
public interface MulticastFacade {

    public MulticastConfigDto getMulticastConfig(String edgeId);

    /**
     * Takes no edge id, so its result cannot depend on any particular edge.
     */
    public MulticastIgmpConfigDto getMulticastIgmpDefaultConfig();

    /**
     * Only an async-flag form exists here, and it returns a String, unlike the void forms in the
     * BGP facade.
     */
    public String configureMulticast(String edgeId, MulticastConfigDto config, boolean async);

    public String deleteMulticastConfig(String edgeId, boolean async);

}
