/*
 * Not-found exception for from-cloud listeners, raised for a lookup either by listener id or by
 * traffic type and endpoint tag.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import java.net.URI;

public class FromCloudTunnelListenerNotFoundException extends ObjectNotFoundException {

    private static final long serialVersionUID = 1L;

    /**
     * Lookup by listener id.
     */
    public FromCloudTunnelListenerNotFoundException(URI fromCloudListenerId) {
        super(ExceptionLocalizationId.FROM_CLOUD_TUNNEL_LISTENER_NOT_FOUND, fromCloudListenerId);
    }
    /**
     * Lookup by traffic type and endpoint tag, with a separate message id so the two cases produce
     * different texts.
     */
    public FromCloudTunnelListenerNotFoundException(String destinationTrafficType, String endPointTag) {
        super(ExceptionLocalizationId.FROM_CLOUD_TUNNEL_LISTENER_FOR_TUNNEL_NOT_FOUND,
                destinationTrafficType, endPointTag);
    }
}
