package com.vmware.nsx.management.upgrade.plugin.controller.common;

/**
 * A class that holds some constants for Controller.
 */
public class ControllerUcpConstants
{

     /**
      * Specific service name for Controller retrieved from the Agent Service.
      */
    public static final String CONTROLLER_SERVICE_NAME = "VMware Controller";
     
    /**
     * Default group name for user, if the plan is not already saved. 
     */
    public static final String CONTROLLER_DEFAULT_GROUP = "Default CONTROLLER Upgrade Group";

    /**
     *  Group name for new Controllers, added to the controllers cluster.
     */
    public static final String CONTROLLER_ADDED_GROUP = "Group for newly added CONTROLLERs";

    /**
     * Prefix for Controller plugin log messages.
     */
    public static final String CONTROLLER_UCP_LOG_PREFIX = "[Controller UCP] ";

    /**
     * Used as both the id and the name of the single upgrade unit that covers the whole cluster,
     * so rebuilt plans keep the same unit id.
     */
    public static final String CONTROLLER_DEFAULT_UPGRADE_UNIT_NAME = "controller_cluster_upgrade_unit";
}
