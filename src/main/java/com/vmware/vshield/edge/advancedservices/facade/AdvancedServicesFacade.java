package com.vmware.vshield.edge.advancedservices.facade;

import com.vmware.vshield.edge.advancedservices.dto.AdvancedServiceDto;
import com.vmware.vshield.edge.advancedservices.dto.AdvancedServicesConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed to Flex clients through Spring remoting, so method names and signatures form the remote
 * contract. Renaming or changing parameters breaks existing clients, even though Java callers
 * still compile.
 */
@RemotingDestination
public interface AdvancedServicesFacade {
    
    /**
     * Get the advanced services configuration for the Edge identified by edgeId.
     * 
     * @param edgeId
     * @return AdvancedServicesConfigDto
     */
    AdvancedServicesConfigDto getAdvancedServicesConfig(String edgeId);
    
    /**
     * Create advanced service on the Edge appliance as defined by the AdvancedServiceDto dto
     * 
     * @param edgeId
     * @param advancedService
     */
    String createAdvancedService(String edgeId, AdvancedServiceDto advancedService);
    
    /**
     * Retrieves the AdvancedServiceDto object with the given edgeId and serviceId
     * 
     * @param edgeId
     * @param serviceId
     * @return AdvancedServiceDto
     */
    AdvancedServiceDto getAdvancedService(String edgeId, String serviceId);
    
    /**
     * Updates the Edge advanced service identified by serviceId with the advanced service configuration
     * in advancedService
     * 
     * @param edgeId
     * @param serviceId
     * @param advancedService dto containing the service configuration
     */
    void updateAdvancedService(String edgeId, String serviceId, AdvancedServiceDto advancedService);
    
    /**
     * Deletes the advanced service identified by serviceId on the Edge appliance identified by edgeId
     * 
     * @param edgeId
     * @param serviceId
     */
    void deleteAdvancedService(String edgeId, String serviceId);
}
