package com.vmware.vcloud.api.rest.constants;

/**
 * The media types of the REST API. Each XML type of the vendor family ("application/vnd.*+xml")
 * has a JSON alias ("application/vnd.*+json").
 */
public class VCloudMediaTypes {

    private static final String VENDOR_PREFIX = "application/vnd.";

    private static final String XML_SUFFIX = "+xml";

    private static final String JSON_SUFFIX = "+json";

    /**
     * @return the JSON alias of a vendor XML media type, or null for any other type
     */
    public String getJsonTypeFor(String contentType) {
        if (contentType.startsWith(VENDOR_PREFIX) && contentType.endsWith(XML_SUFFIX)) {
            return contentType.substring(0, contentType.length() - XML_SUFFIX.length()) + JSON_SUFFIX;
        }
        return null;
    }
}
