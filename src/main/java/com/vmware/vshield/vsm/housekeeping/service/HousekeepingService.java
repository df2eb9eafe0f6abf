package com.vmware.vshield.vsm.housekeeping.service;

import com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule;

import java.util.List;

/**
 * 
 * Generic housekeeping configuration for each module
 *
 */
public interface HousekeepingService
{
    /**
     * Get a list of modules that need housekeeping.
     */
    public List<HousekeepingModule> listConfiguration();
    
    /**
     * Get the housekeeping configuration information for a specific module.
     * @param moduleID
     */
    public HousekeepingModule getConfiguration(Long moduleID);
    
    /**
     * Same lookup as getConfiguration(Long), keyed by the module's name instead of its ID.
     */
    public HousekeepingModule getConfiguration(String moduleName);
    
    /**
     * Update is the interface used by each module (adapter) to save its new configuration.
     * @param module
     */
    public void updateConfiguration(HousekeepingModule module);
    
    /**
     * Function that will invoke housekeeping module for immediate result
     * @param moduleId
     */
    public void invokeNow(Long moduleId);
    
    /**
     * Function that will invoke housekeeping module for immediate result
     * @param moduleName
     */
    public void invokeNow(String moduleName);

    /**
     * Tells whether housekeeping is turned on for the module with the given name.
     */
    public boolean isHouseKeepingTaskEnabled(String moduleName);
}
