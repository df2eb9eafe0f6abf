package com.vmware.vshield.vsm.vdn.model;

/**
 * This is the enum type of possible Cdo Mode management operations.
 */
public enum CdoModeManagementOperation {
    /** enable Cdo Mode on a vdn scope. */
    ENABLE,
    
    /** disable Cdo Mode on a vdn scope. */
    DISABLE,
    
    /** add hosts into an existing cdo cluster. */
    EXPAND,
    
    /** remove hosts from an existing cdo cluster. */
    SHRINK,
    
    /** clean up the states of Cdo Mode. */ 
    CLEAN_UP,
    
    /** enable Cdo Mode is re-synced on a vdn scope. */
    SYNC_ENABLE,

    /** disable Cdo Mode is re-synced on a vdn scope. */
    SYNC_DISABLE;
}
