/*
 * Unchecked, localizable exception for a from-cloud listener that duplicates an existing one.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class DuplicateFromCloudTunnelListenerException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    public DuplicateFromCloudTunnelListenerException(int port, String trafficType, String endPointTag) {
        // The int port is boxed as the first message argument, ahead of traffic type and endpoint
        // tag.
        super(ExceptionLocalizationId.DUPLICATE_FROM_CLOUD_TUNNEL_LISTENER, port, trafficType, endPointTag);
    }

}
