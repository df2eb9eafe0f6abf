package com.vmware.vshield.vsm.common;

/**
 * Purpose: for constants used in vsm core and blueprints framework, which are shared
 * between host and modules.
 * 
 */
public class CommonConstants {

    /**
     * Ids and type names of the global and universal root objects, shared between host and
     * modules.
     */
    public static final String GLOBAL_ROOT_ID = "globalroot-0";
    public static final String GLOBAL_ROOT_OBJECT_TYPE_NAME = "GlobalRoot";
   
    public static final String UNIVERSAL_ROOT_ID = "universalroot-0";
    public static final String UNIVERSAL_ROOT_OBJECT_TYPE_NAME = "UniversalRoot";

    public static final String DEPLOYMENT_UNIT = "DeploymentUnit";
 
    /**
     * Module names used by the core framework.
     */
    public static final String HOUSEKEEPING_MODULE_NAME = "HouseKeeping";

    public static final String EVENTHANDLER_MODULE_NAME = "EventHandler";
    
    public static final String DYNAMIC_CRITERIA_EVAL_MODULE_NAME = "DynamicCriteriaEvaluation";
}
