/*
 * Shared constants for the fabric code. They cover feature names, database table names, guest info
 * and OVF environment keys, and the reporter and source values used for system alarms. They also
 * hold alarm metadata keys, deployment unit operation names, job keys, module names and event
 * names.
 */
package com.vmware.vshield.vsm.fabric;

public class Constants {

    public static final String FEATURE_FABRIC = "secfabric.deploy";

    /**
     * Root object id string shared by fabric code.
     */
    public static final String GLOBALROOT = "globalroot-0";

    public static final String VSM_AGENT_TABLE_NAME = "vsmagent";

    public static final String DEPLOYMENT_UNIT_TABLE_NAME = "deployment_unit";

    /**
     * The key sits in the guestinfo namespace of a VM's configuration. VM_CONFIG_WRITE_KEY_NAME
     * below is a separate key with the write suffix.
     */
    public static final String VM_CONFIG_KEY_NAME = "guestinfo.vsm_env_key";
    /**
     * Keys looked up in an OVF environment for the gateway, DNS, first IP address and its netmask.
     */
    public static final String GATEWAY_OVF_ENV_KEY = "gateway";
    public static final String DNS1_OVF_ENV_KEY = "DNS";
    public static final String IP0_OVF_ENV_KEY = "ip0";
    public static final String PREFIX0_LENGTH_OVF_ENV_KEY = "netmask0";

    /**
     * Prefix string used with the OVF keys for management settings.
     */
    public static final String VSM_OVF_KEYS_PREFIX = "management";

    // Reporter constants for System alarms
    public static final String REPORTER_NAME = "VSM";
    /**
     * Numeric reporter type that goes with REPORTER_NAME when system alarms are raised.
     */
    public static final int REPORTER_TYPE = 1;

    public static final String FABRIC_SRC = "Security Fabric";
    /**
     * FABRIC_SRC and FABRIC_COMPONENT hold the same text, and FABRIC_TYPE shares the value 1 with
     * REPORTER_TYPE.
     */
    public static final int FABRIC_TYPE = 1;
    public static final String FABRIC_COMPONENT = "Security Fabric";

    public final static String CREATE_DEPLOYMENT_UNIT = "CREATE_DEPLOYMENT_UNIT";
    /**
     * The string value is UPDATE_DEPLOYMENT_UNIT_FOR_AGENCY, which differs from the constant's own
     * name.
     */
    public final static String UPDATE_DEPLOYMENT_UNIT_AGENCY = "UPDATE_DEPLOYMENT_UNIT_FOR_AGENCY";
    public final static String DESTROY_DEPLOYMENT_UNIT = "DESTROY_DEPLOYMENT_UNIT";
    public final static String DEPLOYMENT_UNIT_SCHEDULE_INSTALL = "DEPLOYMENT_UNIT_SCHEDULE_INSTALL";
    public final static String DEPLOYMENT_UNIT_SCHEDULE_UNINSTALL = "DEPLOYMENT_UNIT_SCHEDULE_UNINSTALL";
    public final static String DEPLOYMENT_UNIT_SCHEDULE_UPGRADE = "DEPLOYMENT_UNIT_SCHEDULE_UPGRADE";

    public static final String VM_CONFIG_WRITE_KEY_NAME = "guestinfo.vsm_env_write_key";

    // alarm meta data
    public static final String ALARM_METADATA_DEPLOYMENT_PLUGIN_KEY = "deploymentPluginId";

    // alarm meta data
    public static final String ALARM_METADATA_EVENT_TYPE_KEY = "eventTypeId";

    /**
     * Keys under which upgrade and uninstall job ids are stored.
     */
    public static final String UPGRADE_JOB_ID_KEY_NAME = "upgrade_job";
    
    public static final String UNINSTALL_JOB_ID_KEY_NAME = "uninstall_job";

    //Deployment status attribute
    public static final String DO_NOT_SHOW_IN_FABRIC_UI = "DO_NOT_SHOW_IN_FABRIC_UI";
    /**
     * The value is the string true, so checks against it compare text rather than a boolean.
     */
    public static final String DO_NOT_SHOW_IN_FABRIC_UI_TRUE = "true";

    public static final String DEPLOYMENT_UNIT_DELETED_DCN_CLUSTER_KEY_NAME = "deletedClusterId";

    //DCN Service deployment alerts
    public static final String SERVICE_DEPLOYMENT_SCHEDULED = "com.services.fabric.deployment.scheduled";
    public static final String SERVICE_UNINSTALL_SCHEDULED = "com.services.fabric.uninstall.scheduled";
    public static final String SERVICE_UPGRADE_SCHEDULED = "com.services.fabric.upgrade.scheduled";
    public static final String DEPLOYMENT_UNIT_DELETED_DCN_SERVICEID_KEY_NAME = "deletedServiceId";

    /**
     * Name given to the event raised ahead of a deployment unit uninstall.
     */
    public static final String DEPLOYMENT_UNIT_PRE_UNINSTALL_EVENT = "pre_uninstall_event";

    //DCN Service Instance Health status change DCN
    public static final String DEPLOYMENT_UNIT_HEALTH_STATUS_CHANGE_KEY_NAME = "healthStatusChange";
    //Job module names
    public static final String FABRIC_STATE_UPDATER_JOB_MODULE_NAME = "fabric_state_updater";
    public static final String FABRIC_JOB_MODULE_NAME = "fabric";
    /**
     * Setting and feature keys read elsewhere, kept as plain strings.
     */
    public static final String EAM_MANUALLY_ENABLED = "manuallyEnabled";
    public static final String FEATURE_FABRIC_AGENT_HEALTH_STATUS = "secfabric.agent_health_status";
    public static final String HORDE_SETTING = "Misc.HordeEnabled";
}
