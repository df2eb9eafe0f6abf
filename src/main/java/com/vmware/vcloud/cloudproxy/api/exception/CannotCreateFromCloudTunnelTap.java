/*
 * Unchecked, localizable exception raised when a from-cloud tunnel tap cannot be created.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class CannotCreateFromCloudTunnelTap extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    public CannotCreateFromCloudTunnelTap(String trafficType, String endPointTag) {
        // Shares its message id and argument order with FromCloudTunnelListenerNotFoundException's
        // two-string constructor.
        super(ExceptionLocalizationId.FROM_CLOUD_TUNNEL_LISTENER_FOR_TUNNEL_NOT_FOUND, trafficType, endPointTag);
    }
}
