/*
 * Not-found exception for a to-cloud tunnel id, using the TO_CLOUD_TUNNEL_NOT_FOUND message id.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import java.net.URI;

public class ToCloudTunnelNotFoundException extends ObjectNotFoundException {

    private static final long serialVersionUID = 1L;

    public ToCloudTunnelNotFoundException(URI toCloudtunnelId) {
        super(ExceptionLocalizationId.TO_CLOUD_TUNNEL_NOT_FOUND, toCloudtunnelId);
    }

}
