/*
 * Unchecked, localizable exception for a from-cloud tunnel that duplicates an existing one.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

import java.net.URI;

public class DuplicateFromCloudTunnelException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    public DuplicateFromCloudTunnelException(URI fromCloudTunnelOrgId, String fromCloudTrafficType, String fromCloudTunnelDest) {
        // Message arguments go in the order organization id, traffic type, destination, the same
        // as the constructor parameters.
        super(ExceptionLocalizationId.DUPLICATE_FROM_CLOUD_TUNNEL, fromCloudTunnelOrgId, fromCloudTrafficType, fromCloudTunnelDest);
    }

}
