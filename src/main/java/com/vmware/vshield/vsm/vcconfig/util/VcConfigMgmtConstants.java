/*
 * Shared names and numeric codes used when reporting configuration-management events, plus the
 * administrator role name checked elsewhere.
 */
package com.vmware.vshield.vsm.vcconfig.util;

public class VcConfigMgmtConstants {
    public static String EVENT_REPORTER_NAME = "VSM";
    public static int EVENT_REPORTER_TYPE = 1;
    public static String EVENT_SOURCE_PLUGIN_REG = "Plug-in Registration";
    public static int EVENT_SOURCE_TYPE = 1;
    public static String EVENT_COMPONENT = "VC Configuration Management";

    public static final String VC_ADMIN_USER_ROLE = "enterprise_admin";

}
