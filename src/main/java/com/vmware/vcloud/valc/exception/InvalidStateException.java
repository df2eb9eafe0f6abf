package com.vmware.vcloud.valc.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

/**
 * Indicates the operation is invalid given the current state of an entity.
 * This is a general purpose class we should be using as a last resort in the
 * absence of a specific exception type
 */
public class InvalidStateException extends VAppLifecycleException {

    private static final long serialVersionUID = 1L;

    public InvalidStateException(MessageId messageId, Object... messageArguments) {
        // Cause is always null here; the arguments are only used to fill the message pattern.
        super(null, messageId, messageArguments);
    }

}
