/*
 * Shared HTTP strings: AirWatch header names and content type, method and auth scheme names,
 * charset spellings, and property keys for HTTP client connection limits and timeouts. The private
 * constructor keeps the class from being instantiated, so it is used only through its static
 * fields.
 */
package com.vmware.horizon.common.rest;

public class HttpConstants {
    //AirWatch Specific and other Http constants
    public static final String HEADER_AW_TENANT_CODE                        = "aw-tenant-code";
    public static final String HEADER_AW_GROUP_ID                           = "aw-groupId";
    public static final String CONTEXT_TYPE_AIR_WATCH_JSON                  = "application/http://www.air-watch.com/application/json";


    public static final String GET                                          = "GET";
    public static final String POST                                         = "POST";
    public static final String AUTH_METHOD_BASIC                            = "Basic";
    public static final String AUTH_METHOD_CMSURL                           = "CMSURL`1";
    /**
     * Three spellings of the UTF-8 charset name. They are not equal as strings, so any code that
     * compares them with equals must use the matching constant.
     */
    public static final String UTF8ENC                                      = "utf8";
    public static final String UTF_8                                        = "UTF-8";
    public static final String UTF_8_LOWER_CASE                             = "utf-8";

    //Http Client Properties:
    //HTTP Connection Properties
    public static final String MAX_CONNECTIONS_PER_ROUTE                            = "MAX_CONNECTIONS_PER_ROUTE";
    public static final String MAX_CONNECTIONS                                      = "MAX_CONNECTIONS";
    public static final String RESPONSE_TIMEOUT                                     = "RESPONSE_TIMEOUT";
    public static final String CONNECTION_TIMEOUT                                   = "CONNECTION_TIMEOUT";

    private HttpConstants() {
        // Do nothing.
    }
}
