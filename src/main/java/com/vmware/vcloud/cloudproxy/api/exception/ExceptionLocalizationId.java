/*
 * Message keys for this package's localizable exceptions; each constant is handed to the
 * LocalizableRuntimeException constructor together with that exception's message arguments.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

/**
 * Exceptions within the cloudproxy bundle
 */
public enum ExceptionLocalizationId implements LocalizableRuntimeException.LocalizationId {
    FROM_CLOUD_TUNNEL_NOT_FOUND,
    TO_CLOUD_TUNNEL_NOT_FOUND,
    INVALID_TICKET,
    DUPLICATE_TO_CLOUD_TUNNEL,
    DUPLICATE_FROM_CLOUD_TUNNEL,
    FROM_CLOUD_TUNNEL_LISTENER_NOT_FOUND,
    /**
     * Used by both CannotCreateFromCloudTunnelTap and FromCloudTunnelListenerNotFoundException,
     * each passing traffic type then endpoint tag.
     */
    FROM_CLOUD_TUNNEL_LISTENER_FOR_TUNNEL_NOT_FOUND,
    DUPLICATE_FROM_CLOUD_TUNNEL_LISTENER,
    ERROR_CREATING_FROM_CLOUD_TUNNEL_HANDLERS,
    /**
     * Used by CannotDeleteListenerInUseException with the listener id.
     */
    ERROR_DELETING_LISTENER_IN_USE,
}
