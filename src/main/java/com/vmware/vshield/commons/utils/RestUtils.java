package com.vmware.vshield.commons.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Every method forwards its arguments unchanged to
 * com.vmware.vshield.commons.utils.rest.RestUtils, so results match that class exactly.
 */
@Deprecated
public class RestUtils {

    public static void setLocationHeader(HttpServletResponse response, String location) {
        // The fully qualified name is required because the target class has the same simple name.
        com.vmware.vshield.commons.utils.rest.RestUtils.setLocationHeader(response, location);
    }

    public static void setLocationHeader(HttpServletResponse response, String pathPrefix,
            String... args) {
        // The varargs array is passed on as is.
        com.vmware.vshield.commons.utils.rest.RestUtils.setLocationHeader(response, pathPrefix,
                args);
    }

    /**
     * Gets the URI of the given existing resource based on its identifier.
     *
     * @param request
     *            the HttpServletRequest being processed
     * @param id
     *            the resource identifier
     */
    public static String getLocationUriAsString(HttpServletRequest request, String id) {
        // Only returns the URI. No header is set.
        return com.vmware.vshield.commons.utils.rest.RestUtils.getLocationUriAsString(request, id);
    }

    /**
     * Sets the Location http header with the URI of the given existing resource based on its
     * identifier.
     *
     * @param request
     *            the HttpServletRequest being processed
     * @param id
     *            the resource identifier
     */
    public static void setLocationHeader(HttpServletRequest request,
            HttpServletResponse response,
            String id) {
        com.vmware.vshield.commons.utils.rest.RestUtils.setLocationHeader(request, response, id);
    }

    /**
     * Sets the Location http header with the URI of the given existing resource based on its
     * identifier.
     *
     * @param requestUrl
     *            the URL of the request being processed
     * @param id
     *            the resource identifier
     */
    public static void setLocationHeader(final String requestUrl,
            HttpServletResponse response,
            String id) {
        com.vmware.vshield.commons.utils.rest.RestUtils.setLocationHeader(requestUrl, response, id);
    }

}
