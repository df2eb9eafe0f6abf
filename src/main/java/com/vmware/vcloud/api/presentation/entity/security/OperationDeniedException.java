package com.vmware.vcloud.api.presentation.entity.security;

import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.PresentationException;

/**
 * The caller may not perform an operation; the cause tells why, e.g. that the entity it names
 * does not exist.
 */
public class OperationDeniedException extends PresentationException {

    private static final long serialVersionUID = 1L;

    public OperationDeniedException() {
        super("The operation is denied");
    }

    public OperationDeniedException(Throwable cause) {
        super(cause);
    }

    public OperationDeniedException(MessageId messageId, Object... messageArguments) {
        super(messageId, messageArguments);
    }
}
