package com.vmware.vshield.vsm.housekeeping.service;

import com.vmware.vshield.vsm.housekeeping.dto.HousekeepingModuleDto;
import com.vmware.vshield.vsm.housekeeping.dto.HousekeepingModulesDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Facade interface used to provide flash remoting for housekeeping modules
 * 
 */
@RemotingDestination
public interface HousekeepingFacade {

    /**
     * Retrieve housekeeping module details for given module id
     * 
     * @param moduleId
     * @return
     */
    public HousekeepingModuleDto getConfiguration(Long moduleId);

    /**
     * Invoke housekeeping module now
     * 
     * @param housekeeping payload
     */
    public void invokeNow(HousekeepingModuleDto housekeeping);

    /**
     * API to update the housekeeping module details
     * 
     * @param housekeppingDto payload
     */
    public void updateConfiguration(HousekeepingModuleDto housekeppingDto);

    /**
     * Method used to list all the available housekeeping modules in the platform
     * 
     * @return Housekeeping configurations
     */
    public HousekeepingModulesDto listConfiguration();

    /**
     * Retrieve the details of the housekeeping module for the given module name
     * 
     * @param moduleName
     * @return
     */
    public HousekeepingModuleDto getConfiguration(String moduleName);

    /**
     * Method to execute the housekeeping module for the given moduleName
     * 
     * @param moduleName
     */
    public void invokeNowByName(String moduleName);
}
