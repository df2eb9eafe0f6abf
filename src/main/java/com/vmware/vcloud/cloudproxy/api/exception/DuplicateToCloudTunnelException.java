/*
 * Unchecked, localizable exception for a to-cloud tunnel that clashes with an existing one.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

import java.net.URI;

public class DuplicateToCloudTunnelException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    public DuplicateToCloudTunnelException(URI destOrgId, String destTrafficType, String destTunnelId, String existingSourceId) {
        // Four message arguments in constructor order, ending with the existing source id, so the
        // message can name the clashing tunnel's source.
        super(ExceptionLocalizationId.DUPLICATE_TO_CLOUD_TUNNEL, destOrgId, destTrafficType, destTunnelId, existingSourceId);
    }

}
