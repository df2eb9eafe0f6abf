/*
 * Holds the reporter, source and component names, their type numbers, and the admin role name used
 * in user-management eventing.
 */
package com.vmware.vshield.vsm.usermgmt.utils;

public class UserMgmtEventingConstants {

    public static String REPORTERNAME = "VSM";
    public static int REPORTER_TYPE = 1;

    public static String ROLE_ASSIGNMENT_SRC = "Role Assignment";
    public static int ROLE_ASSIGNMENT_SRC_TYPE = 1;
    public static String USERMGMT_COMPONENT = "User Management";

    public static final String VC_ADMIN_USER_ROLE = "enterprise_admin";
}
