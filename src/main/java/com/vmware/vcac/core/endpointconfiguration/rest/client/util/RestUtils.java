package com.vmware.vcac.core.endpointconfiguration.rest.client.util;

import com.vmware.vcac.platform.rest.client.RestClient;

import org.springframework.http.MediaType;

/**
 * Helpers of the endpoint services.
 */
public final class RestUtils {

    private RestUtils() {
    }

    /**
     * Has the client send and ask for the media type, when it does not already.
     */
    public static void setMediaType(RestClient restClient, MediaType mediaType) {
        if (!mediaType.equals(restClient.getMediaType())) {
            restClient.setMediaType(mediaType);
        }
    }
}
