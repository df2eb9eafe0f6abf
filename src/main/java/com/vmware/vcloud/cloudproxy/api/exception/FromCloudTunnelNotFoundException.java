/*
 * Not-found exception for a from-cloud tunnel id, built on the package's ObjectNotFoundException
 * base.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import java.net.URI;

public class FromCloudTunnelNotFoundException extends ObjectNotFoundException {

    private static final long serialVersionUID = 1L;

    public FromCloudTunnelNotFoundException(URI fromCloudtunnelId) {
        super(ExceptionLocalizationId.FROM_CLOUD_TUNNEL_NOT_FOUND, fromCloudtunnelId);
    }

}
