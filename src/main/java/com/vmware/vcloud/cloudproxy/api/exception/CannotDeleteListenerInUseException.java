package com.vmware.vcloud.cloudproxy.api.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

import java.net.URI;

/**
 * Exception that indicates that the implied cloudproxy listener is being used and cannot be deleted.
 */
public class CannotDeleteListenerInUseException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The single listener id is the only message argument for ERROR_DELETING_LISTENER_IN_USE.
     */
    public CannotDeleteListenerInUseException(URI fromCloudListenerId) {
        super(ExceptionLocalizationId.ERROR_DELETING_LISTENER_IN_USE, fromCloudListenerId);
    }

}
