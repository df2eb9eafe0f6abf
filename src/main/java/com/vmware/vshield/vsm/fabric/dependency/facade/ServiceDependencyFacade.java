package com.vmware.vshield.vsm.fabric.dependency.facade;

import com.vmware.vshield.vsm.fabric.dependency.dto.DependsOnServicesDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed as a Flex remoting destination, so remote clients call these methods and receive the
 * DTO.
 */
@RemotingDestination
public interface ServiceDependencyFacade {

    // services that the serviceId depends on 
    DependsOnServicesDto getDependsOnServices(String serviceId);
    
    // services that the serviceId depends on and are not installed on the clusterId
    DependsOnServicesDto getDependsOnServicesNotInstalled(String clusterId, String serviceId);
    
    // services, not removed from clusterId, that depend on the serviceId  
    DependsOnServicesDto getServicesDependingOnNotRemoved(String clusterId, String serviceId);

}
