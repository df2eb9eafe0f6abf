package com.vmware.vshield.vsm.componentmanager.facade;

import com.vmware.vshield.vsm.componentmanager.dto.CMConfigDto;
import com.vmware.vshield.vsm.componentmanager.dto.CMConfigStatusDto;
import com.vmware.vshield.vsm.componentmanager.dto.HealthStatusDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * 
 * This interface provides methods for integrating CM with NSX. These 
 * include the common configuration and health status API.
 * 
 *
 */
@RemotingDestination
public interface CMConfigFacade {

    /**
     * This method updates the CM configuration.
     * 
     * @param cmConfigDto
     * @return CMConfigStatusDto
     */
    public CMConfigStatusDto updateComponentManagerConfig(CMConfigDto cmConfigDto);
    
    /**
     * This method updates the CM configuration.
     * 
     * @param cmConfigDto
     * @param updateAll
     */
    public void updateComponentManagerConfig(CMConfigDto cmConfigDto, boolean updateAll);
    
    
    /**
     * This method retrieves the CM configuration 
     * that contains CM's url , login credentials & certificate
     * 
     * @return CMConfigDto
     */
    public CMConfigDto getComponentManagerConfig();
    
    
    /**
     * This method retrieves the Cm's health status
     * that contains CM's health status
     * 
     *  @return HealthStatusDto
     */
    public HealthStatusDto getHealthStatus();
    
}
