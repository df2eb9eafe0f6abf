/*
 * Limits the byte-array converter to the application/zip media type, so that zip archives are read
 * and written as raw bytes.
 */
package com.vmware.vcac.platform.rest.client.support;

import java.util.Collections;

import org.springframework.http.MediaType;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;

/**
 * Reads and writes zip archives as bytes.
 */
public class ApplicationZipMessageConverter extends ByteArrayHttpMessageConverter {

    public static final MediaType APPLICATION_ZIP = new MediaType("application", "zip");

    public ApplicationZipMessageConverter() {
        // Replaces the byte converter's default supported types.
        setSupportedMediaTypes(Collections.singletonList(APPLICATION_ZIP));
    }
}
