/*
 * Holds shared string constants for the alarms code: a feature name, a component name, two alarm
 * operation names, and a module name plus dotted name and description keys for an alarm resolver
 * job.
 */
package com.vmware.vshield.vsm.alarms;

public class Constants {

    // Features
    public static final String FEATURE_ALARMS = "secfabric.alarms";

    public static final String ALARMS_COMPONENT = "ALARMS";

    public static final String CREATE_SYSTEM_ALARM = "CREATE_SYSTEM_ALARM";
    public static final String RESOLVE_SYSTEM_ALARM = "RESOLVE_SYSTEM_ALARM";

    public static final String ALARM_RESOLVER_JOB_MODULE_NAME_KEY = "SYSTEM_ALARMS";
    public static final String ALARM_RESOLVER_JOB_NAME_KEY = "core.services.alarms.alarmResolverJobName";
    public static final String ALARM_RESOLVER_JOB_DESCRIPTION_KEY = "core.services.alarms.alarmResolverJobDescription";

}
