/*
 * Turns JSON text into an instance of a given class through one shared Jackson mapper.
 */
package com.vmware.vcloud.api.rest.toolkit.jaxrs;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Reads API data objects from their JSON form.
 */
public final class DataObjectMapper {

    /**
     * JSON fields with no matching property are skipped rather than failing the read.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private DataObjectMapper() {
    }

    public static <T> T deserializeData(String data, Class<T> type) throws IOException {
        return MAPPER.readValue(data, type);
    }
}
