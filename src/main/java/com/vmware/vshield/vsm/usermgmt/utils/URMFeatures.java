/*
 * Holds the string keys for the three user and role management feature areas.
 */
package com.vmware.vshield.vsm.usermgmt.utils;

public class URMFeatures {
    
    public static final String USER_ACCOUNT_MANAGEMENT = "urm.user_account_management";
    public static final String OBJECT_ACCESS_CONTROL = "urm.object_access_control";
    public static final String FEATURE_ACCESS_CONTROL = "urm.feature_access_control";
}
