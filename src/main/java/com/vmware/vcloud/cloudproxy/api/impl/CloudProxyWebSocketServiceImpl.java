/*
 * Builds the WebSocket URL that clients use to reach the cloud proxy. The caller supplies only the
 * authority, and the scheme (secure "wss") and the path are fixed.
 */
package com.vmware.vcloud.cloudproxy.api.impl;

import com.vmware.vcloud.cloudproxy.api.CloudProxyWebSocketService;

import java.net.URI;
import java.net.URISyntaxException;

public class CloudProxyWebSocketServiceImpl implements CloudProxyWebSocketService {
    
    private static final String CLOUD_PROXY_URI_SCHEME = "wss";
    private static final String CLOUD_PROXY_URI_PATH = "/socket/cloudProxy";
    
    @Override
    public URI buildCloudProxyWebSocketUrl(String authority) {
        try {
            // The null check is inside the try, but IllegalArgumentException is not a
            // URISyntaxException, so the catch below lets it through unchanged.
            if (authority == null) {
                throw new IllegalArgumentException("Authority cannot be null");
            }
            return new URI(CLOUD_PROXY_URI_SCHEME, authority, CLOUD_PROXY_URI_PATH, null, null);
        } catch (URISyntaxException e) {
            //This shouldn't happen. The method signature doesn't allow this exception to be thrown
            throw new IllegalArgumentException(e);
        }
    }

}
