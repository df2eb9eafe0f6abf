/*
 * Remoting contract for reading, setting and removing an edge's HA configuration by edge id;
 * @RemotingDestination exposes implementations to Flex clients.
 */
package com.vmware.vshield.edge.ha.facade;

import com.vmware.vshield.edge.ha.dto.HighAvailabilityConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface HaFacade {

    public abstract HighAvailabilityConfigDto getHaConfig(String edgeId);

    public abstract String configureHa(String edgeId, HighAvailabilityConfigDto haConfig);

    public abstract void deleteHaConfig(String edgeId);

}
