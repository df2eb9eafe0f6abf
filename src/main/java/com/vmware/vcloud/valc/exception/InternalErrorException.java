/*
 * Lifecycle exception whose message id is always the generic internal error with no format
 * arguments; one constructor also records an underlying cause.
 */
package com.vmware.vcloud.valc.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class InternalErrorException extends VAppLifecycleException {

    private static final long serialVersionUID = 1L;

    public InternalErrorException() {
        super(null, MessageId.GENERIC_INTERNAL_ERROR);
    }

    public InternalErrorException(Throwable cause) {
        super(cause, MessageId.GENERIC_INTERNAL_ERROR);
    }

}
