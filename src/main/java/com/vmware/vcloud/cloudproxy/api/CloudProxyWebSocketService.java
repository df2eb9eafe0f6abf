package com.vmware.vcloud.cloudproxy.api;

import java.net.URI;

/**
 * The WebSocket service provides methods for building URLs for a given endpoint.
 */
public interface CloudProxyWebSocketService {
    /**
     * Build a cloud proxy WebSocket URL for the provided endpoint.
     *
     * @param endpoint the destination endpoint's ID
     * @return an {@link URI} containing the URL for the cloud proxy endpoint
     */
    URI buildCloudProxyWebSocketUrl(String endpoint);
}
