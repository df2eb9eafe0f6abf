/*
 * The same HA operations over the edgeTrinity DTO, also exposed to Flex clients, with overloads
 * that take a force flag for enabling and deleting.
 */
package com.vmware.vshield.edge.ha.facade.trinity;

import com.vmware.vshield.edge.ha.dto.trinity.HighAvailabilityConfigTrinityDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface HaTrinityFacade {

    public abstract HighAvailabilityConfigTrinityDto getHaConfig(String edgeId);

    public abstract String configureHa(String edgeId, HighAvailabilityConfigTrinityDto haConfig);

    public abstract String configureHa(String edgeId, HighAvailabilityConfigTrinityDto haConfig, boolean forceHaEnable);

    public abstract void deleteHaConfig(String edgeId);

    /**
     * Unlike the one-argument delete, this overload returns a String.
     */
    public abstract String deleteHaConfig(String edgeId, boolean forceHaDelete);

}
