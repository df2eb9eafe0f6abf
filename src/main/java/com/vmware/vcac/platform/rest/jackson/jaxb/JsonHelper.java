package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.util.ISO8601DateFormat;

/**
 * The JSON settings of the services.
 */
@SuppressWarnings("deprecation")
public final class JsonHelper {

    public static final ISO8601DateFormat ISO8601_DATE_FORMAT = new ISO8601DateFormat();

    private JsonHelper() {
    }

    /**
     * Sets a mapper up the way the services write JSON: ISO8601 dates, no null members, and
     * unknown members skipped on reading.
     */
    public static void configureJacksonMapper(ObjectMapper objectMapper) {
        objectMapper.setDateFormat(ISO8601_DATE_FORMAT);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
