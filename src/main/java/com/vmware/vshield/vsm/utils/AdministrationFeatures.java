/*
 * Holds string keys for the administration features as public constants, each made of the prefix
 * "administration." and the feature name.
 */
package com.vmware.vshield.vsm.utils;

public class AdministrationFeatures {
    
    public static final String CONFIGURATION = "administration.configuration";

    public static final String UPDATE = "administration.update";

    public static final String SYSTEM_EVENTS = "administration.system_events";

    public static final String AUDIT_LOGS = "administration.audit_logs";

    public static final String HOUSEKEEPING_TASKS = "administration.housekeeping_tasks";

    public static final String BASIC_AUTH_DISABLE = "administration.basic_auth_disable";
}
