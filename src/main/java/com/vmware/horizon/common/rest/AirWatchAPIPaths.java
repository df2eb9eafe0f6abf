/*
 * Relative REST paths for calls to an AirWatch server, each starting with a slash from the server
 * root.
 */
package com.vmware.horizon.common.rest;

//Add path constants for Air Watch API.
public class AirWatchAPIPaths {
    public static final String AIRWATCH_SYSTEM_INFO                                = "/api/system/info";
    public static final String AIRWATCH_API_AUTH_ENROLLED_USER_PATH                = "/api/v1/system/users?attributes=true";

    public static final String AIRWATCH_API_AUTH_ADMIN_USER_PATH                   = "/api/system/vidm/auth";
    /**
     * Ends with "/", so appending a device value gives a path of the form
     * /API/v1/mdm/devices/udid/value.
     */
    public static final String AIRWATCH_API_GET_DEVICE_INFO                        = "/API/v1/mdm/devices/udid/";
    public static final String AIRWATCH_API_VALIDATE_EXT_ACCESS_TOKEN_PATH         = "/api/mdm/windows/sso/token";
    /**
     * The same path as the line above, with a fixed isValid attribute query string added.
     */
    public static final String AIRWATCH_API_VALIDATE_EXT_ACCESS_TOKEN_PATH_WITH_PARAMS =
            "/api/mdm/windows/sso/token?attribute=isValid";
}
